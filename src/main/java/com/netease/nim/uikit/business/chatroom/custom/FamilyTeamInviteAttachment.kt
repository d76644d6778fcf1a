/*
 * Holds a family-team invitation to go on mic: avatar URL, record id, nickname, target uid and
 * channel name, all nullable strings. packData writes each property under its fixed key and
 * parseData reads every one back with getString. A field missing on receipt therefore becomes null
 * instead of keeping its earlier value.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.alibaba.fastjson.JSONObject

class FamilyTeamInviteAttachment(type: String?) : CustomAttachment(type) {

    companion object {
        //家族团队上麦邀请信息
        const val ACTION_FAMILY_TEAM_INVITE = "540"
    }

    private val KEY_AVATAR_URL = "avatar_url"
    private val KEY_RECORD_ID = "record_id"
    private val KEY_NICK_NAME = "nick_name"
    /**
     * The wire key is plain "uid", while the property it fills is target_uid.
     */
    private val KEY_TARGET_UID = "uid"
    private val KEY_CHANNEL_NAME = "channel_name"
    var avatar_url:String? = null
    var nick_name:String? = null
    var record_id: String? = null
    var target_uid :String? = null
    var channel_name : String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_AVATAR_URL] = avatar_url
        data[KEY_RECORD_ID] = record_id
        data[KEY_NICK_NAME] = nick_name
        data[KEY_TARGET_UID] = target_uid
        data[KEY_CHANNEL_NAME] = channel_name
        return data
    }

    override fun parseData(data: JSONObject) {
        this.avatar_url = data.getString(KEY_AVATAR_URL)
        this.record_id = data.getString(KEY_RECORD_ID)
        this.nick_name = data.getString(KEY_NICK_NAME)
        this.target_uid = data.getString(KEY_TARGET_UID)
        this.channel_name = data.getString(KEY_CHANNEL_NAME)
    }

}
