/*
 * Shows a centred dialog that announces an earned award with a "+" prefix and a fixed unit suffix,
 * together with a rule text and a confirm button. A caller creates it with newInstance and then
 * calls setAwardInfo, which stores the two strings both in fields and in the arguments bundle.
 * onCreateDialog reads that bundle back before building the view, so the values return when the
 * fragment is re-created. onStart then stretches the window to the full screen width on a
 * transparent background.
 */
package com.lannevel.poros.pro.fragment.task

import android.app.Dialog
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
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.utils.ClickUtils

class WelfareAwardDialog: TrackedFragment() {

    companion object WelfareAwardDialogFactory{
        /**
         * Attaching an empty Bundle keeps arguments non-null. Without it, the safe-call putString
         * in setAwardInfo would store nothing, and the values would be lost on re-creation.
         */
        fun newInstance(): WelfareAwardDialog {
            val fragment = WelfareAwardDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Also copied into the arguments bundle, so a re-created fragment shows them again.
     */
    private var award : String = ""
    private var changeRule : String = ""

    private fun onConfirmClick(view: View?) {
        // Ignores a tap that ClickUtils reports as too fast after the previous one, so a double
        // tap dismisses only once.
        if (ClickUtils.isFastClick()) return
        dismiss()
    }

    fun setAwardInfo(award: String, changeRule: String): WelfareAwardDialog = apply {
        this.award = award
        this.changeRule = changeRule
        arguments?.putString("award", award)
        arguments?.putString("changeRule", changeRule)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity!!
        // Bundle values override the fields; a missing key leaves the field as it was, which is
        // the empty default when setAwardInfo was never called.
        arguments?.getString("award")?.let { award = it }
        arguments?.getString("changeRule")?.let { changeRule = it }
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_welfare_award, null)
        // For example, award "50" shows "+50" followed by the unit suffix, and an empty award
        // shows only "+" and the suffix.
        view.findViewById<TextView>(R.id.tv_amount).text = "+$award" + "积分"
        view.findViewById<TextView>(R.id.tv_rule).text = "$changeRule"
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmClick(it)
        }
        // Attach the inflated layout to the builder
        builder.setView(view)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // The transparent background lets only the inflated layout's own shape show around the
        // content.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        setCancelable(true)
        // Full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen; this runs on every
        // onStart, so it is reapplied after the dialog is restarted.
        params.width = dm.widthPixels
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getPageName(): String {
        return "pro_p_newbie_welfare_award"
    }
}
