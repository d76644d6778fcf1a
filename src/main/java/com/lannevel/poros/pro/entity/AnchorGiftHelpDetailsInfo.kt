/*
 * Carries a title, a tip and a nullable list of GiftBoostBean entries.
 */
package com.lannevel.poros.pro.entity

data class AnchorGiftHelpDetailsInfo(
    var title: String? = null,
    var tip: String? = null,
    var gift_boost_info_list: List<GiftBoostBean>? = null
) : BaseBean()
