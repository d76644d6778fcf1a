package com.opensource.svgaplayer

/**
 * Implementers must supply all three methods, since none has a default body.
 */
interface c {

    fun a()

    fun d(frame: Int, percentage: Double)

    fun g()
}
