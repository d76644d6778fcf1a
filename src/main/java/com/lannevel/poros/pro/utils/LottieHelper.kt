/*
 * Plays a Lottie animation from an assets folder in place of another view, hiding that view while
 * it runs and showing it again afterward. Also converts dp to pixels using the application's
 * display density.
 */
package com.lannevel.poros.pro.utils

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.lannevel.poros.pro.PorosApplication

object LottieHelper {

    @JvmStatic
    fun playLottieAnimation(
        targetView: View,
        lottieView: LottieAnimationView,
        path: String,
        callback: AnimationCallback?
    ) {
        lottieView.setVisibility(View.VISIBLE)
        targetView.setVisibility(View.INVISIBLE)
        // The path must name an assets folder that holds data.json and an images subfolder.
        lottieView.setAnimation("$path/data.json")
        lottieView.setImageAssetsFolder("$path/images")
        // The listener removes itself on end or cancel, so repeated calls on the same view do not
        // stack listeners. Only a normal end calls the callback.
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                try {
                    lottieView.removeAnimatorListener(this)
                    lottieView.setVisibility(View.INVISIBLE)
                    targetView.setVisibility(View.VISIBLE)
                    callback?.onComplete()
                } catch (ignored: Exception) {
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                try {
                    lottieView.removeAnimatorListener(this)
                    lottieView.setVisibility(View.INVISIBLE)
                    targetView.setVisibility(View.VISIBLE)
                } catch (ignored: Exception) {
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        lottieView.playAnimation()
    }

    @JvmStatic
    fun dpToPx(value: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 5
        // dp at density 1.5 gives 7.5 + 0.5 = 8 px.
        return (value * PorosApplication.context.resources.displayMetrics.density + 0.5).toInt()
    }

}
