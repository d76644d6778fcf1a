/*
 * Gift summary with total and boost counts and a nullable list of rank entries.
 */
package com.lannevel.poros.pro.entity

data class GiftBoostBean(
    var gift_name: String? = null,
    var gift_icon: String? = null,
    var gift_id: String? = null,
    var total_count:Int = 0,
    var boost_count:Int = 0,
    var boost_male_guest_info_list: List<GiftBoostRankBean>? = null
)
