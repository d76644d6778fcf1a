package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import g.a.a.e_2

class SendGetKeyPopup(action: String?): CustomAttachment(action) {
    var title:Int? = null
    var every_day:Int? = null
    override fun packData(): e_2 {
        var jsonObject = e_2()
        jsonObject.put("title", title)
        jsonObject.put("every_day", every_day)

        return jsonObject
    }

    /**
     * Both fields are assigned on every parse, with no check that the key is present.
     */
    override fun parseData(data: e_2) {
        title = data.q("title")
        every_day = data.q("every_day")
    }

}
