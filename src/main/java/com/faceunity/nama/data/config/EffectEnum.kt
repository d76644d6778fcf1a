package com.faceunity.nama.data.config

import com.faceunity.nama.d.Effect
import com.faceunity.nama.e.a.EffectCatalog

/**
 * The effect lists of EffectCatalog, under the name the preloader uses.
 */
object EffectEnum {
    fun getEffectsByEffectType(type: Int): List<Effect> = EffectCatalog.getEffectsByEffectType(type)
}
