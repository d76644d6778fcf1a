/*
 * Wraps one msg string, which packData writes and parseData reads back under the same key.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

/**
 * <p>
 *  cupid 系统消息
 */
class CupidSysAttachment(action: String) :
    CustomAttachment(action) {

    private val MSG = "msg"
    var msg: String = ""


    override fun packData(): JSONObject? {
        val data = JSONObject()
        data.put(MSG, msg)
        return data

    }

    override fun parseData(data: JSONObject) {
       // When the key is absent, msg keeps its previous value, which starts as an empty string.
       if(data.containsKey(MSG)){
           msg = data.getString(MSG)
       }
    }

}
