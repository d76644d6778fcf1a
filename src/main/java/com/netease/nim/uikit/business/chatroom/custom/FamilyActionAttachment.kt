/*
 * Holds the payload of family-room action messages: a user id, a family team id and a server send
 * time, all kept as nullable strings. The companion object lists the string action codes for these
 * messages. packData writes the three properties into a fastjson JSONObject under fixed snake_case
 * keys. parseData reads them back from the same keys, so a packed object parses back into the same
 * three values.
 */
package com.netease.nim.uikit.business.chatroom.custom

import com.alibaba.fastjson.JSONObject

class FamilyActionAttachment(type: String?) : CustomAttachment(type) {

    companion object {
        //等待上麦申请
        const val ACTION_FAMILY_ON_MIC = "501"
        //社区用户进入家族房
        const val ACTION_FAMILY_ENTER_FAMILY_ROOM = "502"
        //主持人下麦
        const val ACTION_FAMILY_OFF_MIC = "503"
        //退出直播间
        const val ACTION_FAMILY_EXIT_FAMILY_ROOM = "506"
        //欢迎进入家族房
        const val ACTION_FAMILY_ENTER_FAMILY_ROOM_MSG = "507"

        //家族团队上麦消息
        const val ACTION_FAMILY_TEAM_ON_MIC = "532"
        //家族团队下麦消息
        const val ACTION_FAMILY_TEAM_OFF_MIC = "533"
        //家族团队创建
        const val ACTION_FAMILY_TEAM_CREATED = "536"
        //家族团队解散
        const val ACTION_FAMILY_TEAM_DISBANDED = "535"
    }

    /**
     * These keys are shared by packData and parseData, so changing one changes the wire format on
     * both the sending and the receiving side.
     */
    private val KEY_USER_ID = "user_id"
    private val KEY_FAMILY_TEAM_ID = "family_team_id"
    private val KEY_SERVER_SEND_TIME = "server_send_time"
    var userId:String? = null
    var familyTeamId :String? = null
    var server_send_time : String? = null

    override fun packData(): JSONObject {
        val data = JSONObject()
        data[KEY_USER_ID] = userId
        data[KEY_FAMILY_TEAM_ID] = familyTeamId
        data[KEY_SERVER_SEND_TIME] = server_send_time
        return data
    }

    override fun parseData(data: JSONObject) {
        // getString yields null for a missing key and turns a non-string value into its string
        // form, so an absent field resets the property to null.
        this.userId = data.getString(KEY_USER_ID)
        this.familyTeamId = data.getString(KEY_FAMILY_TEAM_ID)
        this.server_send_time = data.getString(KEY_SERVER_SEND_TIME)
    }

}
