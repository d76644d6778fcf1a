/*
 * Holds a game-invitation message payload as seven nullable fields and converts it to and from a
 * fastjson JSONObject. packData and parseData use the same private key constants, so an object
 * packed here reads back through parseData with the same field values.
 */
package com.netease.nim.uikit.business.session.custom

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment

import com.alibaba.fastjson.JSONObject

class GameInviteAttachment(action: String) : CustomAttachment(action) {
    var title: String? = null
    var title1: String? = null
    var nickName: String? = null
    var avatarUrl: String? = null
    /**
     * Starts at 0, but a parse with null data sets it to null.
     */
    var gender: Int? = 0
    var inviteId: String? = null
    var targetUserId: String? = null

    private val KEY_TITLE = "title"
    private val KEY_TITLE1 = "title1"
    private val KEY_NICK_NAME = "nick_name"
    private val KEY_AVATAR_URL = "avatar_url"
    private val KEY_GENDER = "gender"
    private val KEY_INVITE_ID = "invite_id"
    private val KEY_TARGET_USER_ID = "target_user_id"

    /**
     * A null data sets every field to null. A missing gender key gives 0, because getIntValue
     * returns 0 for an absent value. Every other missing key gives null.
     */
    override fun parseData(data: JSONObject?) {
        title = (data?.getString(KEY_TITLE))
        title1 = (data?.getString(KEY_TITLE1))
        nickName = (data?.getString(KEY_NICK_NAME))
        avatarUrl = (data?.getString(KEY_AVATAR_URL))
        gender = (data?.getIntValue(KEY_GENDER))
        inviteId = (data?.getString(KEY_INVITE_ID))
        targetUserId = (data?.getString(KEY_TARGET_USER_ID))
    }

    /**
     * Writes all seven keys every time, storing null for unset fields.
     */
    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(KEY_TITLE, title)
        jsonObject.put(KEY_TITLE1, title1)
        jsonObject.put(KEY_NICK_NAME, nickName)
        jsonObject.put(KEY_AVATAR_URL, avatarUrl)
        jsonObject.put(KEY_GENDER, gender)
        jsonObject.put(KEY_INVITE_ID, inviteId)
        jsonObject.put(KEY_TARGET_USER_ID, targetUserId)
        return jsonObject
    }
}
