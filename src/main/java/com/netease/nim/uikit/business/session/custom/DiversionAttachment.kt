/*
 * Open CustomAttachment subclass that other classes may extend; its constructor passes the
 * nullable first argument to the parent.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

open class DiversionAttachment(first: String?) :
    CustomAttachment(first) {

    override fun packData(): JSONObject? {
        TODO("Not yet implemented")
    }


    override fun parseData(data: JSONObject?) {
        TODO("Not yet implemented")
    }
}
