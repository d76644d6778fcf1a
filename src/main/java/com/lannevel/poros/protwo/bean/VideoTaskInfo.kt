/*
 * Models task data under a BaseBean response in three sections: commission, daily and monthly,
 * with the daily and monthly sections listing TaskItemInfoBean entries. The daily section turns
 * its first task's progress into Long durations by multiplying by 60.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.entity.BaseBean

class VideoTaskInfo : BaseBean() {
    var data: DataBean? = null

    class DataBean : BaseBean() {
        var commission_tasks: CommissionTasksBean? = null
        var daily_tasks: DailyTasksBean? = null
        var monthly_tasks: MonthlyTasksBean? = null

        class CommissionTasksBean {
            var title: String? = null
            var desc: String? = null
            var tips: List<String>? = null
            var point_rule_pic_url: String? = null
            var gift_commission: Double = 0.0
        }

        class DailyTasksBean {
            var title: String? = null
            var description: String? = null
            var today_progress: Double = 0.0
            var tips: List<String>? = null
            var tasks: List<TaskItemInfoBean>? = null

            /**
             * Returns 0 when tasks is null or empty; otherwise it takes the first task's
             * current_progress times 60, truncated by toLong, so 1.5 gives 90.
             */
            fun getCurrentPlayDuration(): Long {
                return if (tasks?.isEmpty() ?: true) 0
                else {
                    tasks!![0].current_progress.let { (it * 60).toLong() }
                }
            }

            /**
             * Follows the same rule on total_progress, so 10.0 gives 600; later tasks in the list
             * are never read.
             */
            fun getMaxPlayDuration(): Long {
                return if (tasks?.isEmpty() ?: true) 0
                else {
                    tasks!![0].total_progress.let { (it * 60).toLong() }
                }
            }
        }

        class MonthlyTasksBean {
            var title: String? = null
            var description: String? = null
            var tasks: List<TaskItemInfoBean>? = null
        }

        class TaskItemInfoBean {
            var sub_title: String? = null
            /**
             * Fractional values are allowed; the daily duration methods scale them by 60.
             */
            var current_progress: Double = 0.0
            var total_progress: Double = 0.0
            var tips: List<String>? = null
        }
    }
}
