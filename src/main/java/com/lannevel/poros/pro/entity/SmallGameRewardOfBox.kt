/*
 * Describes one boxed gift item; every field starts as null or zero until assigned.
 */
package com.lannevel.poros.pro.entity

class SmallGameRewardOfBox : BaseBean() {
    var gift_image: String? = null
    var gift_name: String? = null
    var box_gift_type: Int = 0
    var num: Int = 0
    var value: String? = null
    var title: String? = null
    var desc: String? = null
}
