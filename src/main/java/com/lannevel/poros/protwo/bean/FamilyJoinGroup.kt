/*
 * Pairs a family team and channel with an optional group leader.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

data class FamilyJoinGroup(
    var family_team_id: String,
    var channel_id: String,
    var leader: GroupLeader? //群主

): BaseBean()
