/*
 * Wraps a nullable list of UserOnMicRecord entries, so a null list and an empty list are distinct
 * cases.
 */
package com.lannevel.poros.pro.entity

data class UserOnMicRecordInfo(
    val items: ArrayList<UserOnMicRecord>? = null
) : BaseBean()
