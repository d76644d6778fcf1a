/*
 * Gift option whose sort fields come through the constructor and whose gift fields are set
 * afterward.
 */
package com.lannevel.poros.pro.entity

/**
 * sortType defaults to 1, while every other field defaults to null, 0 or false.
 */
class GiftBoost(
    var sortType:Int = 1,
    var sortTitle:String? = null,
    var sortTip:String? = null
){
    var icon:String? = null
    var id:String? = null
    var price:Int = 0
    var add_score:Int = 0
    var name:String? = null
    var select:Boolean = false
}
