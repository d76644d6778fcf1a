/*
 * Shows a centred popup that invites the signed-in user to apply as an anchor, using the
 * dialog_apply_anchor layout. onCreateDialog inflates the layout, loads the user's icon with Glide
 * and wires the apply and close buttons. onStart then sizes the window and centres it. The user
 * info is read once, when the dialog is built, and the apply handler keeps using that copy.
 * Tapping apply opens the user's web page in WebViewActivity when a path is present, then always
 * dismisses the dialog and logs a click event.
 */
package com.lannevel.poros.pro.feature.applyanchor

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.entity.PorosUserInfo
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class ApplyAnchorDialog : TrackedFragment() {
    override fun getPageName(): String
        = "pro_p_apply_anchor_dialog"

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window's default background so only the inflated layout is drawn; the
        // non-null assertions need the dialog to exist already at this point.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val act = activity!!
        val builder = AlertDialog.Builder(act)
        // The root is null because the builder attaches the view itself through setView.
        val view: View = LayoutInflater.from(act).inflate(R.layout.dialog_apply_anchor, null)
        val iconView = view.findViewById<ImageView>(R.id.iv_apply_icon)
        val applyBtn = view.findViewById<TextView>(R.id.tv_apply)
        val closeBtn = view.findViewById<ImageView>(R.id.iv_close)
        // When userInfo is null, no icon loads, and tapping apply only dismisses the dialog and
        // logs the event.
        val userInfo = UserManager.getInstance().userInfo
        userInfo?.let {
            Glide.with(context!!).load(it.apply_for_anchor_icon).into(iconView)
        }
        // Passes the userInfo captured above, so a later change to the user manager's data is not
        // seen by this dialog.
        applyBtn.setOnClickListener {
            onApplyClick(userInfo, it)
        }
        closeBtn.setOnClickListener {
            onCloseClick(it)
        }
        builder.setView(view)
        return builder.create()
    }

    /**
     * Runs on every start, so the transparent background, centring and size are reapplied each
     * time the dialog becomes visible.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        val act: Activity = activity!!
        act.windowManager.defaultDisplay.getMetrics(dm)
        val attr: WindowManager.LayoutParams = window.attributes
        attr.gravity = Gravity.CENTER
        // Dialog is sized relative to the screen width
        attr.width = (ScreenUtil.getDisplayWidth() * 0.8).toInt()
        // Height also comes from the width, which gives a 2:3 shape; on a 1080-pixel-wide display
        // the window is 864 wide and 1296 tall.
        attr.height = (ScreenUtil.getDisplayWidth() * 1.2).toInt()
        window.setAttributes(attr)
    }

    private fun onApplyClick(userInfo: PorosUserInfo?, view: View) {
        if (userInfo != null) {
            // A blank or missing path skips opening the web page.
            if (StringUtils2.isNotBlank(userInfo.apply_for_anchor_h5)) {
                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                // The page path travels as the TARGET_PATH extra in a bundle attached to the
                // intent.
                bundle.putString("TARGET_PATH", userInfo.apply_for_anchor_h5)
                intent.putExtras(bundle)
                this@ApplyAnchorDialog.startActivity(intent)
            }
        }
        // Dismissal and logging happen whether or not a page was opened.
        dismiss()
        val params = hashMapOf<String, String>()
        params["source"] = "introduction_host"
        StatisticsReporter.logEventWithParams("pro_b_apply_to_host_click", params)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object Factory {
        @JvmStatic
        fun newInstance() = ApplyAnchorDialog()
    }

}
