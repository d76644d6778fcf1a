/*
 * Holds a two-party session: the invite id, each side's avatar and nickname, the caller's role, a
 * title and links. Being Serializable, it can be written through java.io object streams.
 */
package com.lannevel.poros.pro.entity

import java.io.Serializable

class SmallGameTeam : BaseBean(), Serializable {
    var invite_id: Int = 0
    /**
     * These durations are fixed vals, so every instance reports 10, 10 and 20.
     */
    val time_wait = 10L
    val time_prepare = 10L
    val time_refuse = 20L
    var channel_name: String? = null
        private set
    var other_avatar_url: String? = null
        private set
    var other_nick_name: String? = null
        private set
    var self_avatar_url: String? = null
        private set
    var self_nick_name: String? = null
        private set
    /**
     * Nothing checks role against the two constants, so any other Int is kept as given.
     */
    var role: Int = 0   // ROLE_LAUNCHER=0 ROLE_RECEIVER=1
    var title: String? = null
        private set
    var url: String? = null
        private set
    var h5_url: String? = null
        private set

    var target_user_id: String? = null

    companion object {
        const val ROLE_LAUNCHER = 0

        const val ROLE_RECEIVER = 1
    }
}
