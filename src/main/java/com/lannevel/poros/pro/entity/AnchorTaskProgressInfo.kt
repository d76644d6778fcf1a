/*
 * Wraps a nullable list of AnchorTaskProgress groups as task_list.
 */
package com.lannevel.poros.pro.entity

class AnchorTaskProgressInfo(
    var task_list: List<AnchorTaskProgress>? = null
): BaseBean()
