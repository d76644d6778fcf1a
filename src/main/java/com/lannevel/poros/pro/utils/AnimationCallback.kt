/*
 * A single-method listener that LottieHelper calls when an animation ends.
 */
package com.lannevel.poros.pro.utils

interface AnimationCallback {
    fun onComplete()
}
