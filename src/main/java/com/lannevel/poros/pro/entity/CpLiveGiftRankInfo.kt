/*
 * Holds a nullable list of rank rows and a total coin string, every field starting null.
 */
package com.lannevel.poros.pro.entity

class CpLiveGiftRankInfo : BaseBean() {
    var items: List<RankInfo>? = null
    var total_coins: String? = null

    /**
     * Being inner, each RankInfo can only be constructed through an existing CpLiveGiftRankInfo
     * instance.
     */
    inner class RankInfo {
        var avatar_url: String? = null
        var coins: String? = null
        var nick_name: String? = null
        var user_id: String? = null
    }
}
