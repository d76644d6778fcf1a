/*
 * Record response extending BaseBean with a nullable last_id string and a nullable list of
 * BoostRecordBean entries.
 */
package com.lannevel.poros.pro.entity

data class BoostLotteryRecordInfo(
        var last_id: String? = null,
        var record_list: List<BoostRecordBean>? = null
) : BaseBean() {

    /**
     * The internal constructor limits direct creation to this module.
     */
    class BoostRecordBean internal constructor() {
        var create_time: String? = null
        var gift_image: String? = null
        var gift_name: String? = null
        var gift_num: Int = 0
        var record_id: String? = null
    }
}
