/*
 * Plain gift record; every field has a default, so a no-argument constructor exists.
 */
package com.lannevel.poros.pro.entity

data class DefaultGiftListBean(
    var icon: String? = null,
    var id:String? = null,
    var name: String? = null,
    var num:Int = 0,
    var price: Int = 0
)
