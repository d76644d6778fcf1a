/*
 * Holds a nullable list of ItemsBean entries whose fields default to zero, false or null.
 */
package com.lannevel.poros.pro.entity

/**
 * Describe : 麦位
 */
data class MicListBeanV2(

    var items: List<ItemsBean>? = null
) : BaseBean() {

    inner class ItemsBean {
        var age = 0
        var avatar_url: String? = null
        var coins = 0
        var could_invite = false
        var gender = 0
        var hpjy_game_area: String? = null
        /**
         * This field is typed Any?, so callers must check its runtime type before use.
         */
        var hpjy_game_nick: Any? = null
        var im_account: String? = null
        var nick_name: String? = null
        var user_id: String? = null
        var user_level = 0
    }
}
