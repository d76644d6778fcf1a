package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import g.a.a.e_2

/**
 * @description 申请主播
 *
 */
class ApplyAnchorAttachment(first: String?) : CustomAttachment(first) {
    var desc: String? = null
    var button_desc: String? = null
    var room_id: String? = null

    /**
     * Fields are filled only here; packData and toJson both return null, so this attachment never
     * serializes its fields.
     */
    override fun parseData(data: e_2) {
        desc = data.w("desc")
        button_desc = data.w("button_desc")
        room_id = data.w("room_id")
    }

    override fun packData(): e_2? {
       return null
    }

    override fun toJson(send: Boolean): String? {
       return null
    }
}
