package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import g.a.a.e_2

class ScoreAnimationAttachment(action: String): CustomAttachment(action) {
    private val TOTAL_POINT = "total_point"

    var totalPoint: Float = 0F

    override fun packData(): e_2 {
        val jsonObject = e_2()
        jsonObject.put(TOTAL_POINT, totalPoint)
        return jsonObject
    }

    override fun parseData(data: e_2) {
        // Without the key, totalPoint keeps its current value, which is 0F on a fresh instance.
        if (data.containsKey(TOTAL_POINT)) {
            totalPoint = data.o(TOTAL_POINT)
        }
    }
}
