/*
 * Holds a single text content string for join-family messages, packed and parsed under the
 * "content" key.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.alibaba.fastjson.JSONObject

class JoinFamilyAttachment(type: String?) : CustomAttachment(type) {

    companion object {
        const val ACTION_FAMILY_JOIN_FAMILY = "508"
    }

    private val KEY_CONTENT = "content"
    var content:String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_CONTENT] = content
        return data
    }

    override fun parseData(data: JSONObject) {
        this.content = data.getString(KEY_CONTENT)
    }

}
