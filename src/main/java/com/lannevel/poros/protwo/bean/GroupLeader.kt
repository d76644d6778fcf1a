/*
 * Carries a group leader's user id, nickname and avatar, all nullable.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

data class GroupLeader(
    var avatar_url: String? = null,
    var nick_name: String? = null,
    var user_id: String? = null

) : BaseBean()
