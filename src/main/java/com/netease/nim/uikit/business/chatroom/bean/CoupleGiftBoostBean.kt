/*
 * Pairs a boost count and a total count, both starting at 0, with optional gift details.
 */
package com.netease.nim.uikit.business.chatroom.bean

data class CoupleGiftBoostBean(
    var boost_count:Int=0,
    var total_count:Int=0,
    var gift_name:String?=null,
    var gift_icon:String?=null,
)
