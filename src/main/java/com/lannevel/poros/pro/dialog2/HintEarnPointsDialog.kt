/*
 * Shows a centred prompt with a background image loaded by Glide, a reply button and a close
 * button. Both buttons dismiss the dialog and then notify the optional DismissListener; reply also
 * logs a click event. The exposure event is logged in onStart, so it fires again on every start of
 * the fragment, not only the first. Taps outside the card do not close it.
 */
package com.lannevel.poros.pro.dialog2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class HintEarnPointsDialog : TrackedFragment() {
    /**
     * lateinit: if setListener was never called (for example after the dialog is recreated), the
     * buttons skip notifying it.
     */
    private lateinit var listener: DismissListener
    /**
     * The dialog is dismissed before the listener is notified and the click event is logged.
     */
    private fun onReplyClick(view: View) {
        dismissAllowingStateLoss()
        if (::listener.isInitialized) listener.dismiss()
        StatisticsReporter.logEventWithParams("pro_b_immediately_reply_message_click", HashMap<String, Any>())
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
        if (::listener.isInitialized) listener.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! and context!! throw if the fragment is detached when the dialog is built.
        val builder = AlertDialog.Builder(activity!!)
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_f_hint_to_earn_points, null)
        Glide.with(context!!).load("http://static.assets.example/bg_earn_points_hint.png")
            .into(view.findViewById<ImageView>(R.id.iv_earn_points_bg))
        view.findViewById<TextView>(R.id.tv_reply_now).setOnClickListener(this::onReplyClick)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClick)
        builder.setView(view)
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getDialog()?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Turning off outside-touch cancelling leaves the buttons as the way out of the dialog.
        getDialog()?.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        getDialog()!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(metrics)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.CENTER
            // The width is three quarters of the display width, truncated; for example, 1080 px
            // gives 810.
            layoutParams.width = (ScreenUtil.getDisplayWidth() * 0.75).toInt()
            attributes = layoutParams
        }
        // Logged on every onStart, so returning to the screen with the dialog still showing logs
        // it again.
        StatisticsReporter.logEventWithParams("pro_b_reply_message_exposure", HashMap<String, Any>())
    }

    /**
     * Returns this so that it can be chained after newInstance().
     */
    fun setListener(listener: DismissListener): HintEarnPointsDialog {
        this.listener = listener
        return this
    }

    override fun getPageName(): String {
        return "hint_earn_points"
    }

    companion object {
        @JvmStatic
        fun newInstance(): HintEarnPointsDialog {
            return HintEarnPointsDialog()
        }
    }

    /**
     * Called only from the two button handlers, so other dismissals do not reach it.
     */
    interface DismissListener {
        fun dismiss()
    }
}
