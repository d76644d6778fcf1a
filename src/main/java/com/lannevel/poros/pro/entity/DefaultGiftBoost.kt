/*
 * Holds tip texts, a total price string and a gift list, all nullable and defaulting to null.
 */
package com.lannevel.poros.pro.entity

data class DefaultGiftBoost(
    var clear_tip: String? = null,
    var default_gifts_total_price: String? = null,
    var submit_tip: String? = null,
    var default_gifts_list: List<DefaultGiftListBean>? = null
)
