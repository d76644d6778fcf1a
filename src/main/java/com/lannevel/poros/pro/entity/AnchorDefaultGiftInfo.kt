/*
 * Holds an optional DefaultGiftBoost as gifts, which defaults to null.
 */
package com.lannevel.poros.pro.entity

data class AnchorDefaultGiftInfo(
    var gifts: DefaultGiftBoost? = null
) : BaseBean()
