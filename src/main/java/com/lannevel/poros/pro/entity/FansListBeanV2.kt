/*
 * Extends BaseBean with a gender value defaulting to 0 and a nullable Fans list.
 */
package com.lannevel.poros.pro.entity

class FansListBeanV2 : BaseBean() {
    var gender = 0
    var items: List<Fans>? = null

}
