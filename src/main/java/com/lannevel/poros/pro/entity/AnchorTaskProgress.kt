/*
 * Describes one task group by its title, point, icon and a nullable list of TaskProgress rows.
 * Neither class here extends BaseBean, unlike the other holders.
 */
package com.lannevel.poros.pro.entity

class AnchorTaskProgress(
    var title: String? = null,
    var point: Long = 0,
    var icon: String? = null,
    var tasks: List<TaskProgress>? = null
) {

    class TaskProgress(
        var itemType: Int = ITEM_TYPE_TITLE,
        var title: String? = null,
        var icon: String? = null,
        var point: Long = 0,
        var desc: String? = null,
        var task_require: Int = 0,
        var progess: Int = 0,
        var progess_desc: String? = null
    ) {
        /**
         * itemType marks a row as a title (0, the default) or as content (1).
         */
        companion object {
            const val ITEM_TYPE_TITLE = 0
            const val ITEM_TYPE_CONTENT = 1
        }
    }

}
