/*
 * Wraps a nullable list of daily task rows; items stays null until assigned.
 */
package com.lannevel.poros.pro.entity

import java.util.ArrayList

class EveryDayAnchorTaskData : BaseBean() {

    var items: ArrayList<EveryDayTaskItem>? = null

    /**
     * A nested class, not inner, so rows need no outer instance; every constructor argument is
     * required.
     */
    class EveryDayTaskItem(
        var dt: String,
        var male_onmic_users: Int,
        var female_onmic_users: Int,
        var open_duration: Int,
        var task_status: Int
    )
}
