/*
 * Holds remaining card counts and tip lists in pairs, each with a _femal twin, plus a required
 * gender code.
 */
package com.lannevel.poros.pro.entity

import java.util.ArrayList

data class CardsBean(
    val remain_card_count: Int = 0,
    val remain_card_count_femal: Int = 0,
    var tips: ArrayList<Tips> = ArrayList(),
    var tips_femal: ArrayList<Tips> = ArrayList(),
    var gender: Int
) : BaseBean()
