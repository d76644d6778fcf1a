package com.faceunity.nama.data.config

import com.faceunity.nama.d.Effect
import com.faceunity.nama.e.a.d_2

/**
 * The effect lists of d_2, under the name the preloader uses.
 */
object EffectEnum {
    fun getEffectsByEffectType(type: Int): List<Effect> = d_2.b(type)
}
