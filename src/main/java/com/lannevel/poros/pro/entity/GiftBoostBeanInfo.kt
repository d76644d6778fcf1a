/*
 * Splits GiftBoost options into two nullable lists, advance and common.
 */
package com.lannevel.poros.pro.entity

import java.util.ArrayList

data class GiftBoostBeanInfo(
    var advance: ArrayList<GiftBoost>? = null,
    var common: ArrayList<GiftBoost>? = null
)
