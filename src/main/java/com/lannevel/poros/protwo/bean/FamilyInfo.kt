/*
 * Data beans for a family's grouped info: chat room id, online count, gifts, the user's own team,
 * the team list with members, and invite permission.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.MsgUserModel

/**
 * 家族分组信息
 */
class FamilyInfo : BaseBean() {
    var name: String? = null//家族名称

    var im_room_id: String? = null
    var online_count: String? = null
    var gifts: List<MsgUserModel.GiftBean>? = null
    var gift_nums: List<MsgUserModel.GiftNums>? = null
    var my_family_team_info: MyFamilyTeamInfo? = null
    var team_list: List<FamilyTeamInfo>? = null
    /** 邀请小组权限*/
    var has_team_invite_power: Boolean? = false

    class MyFamilyTeamInfo {
        var family_id: String? = null
        var family_team_id: String? = null
        var user_id: String? = null
        var channel_id: String? = null
        var channel_name: String? = null
        var is_online: String? = null
        var team_name: String? = null
    }

    class FamilyTeamInfo {
        var team_id: String? = null
        var is_mine: Boolean = false
        var team_member: MutableList<FamilyTeamMemberInfo>? = null
    }

    class FamilyTeamMemberInfo {
        var team_id: String? = null
        var nick_name: String? = null
        var user_id: String? = null
        var avatar_url: Any? = null
        var is_leader: Boolean = false
        var on_mic_status: String? = null
        var action: String? = null

        override fun equals(other: Any?): Boolean {
            // Identity is user_id alone, so other fields are ignored. Because nullable String
            // equals treats two nulls as equal, members both lacking user_id count as the same,
            // for example in team_member contains or remove.
            if (other != null && other is FamilyTeamMemberInfo) {
                return (other as FamilyTeamMemberInfo).user_id.equals(user_id);
            }
            return false;
        }

        override fun hashCode(): Int {
            // Kept in step with equals: it hashes only user_id and gives 0 when it is absent, so
            // equal members hash alike.
            return if (null == user_id) {
                0
            } else user_id!!.hashCode()
        }
    }
}
