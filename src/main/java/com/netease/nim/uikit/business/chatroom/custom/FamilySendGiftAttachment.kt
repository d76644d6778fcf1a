/*
 * Holds a gift sent in a family room as two nested objects, a GiftBean under gift_detail and a
 * FamilySendDetailBean under send_detail. packData puts the bean instances themselves into the
 * JSONObject, and parseData converts each nested value back into its bean class.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.netease.nim.uikit.business.chatroom.bean.FamilySendDetailBean
import com.netease.nim.uikit.business.chatroom.bean.GiftBean

import com.alibaba.fastjson.JSONObject

class FamilySendGiftAttachment(type: String?) : CustomAttachment(type) {
    companion object {
        const val ACTION_FAMILY_SEND_GIFT = "505"
    }

    private val KEY_GIFT_DETAIL = "gift_detail"
    private val KEY_SEND_DETAIL = "send_detail"

    // 送礼物
    var giftBean: GiftBean? = null
    var sendDetail: FamilySendDetailBean? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put(KEY_GIFT_DETAIL, giftBean)
        data.put(KEY_SEND_DETAIL, sendDetail)
        return data
    }

    override fun parseData(data: JSONObject) {
        // getObject maps the nested JSON onto the bean class and yields null when the key is
        // absent, leaving that property null.
        this.giftBean = data.getObject(KEY_GIFT_DETAIL, GiftBean::class.java)
        this.sendDetail = data.getObject(KEY_SEND_DETAIL, FamilySendDetailBean::class.java)
    }
}
