package com.lannevel.poros.pro.entity

/*
 * Describe : on mic V3
 */
data class RoomOnMicV3(
    var session_id: String,
    var isCPInvited : Boolean = false,
    var room_id: String? = null,
    var im_room_id: String? = null,
    var qq: String? = null,
) : BaseBean()
