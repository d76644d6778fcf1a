package com.lannevel.poros.pro.entity

/**
 * Describe : 是否在麦上
 */
data class OnMic(
    var is_on_mic: Boolean = false
): BaseBean()
