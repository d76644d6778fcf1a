/*
 * One entry: avatar_url and dtime are read-only, while nick_name and duration can be reassigned.
 */
package com.lannevel.poros.pro.entity

data class UserOnMicRecord(
    val avatar_url: String = "",
    var nick_name: String = "",
    var duration: String = "",
    val dtime: String = ""
)
