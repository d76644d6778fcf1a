/*
 * A seat view for the five-seat voice room. It runs the VoiceView seat callbacks and then swaps
 * images and texts on the voice_view_five layout. A filled seat hides the on-mic icon and sets the
 * frame image: mv_irtele in the anchor, cleared and closed callbacks, and mv_subordinate in the
 * player-set and opened callbacks. An empty seat shows the on-mic icon; in all but the anchor
 * callback, it also sets the hint text to 小哥哥 or 小姐姐. The callbacks look up each view by id on
 * every call.
 */
package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.entity.CoupleRoom

class VoiceViewForFive @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
    VoiceView(context, attrs, defStyleAttrs) {

    /**
     * Initialized after the VoiceView constructor has run, so iv_on_mic must already be in the
     * view tree. If it is not, findViewById returns null and assigning that to this non-null
     * ImageView throws.
     */
    val onMicImg: ImageView = findViewById(R.id.iv_on_mic)
    /**
     * Supplies the layout for this subclass; every id looked up below must exist in
     * voice_view_five.
     */
    override fun getLayoutId(): Int {
        return R.layout.voice_view_five
    }

    /**
     * Runs once per instance. The frame is shown and the seat name is hidden from the start, and
     * only the cleared and closed callbacks hide the name again.
     */
    init {
        findViewById<ImageView>(R.id.iv_seat_frame).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_seat_name).visibility = View.GONE
    }

    override fun onAnchorSeatBound(user: CoupleRoom.MicUserInfo?) {
        super.onAnchorSeatBound(user)
        // The hint is hidden whether or not the anchor seat is filled.
        findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
        if (user != null) {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_seat_frame)
                .setImageResource(R.drawable.mv_irtele)
        } else {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg)
        }
    }

    override fun onSeatPlayerSet(user: CoupleRoom.MicUserInfo?) {
        super.onSeatPlayerSet(user)
        // With no player, the hint text becomes 小哥哥, but this method leaves the hint's visibility
        // as it was.
        findViewById<TextView>(R.id.tv_seat_status).visibility = View.GONE
        if (user != null) {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.GONE
            findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_seat_frame)
                .setImageResource(R.drawable.mv_subordinate)
        } else {
            findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg2)
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_seat_hint).setText("小哥哥")
        }
    }

    override fun onSeatPlayerCleared(user: CoupleRoom.MicUserInfo?) {
        super.onSeatPlayerSet(user)
        // The status, name and hint are hidden first. For an empty seat, the icon then becomes
        // on_mic_bg and the hint ends up VISIBLE with 小姐姐.
        findViewById<TextView>(R.id.tv_seat_status).visibility = View.GONE
        findViewById<TextView>(R.id.tv_seat_name).visibility = View.GONE
        findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
        if (user != null) {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_seat_frame)
                .setImageResource(R.drawable.mv_irtele)
        } else {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.VISIBLE
            if (isAnchor) {
                findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg)
            } else {
                findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg)
            }
            findViewById<TextView>(R.id.tv_seat_hint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_seat_hint).setText("小姐姐")
        }
    }

    /**
     * Makes the same view changes as onSeatPlayerSet.
     */
    override fun onSeatOpened(user: CoupleRoom.MicUserInfo?) {
        super.onSeatPlayerSet(user)
        findViewById<TextView>(R.id.tv_seat_status).visibility = View.GONE
        if (user != null) {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.GONE
            findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_seat_frame)
                .setImageResource(R.drawable.mv_subordinate)
        } else {
            findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg2)
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_seat_hint).setText("小哥哥")
        }
    }

    /**
     * Makes the same view changes as onSeatPlayerCleared.
     */
    override fun onSeatClosed(user: CoupleRoom.MicUserInfo?) {
        super.onSeatPlayerSet(user)
        findViewById<TextView>(R.id.tv_seat_status).visibility = View.GONE
        findViewById<TextView>(R.id.tv_seat_name).visibility = View.GONE
        findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
        if (user != null) {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_seat_frame)
                .setImageResource(R.drawable.mv_irtele)
        } else {
            findViewById<ImageView>(R.id.iv_on_mic).visibility = View.VISIBLE
            if (isAnchor) {
                findViewById<TextView>(R.id.tv_seat_hint).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg)
            } else {
                findViewById<ImageView>(R.id.iv_on_mic).setImageResource(R.drawable.on_mic_bg)
            }
            findViewById<TextView>(R.id.tv_seat_hint).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_seat_hint).setText("小姐姐")
        }
    }


}
