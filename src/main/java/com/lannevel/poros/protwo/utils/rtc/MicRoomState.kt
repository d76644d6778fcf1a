package com.lannevel.poros.protwo.utils.rtc

/**
 * Type of the room whose mic this user is connected to.
 */
object MicRoomState {
    var micType: Int = 0
}
