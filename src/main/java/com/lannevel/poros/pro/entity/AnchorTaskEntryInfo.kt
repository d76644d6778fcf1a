package com.lannevel.poros.pro.entity

/**
 * Both flags are required constructor parameters with no default values.
 */
class AnchorTaskEntryInfo(
    var show_task: Boolean,
    var todo: Boolean
): BaseBean()
