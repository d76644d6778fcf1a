/*
 * Shows the gift won in a lottery, read from the GiftOfBox stored under "info" in the arguments,
 * inside a dimmed, centred dialog. initViews binds the views from rootView and schedules an
 * automatic close after three seconds. onViewReady then fills those views, so it depends on
 * initViews having run first. Exposure and receive-click events share the parameters from
 * buildLogParams.
 */
package com.lannevel.poros.pro.dialog2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.user.P2PMessageActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseCenterDialog
import com.lannevel.poros.pro.entity.GiftOfBox

class LotteryGiftDialog : BaseCenterDialog() {
    private var giftOfBox: GiftOfBox? = null
    private lateinit var descView: TextView
    private lateinit var iconView: ImageView
    private lateinit var giftBgView: ImageView
    private lateinit var nameView: TextView
    private lateinit var valueView: TextView
    private lateinit var actionView: TextView

    /**
     * Adds c_user_id only when the host is a P2PMessageActivity, and prize_name only once
     * giftOfBox is set; in other cases the map can be empty.
     */
    private fun buildLogParams(): HashMap<String, String> {
        val data = HashMap<String, String>()
        if (activity is P2PMessageActivity) {
            val activity1 = activity as P2PMessageActivity
            data["c_user_id"] = activity1.getSessionId()
        }
        if (giftOfBox != null) {
            data["prize_name"] = giftOfBox!!.gift_name
        }
        return data
    }

    /**
     * The click is logged first; the dialog is dismissed only when a gift has been loaded.
     */
    private fun onReceiveClick(v: View) {
        StatisticsReporter.logEventWithParams("pro_b_win_a_lottery_recive_gift_click", buildLogParams())
        if (giftOfBox != null) {
            val type = giftOfBox!!.box_gift_type
            if (type == GiftOfBox.ORDINARY_GIFT || type == GiftOfBox.EXCLUSIVE_GIFT) {
                dismiss()
            } else {
                dismiss()
            }
        }
    }

    private fun onAutoClose() {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_lottery_gift_pro
    }

    override fun onViewReady() {
        // The non-null cast throws if "info" is missing or null; the later !! reads rely on this
        // assignment.
        giftOfBox = arguments?.get("info") as GiftOfBox
        nameView.text = giftOfBox!!.gift_name
        valueView.text = giftOfBox!!.lottery_value
        descView.text = giftOfBox!!.desc
        // Appending "" turns the image field into a String, so a null field becomes the text
        // "null" rather than a null load argument.
        Glide.with(attachedContext!!).load(giftOfBox!!.gift_image + "").into(iconView)
        Glide.with(attachedContext!!).load(giftOfBox!!.bg_image + "").into(giftBgView)
    }

    override fun bindDismissClick() {
        actionView.setOnClickListener { onReceiveClick(it) }
    }

    /**
     * Dims the content behind the dialog to 70%.
     */
    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun initViews() {
        rootView!!.apply {
            descView = findViewById(R.id.descView)
            iconView = findViewById(R.id.giftIconView)
            giftBgView = findViewById(R.id.giftBgView)
            nameView = findViewById(R.id.giftNameView)
            valueView = findViewById(R.id.valueView)
            actionView = findViewById(R.id.actionView)
            // The delay is 3 * 1000 = 3000 ms; the close is posted on rootView and runs on the
            // main thread.
            postDelayed({ onAutoClose() }, 3 * 1000L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the enter and exit animation style on the window, if one exists.
        getDialog()?.window?.setWindowAnimations(R.style.lotteryUpDownAnimal)
        StatisticsReporter.logEventWithParams("pro_b_win_a_lottery_alert_exposure",buildLogParams())
    }
}
