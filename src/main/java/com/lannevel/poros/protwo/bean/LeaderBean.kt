/*
 * Carries a leader's user id, nickname and avatar, each defaulting to null.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

data class LeaderBean(
    var user_id: String? = null,
    var nick_name: String? = null,
    var avatar_url: String? = null

) : BaseBean()
