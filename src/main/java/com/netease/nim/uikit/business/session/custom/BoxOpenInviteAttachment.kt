/*
 * Packs and parses a box-open invite with a description, a message type and a pool page link. Both
 * directions use the keys gift_box_reward_desc, msg_type and prize_pool_h5.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

class BoxOpenInviteAttachment(first: String?) :
    CustomAttachment(first) {

    companion object {
        const val TYPE_CONTRAST = 0
        const val TYPE_EXPERIMENT = 1
    }

    var desc: String? = null //礼物盒子描述
    var prizePoolUrl: String? = null //奖池页链接
    var msgType = 0 //消息类型

    override fun packData(): JSONObject? {
        val data = JSONObject()
        // Written under gift_box_reward_desc, the key parseData reads the description from.
        data["gift_box_reward_desc"] = desc
        data["msg_type"] = msgType
        data["prize_pool_h5"] = prizePoolUrl
        return data
    }

    override fun parseData(data: JSONObject) {
        desc = data.getString("gift_box_reward_desc")
        // getIntValue yields 0 when msg_type is absent or null, which equals TYPE_CONTRAST and the
        // field's default.
        msgType = data.getIntValue("msg_type")
        prizePoolUrl = data.getString("prize_pool_h5")
    }

    override fun toJson(send: Boolean): String {
        return super.toJson(send)
    }
}
