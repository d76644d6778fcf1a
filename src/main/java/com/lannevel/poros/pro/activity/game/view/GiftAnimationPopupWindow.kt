/*
 * Shows a gift effect in a popup: a gift id is turned into a name that picks a folder under the
 * gift zip directory, and either a Lottie animation (animType 0) or an SVGA file (animType 1) from
 * that folder is played. Alongside it, a banner with the gift name, count and icon slides in, and
 * an optional audio clip plays. The popup dismisses itself when the Lottie animation ends, through
 * a listener attached in onBeforeShow, or when SVGA playback finishes, through onFinished. The
 * open Lottie data stream is shared state: it is closed when a new gift interrupts, when the
 * animation ends and on dismiss.
 */
package com.lannevel.poros.pro.activity.game.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.channel.GiftConfig
import com.lannevel.poros.pro.utils.AnimatedAudioPlayer
import com.lannevel.poros.pro.utils.GiftAnimationLoader
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.SvgaPlayerUtil
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback

import java.io.FileInputStream

import razerdp.basepopup.BasePopupWindow

class GiftAnimationPopupWindow(context: Context) : BasePopupWindow(context), SVGACallback {
    private var dismissCallback: (() -> Unit)? = null

    private lateinit var lottieLikeAnim: LottieAnimationView

    private lateinit var giftNumAnim: ConstraintLayout
    private lateinit var animGiftName: TextView
    private lateinit var animGiftPic: ImageView
    private lateinit var animGiftNum: TextView
    private lateinit var svgaAnim: SVGAImageView

    /**
     * Stays open while Lottie reads from it, and is set back to null in onDismiss so a later close
     * does not touch a stale stream.
     */
    private var animationDataStream: FileInputStream? = null

    /**
     * The Lazy is kept as its own field so onDestroy can check isInitialized and avoid creating a
     * player only to release it.
     */
    private val helperLazy = lazy {
        AnimatedAudioPlayer()
    }
    private val helper by helperLazy
    /**
     * Registered in onBeforeShow and removed in onDismiss, so the end-of-animation handling runs
     * only while the popup is showing.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // Runs before dismiss(), before the Lottie view is hidden and before the stream is closed,
            // so the callback still sees the finished state.
            dismissCallback?.invoke()

            dismiss()
            lottieLikeAnim.visibility = View.GONE
            GiftAnimationLoader.closeStream(animationDataStream)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    }


    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onRepeat() {
    }

    /**
     * 播放入场动画
     */
    private fun playEntranceAnimation(view: View) {
        // The set's duration and interpolator apply to both child animators, so the view moves
        // from 500 px left of its laid-out position and fades from 0 to 1 alpha, both ending
        // together after 2000 ms.
        val animatorSet = AnimatorSet()

        // 创建平移动画
        val translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", -500f, 0f)

        // 创建透明度变化动画
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        // 设置动画时长和插值器
        animatorSet.duration = 2000
        animatorSet.interpolator = DecelerateInterpolator()

        // 同时播放多个动画
        animatorSet.play(translationXAnimator).with(alphaAnimator)

        // 开始动画
        animatorSet.start()
    }

    /**
     * Attaching here, before each show, pairs with the removal in onDismiss; the return value is
     * the base class's decision whether to show.
     */
    override fun onBeforeShow(): Boolean {
        lottieLikeAnim.addAnimatorListener(animatorListener)
        return super.onBeforeShow()
    }

    /**
     * The lateinit view fields are usable only after this has run.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        lottieLikeAnim = findViewById(R.id.lottie_likeanim)
        giftNumAnim = findViewById(R.id.gift_num_anim)
        animGiftName = findViewById(R.id.anim_gift_name)
        animGiftPic = findViewById(R.id.anim_gift_pic)
        animGiftNum = findViewById(R.id.anim_gift_num)
        svgaAnim = findViewById(R.id.svga_anim)
    }

    /**
     * SVGA completion callback, wired in showGiftAnimation with setCallback(this).
     */
    override fun onFinished() {
        svgaAnim.visibility = View.GONE
        dismiss()
    }

