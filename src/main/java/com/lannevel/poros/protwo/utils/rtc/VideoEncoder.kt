/*
 * Holds one process-wide mutable integer that starts at 0.
 */
package com.lannevel.poros.protwo.utils.rtc

object VideoEncoder {

    var state = 0
}
