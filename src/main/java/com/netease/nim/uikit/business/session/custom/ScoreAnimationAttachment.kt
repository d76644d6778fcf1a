/*
 * Carries one float score under "total_point", packed and parsed with the same key.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class ScoreAnimationAttachment(action: String): CustomAttachment(action) {
    private val TOTAL_POINT = "total_point"

    var totalPoint: Float = 0F

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(TOTAL_POINT, totalPoint)
        return jsonObject
    }

    override fun parseData(data: JSONObject) {
        // An absent key keeps the current value, which is 0 on a new object. A present key with a
        // null value becomes 0 through getFloatValue.
        if (data.containsKey(TOTAL_POINT)) {
            totalPoint = data.getFloatValue(TOTAL_POINT)
        }
    }
}
