package com.lannevel.poros.protwo.utils.rtc

/**
 * BeautyProcessor calls this once when its renderer is ready and again after each processed frame.
 */
interface MatchListener {


    fun onMatchReady()

    fun onMatchFrame()
}
