/*
 * Wraps a required, mutable java.util.ArrayList of BagBean entries as gift_list.
 */
package com.lannevel.poros.pro.entity

import java.util.ArrayList

data class Bag (
    var gift_list : ArrayList<BagBean>
) : BaseBean()
