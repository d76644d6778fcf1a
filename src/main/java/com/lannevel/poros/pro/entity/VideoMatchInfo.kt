/*
 * Pairs a room id string with an integer record id; both are required and read-only.
 */
package com.lannevel.poros.pro.entity

data class VideoMatchInfo(
    val im_room_id: String,
    val record_id: Int
) : BaseBean()
