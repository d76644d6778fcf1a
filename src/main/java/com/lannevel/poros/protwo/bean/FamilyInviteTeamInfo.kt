/*
 * Bean for a family team invite: team id, channel id and its leader.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

data class FamilyInviteTeamInfo(
        var family_team_id:String?=null,
        var channel_id:String?=null,
        var leader: LeaderBean,
) : BaseBean() {

}
