/*
 * Shows a gift box alert with a caller-supplied title and body, configured through chained setters
 * that each return the same instance. Callers set the guest id, the text and the confirm listener
 * before showing it. onCreateDialog inflates the layout, copies the stored text into it, wires the
 * two buttons and logs one exposure event with the guest and current user ids. onCreateView and
 * onStart then clear the window background, centre the window and give it a fixed 290 by 380 dp
 * size.
 */
package com.lannevel.poros.pro.dialog2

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
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import android.app.Dialog
import java.util.HashMap

class GiftBoxAlertDialog : TrackedFragment() {

    private var title: String? = null
    private var content: String? = null
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var cancelButton: TextView? = null
    private var closeButton: ImageView? = null
    private var guestId: String? = null

    /**
     * Used only for the exposure event in onCreateDialog, so set it before the dialog is created.
     * A null id goes into the event map as null.
     */
    fun setGuestId(guestId: String?): GiftBoxAlertDialog {
        this.guestId = guestId
        return this
    }

    /**
     * Both values are read once, in onCreateDialog, so calling this after the dialog exists does
     * not change the views on screen.
     */
    fun setTitleAndContent(title: String?, content: String?): GiftBoxAlertDialog {
        this.title = title
        this.content = content
        return this
    }

    override fun getPageName(): String {
        return ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val root = LayoutInflater.from(activity).inflate(R.layout.layout_gift_box_alert_dialog, null)
        titleView = root.findViewById(R.id.tv_title)
        contentView = root.findViewById(R.id.tv_content)
        cancelButton = root.findViewById(R.id.btn_cancel)
        // The cancel-labelled button goes to the confirm callback. Only the close image dismisses
        // the dialog.
        cancelButton?.setOnClickListener { v -> this.onConfirmClick(v) }
        closeButton = root.findViewById(R.id.btn_close)
        closeButton?.setOnClickListener { v -> this.onCloseClick(v) }

        titleView?.text = title
        contentView?.text = content

        // Lets the dialog be cancelled, for example with the back key.
        isCancelable = true
        builder.setView(root)

        // Exposure is logged every time the dialog is built, and that includes a rebuild after a
        // configuration change.
        val params = HashMap<String, String?>()
        params["guest_id"] = guestId
        params["user_id"] = UserManager.getInstance().userId
        StatisticsReporter.logEventWithParams("pro_b_get_gift_box_alert_exposure", params)

        return builder.create()
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Only forwards to the listener. The dialog stays open unless the listener closes it, and a
     * missing listener makes the click do nothing.
     */
    private fun onConfirmClick(v: View) {
        listener?.onConfirm()
    }

    private var listener: OnConfirmListener? = null
    fun setListener(listener: OnConfirmListener?): GiftBoxAlertDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window's default background so that only the layout's own drawing shows
        // around the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        //设置背景为透明色
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //获得宽高
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val attributes = window.attributes
        attributes.gravity = Gravity.CENTER
        // The size is fixed in dp and converted to pixels by ScreenUtil, so it does not scale with
        // the screen size.
        attributes.width = ScreenUtil.dip2px(290f)
        attributes.height = ScreenUtil.dip2px(380f)
        window.attributes = attributes
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    companion object {

        @JvmStatic
        fun newInstance(): GiftBoxAlertDialog {
            return GiftBoxAlertDialog()
        }
    }
}
