/*
 * Holds a game status message with two integers, a message type and an invite id, packed as JSON
 * numbers under fixed keys. parseData accepts a null object.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.alibaba.fastjson.JSONObject

class SmallGameCreateTeamAttachment(action: String) : CustomAttachment(action) {

    companion object {
        const val SEND_GAME_STATUS = "SEND_GAME_STATUS"
    }


    private val KEY_MSG_TYPE = "msg_type"
    private val KEY_INVITE_ID = "invite_id"

    var msgType: Int = 0
    var inviteId: Int = 0

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_MSG_TYPE] = msgType
        data[KEY_INVITE_ID] = inviteId
        return data
    }

    override fun parseData(data: JSONObject?) {
        // getIntValue yields 0 for a missing or null key, and a null data object also gives 0, so
        // an absent field cannot be told apart from a real 0.
        msgType = data?.getIntValue(KEY_MSG_TYPE) ?: 0
        inviteId = data?.getIntValue(KEY_INVITE_ID) ?: 0
    }
}
