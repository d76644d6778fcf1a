/*
 * Holds a custom message payload with three optional strings: parseData copies desc, button_desc
 * and room_id from the JSON object, and getString returns null for any absent key.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

/**
 * @description 申请主播
 *
 */
class ApplyAnchorAttachment(first: String?) : CustomAttachment(first) {
    var desc: String? = null
    var button_desc: String? = null
    var room_id: String? = null

    override fun parseData(data: JSONObject) {
        desc = data.getString("desc")
        button_desc = data.getString("button_desc")
        room_id = data.getString("room_id")
    }

    override fun packData(): JSONObject? {
       return null
    }

    override fun toJson(send: Boolean): String? {
       return null
    }
}
