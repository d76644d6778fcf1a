package com.lannevel.poros.protwo.utils

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Formats a number with at most two decimals and no trailing zeros: 35.0 gives "35", 1.5 gives
 * "1.5", 0.125 gives "0.13".
 */
object DecimalFormatter {

    val instance: DecimalFormatter
        get() = this

    fun formatDecimal(value: Double): String {
        val format = DecimalFormat("0.##")
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value)
    }
}
