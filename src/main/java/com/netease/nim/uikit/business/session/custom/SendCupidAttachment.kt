package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import g.a.a.e_2

class SendCupidAttachment(action: String): CustomAttachment(action) {
    private val MSG = "msg"
    var msg:String = ""

    override fun packData(): e_2 {
        val jsonObject = e_2()
        jsonObject.put(MSG, msg)
        return jsonObject
    }

    override fun parseData(data: e_2) {
        // An absent key keeps msg as it is, which is empty on a fresh instance.
        if (data.containsKey(MSG)) {
            msg = data.w(MSG)
        }
    }
}
