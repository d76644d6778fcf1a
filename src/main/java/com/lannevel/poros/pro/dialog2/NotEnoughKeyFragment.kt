/*
 * Shows a centred dialog telling the user they lack a key, with a fixed remote icon and two
 * buttons. Views are found in initViews and wired in bindDismissClick. Either click dismisses the
 * dialog and logs the same click event, told apart by a click value of cancel or invite_cp. The
 * invite path also asks the host P2PMessageActivity to close its dialogs and open the couple
 * invite dialog. One exposure event is logged when the view is created.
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

class NotEnoughKeyFragment : BaseCenterDialog() {

    private lateinit var sureView: TextView
    private lateinit var cancelView: TextView

    fun setSessionId(sessionId: String?): NotEnoughKeyFragment{
        return this
    }

    /**
     * c_user_id is the host chat activity's session id. Any other host gives an empty map, to
     * which the callers add the click key.
     */
    private fun buildTrackParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        val activity = activity
        if (activity is P2PMessageActivity)
            params["c_user_id"] = activity.sessionId
        return params
    }

    override fun initViews() {
        sureView = rootView!!.findViewById(R.id.tv_sure)
        cancelView = rootView!!.findViewById(R.id.tv_cancel)

        // Loads the icon from a fixed remote address, showing the default box image while loading
        // and on error.
        Glide.with(attachedContext!!)
            .load("http://static.cdn.example/gift_box/icon_gift_box_not_enough_key.png")
            .placeholder(R.mipmap.default_box)
            .error(R.mipmap.default_box)
            .into(rootView!!.findViewById<ImageView>(R.id.iv_icon))
    }

    override fun bindDismissClick() {
        cancelView.setOnClickListener { v -> onCancelClick(v) }
        sureView.setOnClickListener { v -> onInviteClick(v) }
    }

    private fun onCancelClick(v: View) {
        dismiss()

        val params = buildTrackParams()
        params["click"] = "cancel"
        StatisticsReporter.logEventWithParams("pro_b_how_get_key_button_click", params)
    }

    private fun onInviteClick(v: View) {
        // Dismisses before handing off, so this dialog is already closing when the activity opens
        // the invite dialog.
        dismiss()

        val params = buildTrackParams()
        params["click"] = "invite_cp"
        StatisticsReporter.logEventWithParams("pro_b_how_get_key_button_click", params)

        val activity = activity
        // Outside P2PMessageActivity, an invite click only dismisses and logs.
        if(activity is P2PMessageActivity){
            activity.dismissDialogs()
            activity.showCoupleInviteDialog(0, "", "other")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_not_enough_key
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created, with the session id when the host is the chat
        // activity.
        StatisticsReporter.logEventWithParams("pro_b_how_get_key_popup_exposure", buildTrackParams())
    }

}
