/*
 * Data class holding two mutable Boolean flags, rob_to_mak and private, both false by default.
 */
package com.lannevel.poros.pro.entity

data class GrabEnterLiveBean constructor(
    var rob_to_mak:Boolean = false,
    var private:Boolean = false
): BaseBean()
