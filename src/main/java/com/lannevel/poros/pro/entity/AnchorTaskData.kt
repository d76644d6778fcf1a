/*
 * Groups task counts, other on-mic and coin statistics, and total_days under one BaseBean. Both
 * nested beans are nullable, and every numeric field defaults to zero.
 */
package com.lannevel.poros.pro.entity

class AnchorTaskData: BaseBean() {

    var other: OtherInfoBean? = null

    var task: AnchorTaskBean? = null

    var total_days = 0

    class AnchorTaskBean {
        var finished: Int = 0
        var radio: Int = 0
        var unfinish: Int = 0
    }

    class OtherInfoBean {
        var female_onmic_users: Int = 0
        var gift_coins: Int = 0
        var male_onmic_users: Int = 0
        var relate_coins: Int = 0
        var satisfaction_radio: Int = 0
        var satisfaction_users: Int = 0
    }

}
