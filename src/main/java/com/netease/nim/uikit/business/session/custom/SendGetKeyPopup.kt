/*
 * Carries two nullable integers, "title" and "every_day", packed and parsed under the same keys.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class SendGetKeyPopup(action: String?): CustomAttachment(action) {
    var title:Int? = null
    var every_day:Int? = null
    override fun packData(): JSONObject {
        var jsonObject = JSONObject()
        jsonObject.put("title", title)
        jsonObject.put("every_day", every_day)

        return jsonObject
    }

    /**
     * getInteger yields null for a missing key, so an absent key clears any earlier value rather
     * than keeping it.
     */
    override fun parseData(data: JSONObject) {
        title = data.getInteger("title")
        every_day = data.getInteger("every_day")
    }

}
