package com.lannevel.poros.pro.network

/**
 * Absolute URLs of the backend calls the view-models make through RetrofitClient. Where a call
 * matches an endpoint that other code names literally (same parameters), that path is used.
 */
object ApiConstants {
    private const val SERVICE = "https://api.example/service/"
    private const val FAMILY = "https://gateway.example/service/family/"

    const val STATE_REPORT = SERVICE + "user/state_report"
    const val GAME_SETTING_URL = SERVICE + "user/game_setting"
    const val SUBMIT_GAME_INFO_URL = SERVICE + "user/submit_game_info"
    const val TASK_LIST_URL = SERVICE + "user/task_list"
    const val MESSAGE_LIST = "https://gateway.api-host.example/p2p_message/get_msg_session_list_v3"

    const val SEND_INVITE_URL = SERVICE + "views/small_game/send_invite"
    const val ACCEPT_INVITE_URL = SERVICE + "views/small_game/accept_invite"
    const val SUBMIT_ANSWER_URL = SERVICE + "views/small_game/submit_answer"
    const val inviteUrl = SERVICE + "views/small_game/reply_invite"

    object channelApi {
        fun url() = SERVICE + "views/small_game/set_channel_id"
    }

    fun openBoxUrl() = SERVICE + "views/small_game/open_box"

    const val COUPLE_CARD_LIST_URL = SERVICE + "couple/sale/card/list"
    const val BUY_COUPLE_CARD_URL = SERVICE + "couple/buy_cp_card"
    const val CARDS_URL = SERVICE + "couple/remain_cards"
    const val ROOM_CHANNEL = SERVICE + "couple/room_set_channel_id"
    const val startGameUrl = SERVICE + "couple/voice_chat/open"
    const val stopGameUrl = SERVICE + "couple/voice_chat/close"
    const val swapMicUrl = SERVICE + "couple/swap_mic"

    fun createRoomUrl() = SERVICE + "couple/create_room"
    fun openRoomUrl() = SERVICE + "couple/open_room"
    fun coupleRoomUrl() = SERVICE + "couple/room_info"
    fun putOnMicUrl() = SERVICE + "couple/room_on_mic/v2"
    fun quitRoomUrl() = SERVICE + "couple/quit_room"

    const val GRAB_ENTER_LIVE = SERVICE + "views/cp_room_diversion/grab_enter_live"
    const val ROOM_DIVERSION_CLOSE = SERVICE + "views/cp_room_diversion/close"

    const val BAG_LIST = SERVICE + "views/bag/gift_list"
    const val SEND_BAG_GIFT = SERVICE + "views/bag/send_gift"

    const val anchorTaskUrl = SERVICE + "views/video_room/daily_task/anchor_task"
    const val everyDayTaskUrl = SERVICE + "views/video_room/daily_task/every_day_task"

    const val giftRankUrl = SERVICE + "views/gift_rank/room"
    const val cpGiftRankUrl = SERVICE + "views/gift_rank/cp_room"

    const val giftBoxInfoUrl = SERVICE + "views/gift_box/info"
    const val openGiftBoxUrl = SERVICE + "views/gift_box/open"
    const val keyRewardUrl = SERVICE + "views/gift_box/key_reward"

    fun familyInfo() = FAMILY + "info"
    fun familyMembers() = FAMILY + "members"
    fun familyRoomInfo() = FAMILY + "room_info"
    fun getFamilyApiUrl() = FAMILY + "room_online"
    fun chatMessages() = FAMILY + "chat_messages"
    fun recallMessage() = FAMILY + "recall_message"
    fun updateChannelId() = FAMILY + "update_channel_id"
    fun updateFamily() = FAMILY + "update"
    fun leaveFamily() = FAMILY + "leave"
    fun deleteFamily() = FAMILY + "delete"
    fun joinTeam() = FAMILY + "join_team"
    fun joinTeamByRecord() = FAMILY + "join_team_by_record"
    fun inviteToTeam() = FAMILY + "invite_to_team"
}
