/*
 * Shows a bottom-anchored prompt asking the guest to rate the anchor as good or not good. Tapping
 * either choice opens AppraiseDialog with the matching satisfaction level and the same anchor,
 * room and guest ids, then closes this dialog. An exposure event is logged when the dialog is
 * built, and a click event is logged on dismiss with the chosen type, or "close" if no choice was
 * made. The ids are held only in fields, so setParams must run after create() and before the
 * dialog is shown.
 */
package com.lannevel.poros.pro.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class AppraiseAnchorDialog : TrackedFragment(), View.OnClickListener {

    private var anchorId: String? = null
    private var roomId: String? = null
    private var guestId: String? = null
    /**
     * Starts as an empty string so that onDismiss reports "close" when the dialog goes away
     * without a tap; onClick overwrites it before dismissing.
     */
    private var clickType: String? = ""

    /**
     * Sends the click event with the anchor, current user and guest ids; s becomes on_click_type
     * and is "good", "not_good" or "close".
     */
    private fun reportClick(s: String) {
        val data = HashMap<String, String?>()
        data["anchor_id"] = anchorId
        data["user_id"] = UserManager.getInstance().userId
        data["guest_id"] = guestId
        data["on_click_type"] = s//点击类型
        StatisticsReporter.logEventWithParams("pro_b_up_down_mic_evaluation_popup_onclick", data)//上麦下麦评价点击事件
    }

    private fun reportExposure() {
        val data = HashMap<String, String?>()
        data["anchor_id"] = anchorId
        data["user_id"] = UserManager.getInstance().userId
        data["guest_id"] = guestId
        StatisticsReporter.logEventWithParams("pro_b_up_down_mic_evaluation_popup_exposure", data)//上麦下麦评价曝光事件
    }

    /**
     * The userId argument is stored as guestId and later reported as guest_id; returns this so it
     * can be chained after create().
     */
    fun setParams(anchorId: String?, roomId: String?, userId: String?):AppraiseAnchorDialog {
        this.anchorId = anchorId
        this.roomId = roomId
        this.guestId = userId
        return this
    }

    companion object {
        /**
         * Builds an instance with no arguments bundle; every id comes from setParams.
         */
        fun create(): AppraiseAnchorDialog {
            val appraiseAnchorDialog = AppraiseAnchorDialog()
            return appraiseAnchorDialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_appraise_anchor, null)
        view.findViewById<TextView>(R.id.tv_not_good).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_good).setOnClickListener(this)
        // Exposure is reported each time onCreateDialog builds the dialog, not when the dialog becomes
        // visible.
        reportExposure()
        builder.setView(view)
        return builder.create()
    }

    override fun getPageName(): String {
        return "pro_b_appraise_anchor_step_1"
    }

    /**
     * Each branch records clickType, then opens AppraiseDialog on the same fragment manager:
     * "not_good" passes satisfaction 1 and "good" passes 2. Dismissing afterwards triggers
     * onDismiss, which reports the recorded type; for example, tapping tv_good logs on_click_type
     * "good".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_not_good -> {
                clickType = "not_good"
                val fragment = AppraiseDialog.create().apply {
                    setSatisfaction(1)
                    withArguments(
                        this@AppraiseAnchorDialog.anchorId,
                        this@AppraiseAnchorDialog.roomId,
                        this@AppraiseAnchorDialog.guestId,
                        "not_good"
                    )
                }
                // fragmentManager!! throws if this fragment is no longer attached when the tap
                // arrives.
                fragment.show(this@AppraiseAnchorDialog.fragmentManager!!, AppraiseDialog::class.java.simpleName)
            }
            R.id.tv_good -> {
                clickType = "good"
                val fragment = AppraiseDialog.create().apply {
                    setSatisfaction(2)
                    withArguments(
                        this@AppraiseAnchorDialog.anchorId,
                        this@AppraiseAnchorDialog.roomId,
                        this@AppraiseAnchorDialog.guestId,
                        "good"
                    )
                }
                fragment.show(this@AppraiseAnchorDialog.fragmentManager!!, AppraiseDialog::class.java.simpleName)
            }
        }
        // Allowing state loss means the dismiss still proceeds if the host's state has already
        // been saved, rather than throwing.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on every dismissal, including back presses and outside taps. With no tap, clickType is
     * still "", so the event reads "close"; after a tap it carries that tap's type.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (StringUtils2.isBlank(clickType)) {
            reportClick("close")
        } else {
            reportClick(clickType!!)
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout parameters are applied in onStart, once the dialog window exists. Gravity
        // BOTTOM pins the dialog to the screen edge, and its width is set to the full display
        // width from ScreenUtil.
        getDialog()!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(metrics)
            val layoutParams = attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ScreenUtil.getDisplayWidth()
            attributes = layoutParams
        }
    }
}
