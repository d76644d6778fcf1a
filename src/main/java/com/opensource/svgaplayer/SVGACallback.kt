/*
 * Receives playback events: finish, frame steps with a percentage, and repeats.
 */
package com.opensource.svgaplayer

interface SVGACallback {

    fun onFinished()

    fun onStep(frame: Int, percentage: Double)

    fun onRepeat()
}
