/*
 * Shows a centred reward dialog with an amount, a message and a button that opens the current
 * user's center page and then closes the dialog. A caller creates it with newInstance and calls
 * configure; the strings are held only in instance fields and read once in onCreateDialog, so
 * configure has to run before the dialog is created. Every dismissal goes through onDismiss, which
 * runs the optional callback that configure stored. onStart sizes the window to 80% of the screen
 * width on a transparent background.
 */
package com.lannevel.poros.pro.fragment.task

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.user.UserCenterActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.UserManager
import java.util.HashMap

class WelfareDialog: TrackedFragment() {

    companion object WelfareDialogFactory{
        fun newInstance(): WelfareDialog {
            val fragment = WelfareDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var content : String = ""
    private var buttonContent : String = ""
    private var rewardMoney : String = ""
    /**
     * Runs from onDismiss on every way the dialog closes (the close icon, the button, or a
     * cancel); null means nothing is called.
     */
    private var onDismissCallback: (() -> Unit)? = null


    private fun onCloseClick(view: View?) {
        if (ClickUtils.isFastClick()) return
        dismiss()
    }

    /**
     * Opens UserCenterActivity for the signed-in user's id with show_guide set, logs the click
     * event tagged with page_name "dialog", and then dismisses, which also fires
     * onDismissCallback.
     */
    private fun onUserCenterClick(view: View?) {
        if (ClickUtils.isFastClick()) return
        val intent = Intent(activity, UserCenterActivity::class.java)
        val extras = Bundle()
        extras.putString("USER_ID", UserManager.getInstance().userId)
        extras.putBoolean("show_guide", true)
        intent.putExtras(extras)
        startActivity(intent)
        val eventParam = HashMap<String, String>()
        eventParam["page_name"] = "dialog"
        StatisticsReporter.logEventWithParams("pro_b_upload_image_click", eventParam)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hostActivity = activity!!
        val builder = AlertDialog.Builder(hostActivity)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_welfare_dialog, null)
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseClick(it)
        }
        val rewardView = view.findViewById<TextView>(R.id.tv_amount)
        // The trailing space separates the amount from the unit; for example, "5" becomes "5 " and
        // then has the styled unit appended.
        val rewardText = SpannableStringBuilder(rewardMoney + " ")
        // "元" unit with its own 16dp size and text appearance
        val unitText = SpannableString("元").apply {
            // The size span covers only the unit string, so the amount keeps the TextView's own
            // text size; passing true makes 16 a dip value, not a pixel value.
            setSpan(AbsoluteSizeSpan(16, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TextAppearanceSpan(context, 0), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        rewardView.text = rewardText.append(unitText)
        view.findViewById<TextView>(R.id.tv_content).text = content
        view.findViewById<TextView>(R.id.tv_button).text = buttonContent
        view.findViewById<TextView>(R.id.tv_button).setOnClickListener {
            onUserCenterClick(it)
        }

        // Attach the inflated layout to the builder
        builder.setView(view)

        return builder.create()
    }

    /**
     * Calls super first so the dialog is fully dismissed before the caller's callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }


    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        setCancelable(true)
        // Uses 80% of the display width, truncated to an integer, e.g. 1080 px × 0.8 = 864 px.
        params.width = (dm.widthPixels * 0.8).toInt()
        window.attributes = params
    }



    /**
     * Returns this for chaining. The text values take effect only if set before onCreateDialog,
     * while a new callback still applies to a later dismissal.
     */
    fun configure(content: String, rewardMoney: String, buttonContent: String,
                  onDismiss: (() -> Unit)?)
    : WelfareDialog = apply {
        this.content = content
        this.buttonContent = buttonContent
        this.rewardMoney = rewardMoney
        this.onDismissCallback = onDismiss
    }

    override fun getPageName(): String {
        return "pro_p_newbie_welfare"
    }
}
