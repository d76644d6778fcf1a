package com.lannevel.poros.protwo.bean

/**
 * ext attach
 */
data class MsgExt(
    var user_level: String? = null,
    var user_charm: String? = null,
    var from: String? = null,
    var family_id: String? = null
)
