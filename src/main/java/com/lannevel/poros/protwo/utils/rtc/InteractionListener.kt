package com.lannevel.poros.protwo.utils.rtc

/**
 * Receives the join and leave results that AppConfig's callback forwards.
 */
interface InteractionListener {

    fun onJoinChannel(result: Int, channelId: Long, elapsed: Long)

    fun onLeaveChannel(result: Int)
}
