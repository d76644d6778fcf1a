/*
 * Carries a single text message under the key "msg", defaulting to an empty string.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class SendCupidAttachment(action: String): CustomAttachment(action) {
    private val MSG = "msg"
    var msg:String = ""

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(MSG, msg)
        return jsonObject
    }

    override fun parseData(data: JSONObject) {
        // The guard keeps the "" default when the key is missing, so a payload without "msg" still
        // leaves msg non-null.
        if (data.containsKey(MSG)) {
            msg = data.getString(MSG)
        }
    }
}
