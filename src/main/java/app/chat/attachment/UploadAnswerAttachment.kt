/*
 * Holds a custom chat-room message payload: a content text plus three strings stored under jump_
 * keys. packData writes them into a fastjson object and parseData fills them back from one. Each
 * property starts empty and has a private setter, so only parseData changes it.
 */
package app.chat.attachment

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

open class UploadAnswerAttachment(type: String) : CustomAttachment(type) {
    private val KEY_CONTENT: String = "content"
    private val KEY_UPLOAD_IMAGE: String = "jump_upload_image"
    private val KEY_UPLOAD_VOICE: String = "jump_upload_voice"
    private val KEY_ANSWER: String = "jump_answer"

    var content: String = ""
        private set
    var uploadImage: String = ""
        private set
    var jump_upload_voice: String = ""
        private set
    var answer: String = ""
        private set

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_CONTENT] = content
        data[KEY_UPLOAD_IMAGE] = uploadImage
        data[KEY_UPLOAD_VOICE] = jump_upload_voice
        data[KEY_ANSWER] = answer
        return data
    }

    /**
     * Reads the same keys packData writes, so uploadImage pairs with jump_upload_image and answer
     * with jump_answer.
     */
    override fun parseData(data: JSONObject) {
        content = data.getString(KEY_CONTENT)
        uploadImage = data.getString(KEY_UPLOAD_IMAGE)
        jump_upload_voice = data.getString(KEY_UPLOAD_VOICE)
        answer = data.getString(KEY_ANSWER)
    }
}
