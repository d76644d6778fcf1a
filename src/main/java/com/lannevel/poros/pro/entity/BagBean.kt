/*
 * Holds one bag entry: nullable candy info and effect, plus defaulted display fields, a mutable
 * select flag and ids.
 */
package com.lannevel.poros.pro.entity

/**
 * Only info and effect lack defaults, so callers must always pass them.
 */
data class BagBean(
    var info: CandyInfo?,
    var effect: Effect?,
    var coins: String = "0",
    var record_id: Long = 0L,
    var name: String = "",
    var image: String = "",
    var use_description: String = "",
    var num: Int = 0,
    var type: Int = 0,
    var select: Boolean = false,
    var gift_id: Int = 0,
    var effect_type: Int = 0
)
