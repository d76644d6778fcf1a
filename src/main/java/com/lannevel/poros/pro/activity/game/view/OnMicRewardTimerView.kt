package com.lannevel.poros.pro.activity.game.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.widgets.RoundProgressView

/**
 * Inflates layout_rewardtimer_view into itself. The reward Lottie loads hongbao/data.json and its
 * images from hongbao/images in the app assets.
 */
class OnMicRewardTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var rewardAnimView: LottieAnimationView
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_rewardtimer_view, this, true)
        val roundProgressView = findViewById<RoundProgressView>(R.id.progress_timer)
        val tvLabel = findViewById<TextView>(R.id.tv_desc)
        rewardAnimView = findViewById(R.id.lottie_hongbao)

        rewardAnimView.setAnimation("hongbao/data.json")
        rewardAnimView.setImageAssetsFolder("hongbao/images")
        // Every callback is empty, so animation events cause no action here.
        rewardAnimView.addAnimatorListener(object:Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // The icon is fetched from a remote URL by Glide each time this view is constructed.
        Glide.with(context).load("http://static.images.example/programmer_upload%20/icon_hongbao.png").into(findViewById<ImageView>(R.id.imageView))
    }


}
