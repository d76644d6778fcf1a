/*
 * Carries a gift-request payload of status, gift details and a message id; packData and parseData
 * use the same keys, so a packed object parses back into the same field values.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment
import com.alibaba.fastjson.JSONObject

class AskForGiftAttachment(action: String): CustomAttachment(action) {
    var status: Int? = null
    var status_str: String? = null
    var gift_id: Int? = null
    var gift_price: Int? = null
    var gift_name: String? = null
    var gift_icon: String? = null
    /**
     * Kept in the property msgId but stored under the key msg_id in both directions.
     */
    var msgId: String? = null

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data["status"] = status
        data["status_str"] = status_str
        data["gift_id"] = gift_id
        data["gift_price"] = gift_price
        data["gift_name"] = gift_name
        data["gift_icon"] = gift_icon
        data["msg_id"] = msgId
        return data
    }

    /**
     * Accepts a null object; every safe call then yields null, so all fields are cleared.
     */
    override fun parseData(data: JSONObject?) {
        status = data?.getInteger("status")
        status_str = data?.getString("status_str")
        gift_id = data?.getInteger("gift_id")
        gift_price = data?.getInteger("gift_price")
        gift_name = data?.getString("gift_name")
        gift_icon = data?.getString("gift_icon")
        msgId = data?.getString("msg_id")
    }
}
