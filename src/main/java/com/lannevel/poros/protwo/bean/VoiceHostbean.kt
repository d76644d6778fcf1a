/*
 * Holds the parsed data for a host's task screen: a root object whose data field groups
 * commission, daily and monthly task sections, each with titles, descriptions, tips and progress
 * values. Every field starts as null or zero, so a section or value that is never set stays at
 * that default.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

class VoiceHostbean : BaseBean() {

    var data: DataBean? = null

    class DataBean : BaseBean() {
        var commission_tasks: CommissionTasksBean? = null
        var daily_tasks: DailyTasksBean? = null
        var monthly_tasks: MonthlyTasksBean? = null

        class CommissionTasksBean {
            var desc: String? = null
            var gift_commission = 0.0
            var point_rule_pic_url: String? = null
            var tips: List<*>? = null
            var title: String? = null
        }

        class DailyTasksBean {
            var description: String? = null
            var tasks: List<TasksBean>? = null
            var tips: List<String>? = null
            var title: String? = null
            var today_progress = 0.0

            class TasksBean {
                /**
                 * Daily progress counters are whole numbers, while the monthly counters below are
                 * doubles.
                 */
                var current_progress = 0
                var sub_title: String? = null
                var total_progress = 0
            }
        }

        class MonthlyTasksBean {
            var description: String? = null
            var tasks: List<TasksBean>? = null
            var title: String? = null

            class TasksBean {
                var current_progress = 0.0
                var sub_title: String? = null
                var tips: List<String>? = null
                var total_progress = 0.0
            }
        }
    }
}
