/*
 * Holds a task subtitle plus integer current and total progress.
 */
package com.lannevel.poros.protwo.bean

class TasksBean {
    var sub_title: String? = null
    var current_progress = 0
    var total_progress = 0

}