    fun getDismissCallback(): (() -> Unit)? {
        return dismissCallback
    }

    /**
     * Removing the listener keeps a Lottie end that arrives after dismiss from running the
     * callback again.
     */
    override fun onDismiss() {
        super.onDismiss()
        lottieLikeAnim.removeAnimatorListener(animatorListener)
        GiftAnimationLoader.closeStream(animationDataStream)
        animationDataStream = null
    }

    /** Runs when the owning screen is destroyed; frees the audio player if one was created. */
    override fun onDestroy() {
        if (helperLazy.isInitialized()) helper.release()
        super.onDestroy()
    }


    fun showGiftAnimation(
        giftId: Int,
        giftCount: Int,
        giftIcon: String,
        audioUrl: String?,
        giftName: String,
        animType: Int
    ) {

        // A blank name returns before showPopupWindow, so an unknown gift shows nothing at all.
        val name = GiftAnimationLoader.getGiftName(giftId)
        if (StringUtils2.isBlank(name)) {
            return
        }
        // The popup is shown first; every failure path below therefore calls dismiss.
        showPopupWindow()
        try {
            // Any animType other than 0 or 1 still shows the banner and plays the audio, but no
            // animation.
            if (animType == 0) {
                // An interrupted gift's stream is closed here so that opening the next one does
                // not leave it open.
                if (lottieLikeAnim.isAnimating()) {
                    lottieLikeAnim.cancelAnimation()
                    GiftAnimationLoader.closeStream(animationDataStream)
                    animationDataStream = null
                }
                // With giftZipDir "/g" and name "rose", this yields "/g/rose/images" and
                // "/g/rose/data.json".
                var imagesFolder = GiftConfig.giftZipDir
                imagesFolder += "/$name/images"
                var animationPath = GiftConfig.giftZipDir
                animationPath += "/$name/data.json"

                animationDataStream =
                    GiftAnimationLoader.openGiftStream(lottieLikeAnim, imagesFolder, animationPath, name)
                // A null stream means the animation could not be opened, so the banner and audio
                // are skipped too.
                if (animationDataStream == null) {
                    dismiss()
                    return
                }

                // The visibility switch is posted 200 ms later on the view's main-thread queue; it
                // runs even if the popup has been dismissed by then.
                animGiftName.postDelayed({
                    lottieLikeAnim.visibility = View.VISIBLE
                    svgaAnim.visibility = View.GONE
                }, 200)
            } else if (animType == 1) {
                // With giftZipDir "/g" and name "rose", this is "/g/rose/rose.svga".
                val animationPath = GiftConfig.giftZipDir + "/${name}/${name}.svga"

                SvgaPlayerUtil.playLocalSvga(
                    context,
                    svgaAnim,
                    animationPath,
                    giftName
                )
                animGiftName.postDelayed({
                    lottieLikeAnim.visibility = View.GONE
                    svgaAnim.visibility = View.VISIBLE
                }, 200)
                svgaAnim.setCallback(this)
            }
            // A giftCount of 3 is shown as "x 3".
            animGiftNum.text = "x $giftCount"
            animGiftName.text = giftName
            Glide.with(context)
                .load(giftIcon).into(animGiftPic)
            giftNumAnim.visibility = View.VISIBLE
            playEntranceAnimation(giftNumAnim)
            // The first non-blank URL creates the lazy audio player.
            if (audioUrl != null && audioUrl.isNotBlank()) {
                helper.play(audioUrl)
            }
        } catch (e: Throwable) {
            // A gift whose animation cannot be shown is skipped silently
            dismiss()
        }
    }

    init {
        // Kotlin runs initializers in declaration order, so every property above is already set
        // when the content view is built.
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        setBackPressEnable(false)
        return createPopupById(R.layout.dialog_send_gift)
    }
}
