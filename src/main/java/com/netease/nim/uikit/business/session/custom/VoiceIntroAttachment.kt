/*
 * Carries a voice-intro text and a jump value as strings, using the two key constants for both
 * packing and parsing.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class VoiceIntroAttachment(action: String?): CustomAttachment(action) {
    /**
     * These keys are public, unlike the private key constants in the sibling attachments.
     */
    val KEY_CONTENT = "content"
    val KEY_JUMP_UPLOAD_VOICE = "jump_upload_voice"

    var content: String? = null
    var jump_upload_voice: String? = null

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(KEY_CONTENT, content)
        jsonObject.put(KEY_JUMP_UPLOAD_VOICE, jump_upload_voice)

        return jsonObject
    }

    /**
     * Each missing key sets its field to null.
     */
    override fun parseData(data: JSONObject) {
        content = data.getString(KEY_CONTENT)
        jump_upload_voice = data.getString(KEY_JUMP_UPLOAD_VOICE)
    }

}
