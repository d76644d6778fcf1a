/*
 * Holds one nullable avatar URL; as a data class it gets value equality and copy.
 */
package com.lannevel.poros.pro.entity

data class GiftBoostRankBean(
    var avatar_url: String? = null
)
