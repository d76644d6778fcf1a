/*
 * Carries two gift-box counts under the keys "count" and "female_count", read and written in the
 * same shape.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class GiftBoxCountChangeAttachment(action: String) : CustomAttachment(action) {

    var count: Int? = 0
    var femaleCount: Int? = 0

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("count", count)
        jsonObject.put("female_count", femaleCount)
        return jsonObject
    }

    /**
     * getInteger returns null for a missing key, so an absent key or null data replaces the 0
     * defaults with null.
     */
    override fun parseData(data: JSONObject?) {
        count = data?.getInteger("count")
        femaleCount = data?.getInteger("female_count")
    }

}
