/*
 * Pairs two strings, json and audio, both defaulting to empty, and is Serializable.
 */
package com.lannevel.poros.pro.entity

import java.io.Serializable

data class Effect(
    var json:String = "",
    var audio:String = ""
) : Serializable
