/*
 * Holds a room's channel and member details in read-only vals that default to null or false.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

/*
* 家族房间信息
* */
class FamilyRoomInfo : BaseBean() {

    val channel_name: String? = null
    val im_room_id: String? = null
    val need_set_channel_id: Boolean = false
    val online_cnt: String? = null
    val users_infoTeam: List<FamilyInfo.FamilyTeamMemberInfo>? = null

}
