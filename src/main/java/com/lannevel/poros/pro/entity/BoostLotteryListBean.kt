/*
 * One lottery prize entry; every field is nullable, defaulting to 0 or null.
 */
package com.lannevel.poros.pro.entity

data class BoostLotteryListBean(
        var boost_lottery_num: Int? = 0,
        var coin_value: Int? = 0,
        var image: String? = null,
        var prize_name: String? = null
)
