/*
 * Immutable data class that carries a single random_voice_intro String field.
 */
package com.lannevel.poros.pro.entity

data class RandomVoiceBean(
    val random_voice_intro: String = ""
) : BaseBean()
