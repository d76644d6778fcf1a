/*
 * Common and advance prize lists with counts; boost_reward_msg_list alone has no default and is
 * non-null.
 */
package com.lannevel.poros.pro.entity

data class BoostLotteryInfoBean(
        var common_count: Int? = 0,
        var advance_count: Int? = 0,
        var advance: List<BoostLotteryListBean>? = null,
        var common: List<BoostLotteryListBean>? = null,
        var boost_reward_msg_list: List<String>
)
