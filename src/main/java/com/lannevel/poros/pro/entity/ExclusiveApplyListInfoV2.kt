/*
 * Carries a count plus a nullable list of applicant items.
 */
package com.lannevel.poros.pro.entity

import java.util.ArrayList

/**
 * count is stored on its own and is not computed from the size of items.
 */
data class ExclusiveApplyListInfoV2(
    var count: Int = 0,
    var items: ArrayList<Item>? = null
) : BaseBean() {
    /**
     * Declared inner, so each Item needs an enclosing ExclusiveApplyListInfoV2 instance to be
     * created.
     */
    inner class Item {
        var age: String? = null
        var avatar_url: String? = null
        var coins: String? = null
        var could_invite: Boolean = false
        var im_account: String? = null
        var nick_name: String? = null
        var user_id: String? = null
    }
}
