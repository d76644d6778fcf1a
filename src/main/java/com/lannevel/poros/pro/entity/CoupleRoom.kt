/*
 * Data holder for one room's state: its seat occupants, stream URLs, mic-card pricing, PK,
 * gift-boost, group, popup and daily-task details, with small holder types nested inside it. Two
 * of those types, MicUserInfo and MicCard, are inner classes, so each instance is tied to an
 * enclosing CoupleRoom. The others are plain nested classes that can be built on their own. Only
 * the constructor properties take part in the data-class equals, hashCode, toString and copy.
 */
package com.lannevel.poros.pro.entity

import com.netease.nim.uikit.business.chatroom.bean.CoupleGiftBoostBean

/**
 * 房间信息实体
 */
data class CoupleRoom(
    var anchor_info: MicUserInfo? = null, var pos_1_info: MicUserInfo? = null, var pos_2_info: MicUserInfo? = null,
    var pos_3_info: MicUserInfo? = null, var pos_4_info: MicUserInfo? = null, var female_on_mic_circle: FemaleOnMicCircle? = null,
    var daily_task: DailyTask? = null,
    /**
     * IM 房间id
     */
    var im_room_id: String,
    /**
     * 房间类型
     */
    var room_type: Int,
    /**
     * 房间cid
     */
    var cid: String,
    var http_pull_url: String, var hls_pull_url: String, var rtmp_pull_url: String, var push_url: String,
    var gender: Int, var only_voice_room: Boolean,
    var is_voice_room_anchor: Boolean, var is_voice_only_female: Boolean, var cpgroup_info: CpGroupInfo? = null,
    /**
     * 房间描述
     */
    var room_desc: String,
    var mic_card: MicCard,
    /**
     * 是否在线
     */
    var is_online: Boolean,
    /**
     * 是否是双人房间
     */
    var is_couple: Boolean,
    var couple_score: String,
    var couple_end_time: String,
    var coin: Int, var is_mic_free: Boolean, var default_camera: Boolean, var is_mic_minute_cost: Boolean,
    var pk_status: Int, var pk_info: PkInfo? = null, val pos_0_rank_top_avatars: List<String>? = null,
    val pos_2_rank_top_avatars: List<String>? = null, val pos_4_rank_top_avatars: List<String>? = null,
    var gift_boost_status: Any, var gift_boost_brief_info: GiftBoostInfo, var total_valid_duration: Long = 0,
    /**
     * 主持人的总有效时长
     */
    var total_valid_duration_anchor: Long = 0,
    var anchor_max_seconds: Long = 0,
    var anchor_min_seconds: Long = 0,
    var female_guest_max_seconds: Long = 0,
    var voice_room_popup: VoiceRoomPopup? = null,
    var complaint_switch: Boolean, var recruit_welcome_pop: RecruitWelcomePop? = null) : BaseBean() {
    // These are the room_type values named here, 0 and 6; no other value has a constant.
    companion object {
        const val ROOM_TYPE_NORMAL = 0
        const val ROOM_TYPE_VOICE_FIVE = 6
    }

    // Being inner, a MicUserInfo can only be created through an existing CoupleRoom instance.
    inner class MicUserInfo {
        /**
         * user_id defaults to an empty string rather than null, while nick_name and avatar_url
         * stay null until assigned.
         */
        var user_id: String = ""
        var nick_name: String? = null
        var avatar_url: String? = null
        var is_friend: Boolean = false

        //是否使用战队封面 true：使用 false：不使用
        var use_team_card: Boolean = false

        //pk分数
        var pk_score = 0

        /**
         * 直播不活跃用户
         * true: 是
         * false: 否
         */
        var is_live_unactive_user: Boolean = false
            /**
             * The setter is private, so code outside MicUserInfo can read this flag but not change
             * it.
             */
            private set

        /**
         * 上麦开始时间
         */
        var start_time: Long = 0
        /**
         * 摄像头是否关闭
         * true: 关闭
         * false: 开启
         */
        var camera_close: Boolean = false
    }

    // The getter turns a stored null into 0, so reads never give null despite the Int? type.
    // Because it is declared in the body, it is left out of equals, hashCode, toString and copy.
    var voice_chatting: Int? = 0
        get() = field ?: 0


    //上麦卡价格与描述
    inner class MicCard {
        //原价
        var ori_price: Int = 0
        //实际价格
        var real_price: Int = 0
        /**
         * Unlike the two prices, both texts may be null.
         */
        var desc: String? = null
        var continue_desc: String? = null
    }

    // Scores here are Long, while MicUserInfo.pk_score is an Int.
    class PkInfo {
        var pos_1_pk_score: Long = 0
        var pos_1_rank_top_avatars: List<String>? = null
        var pos_2_pk_score: Long = 0
        var pos_2_rank_top_avatars: List<String>? = null
    }

    class CpGroupInfo {
        //群成员数量
        var members_count = 0
        //是否在群中
        var user_in_group: Boolean = false
    }

    class VoiceRoomPopup {
        var title: String = ""
        var content: String = ""
        var button_content: String = ""
    }

    class RecruitWelcomePop {
        var title: String = ""
        var content: String = ""
    }

    class FemaleOnMicCircle {
        var bubble_text: String? = null
        var circle_text: String? = null
        var click_text: String? = null
        var show_guide_bubble: Boolean = false
        var show_circle_reward: Boolean = false
    }

    class GiftBoostInfo {
        /**
         * This list can be null as well as empty, so callers should check both cases.
         */
        var gift_boost_info_list: List<CoupleGiftBoostBean>? = null
        var h5: String? = null
        var title: String? = null
    }

    class DailyTask {
        var show_task: Boolean = false
        var todo: Boolean = false
    }
}
