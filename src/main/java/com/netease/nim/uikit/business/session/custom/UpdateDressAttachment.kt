/*
 * An open attachment with no payload: it packs to an empty JSONObject and ignores any data it
 * parses.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

open class UpdateDressAttachment(action: String?): CustomAttachment(action) {
    override fun packData(): JSONObject {
        return JSONObject()
    }

    override fun parseData(data: JSONObject) {
    }
}
