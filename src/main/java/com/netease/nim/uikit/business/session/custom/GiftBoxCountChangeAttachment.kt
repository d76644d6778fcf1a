package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import g.a.a.e_2

class GiftBoxCountChangeAttachment(action: String) : CustomAttachment(action) {

    var count: Int? = 0
    var femaleCount: Int? = 0

    override fun packData(): e_2 {
        val jsonObject = e_2()
        jsonObject.put("count", count)
        jsonObject.put("female_count", femaleCount)
        return jsonObject
    }

    /**
     * A null data sets both counts to null instead of keeping the default 0.
     */
    override fun parseData(data: e_2?) {
        count = data?.q("count")
        femaleCount = data?.q("female_count")
    }

}
