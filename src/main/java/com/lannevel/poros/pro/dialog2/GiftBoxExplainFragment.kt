/*
 * Shows a centred explanation dialog for a gift box, filled from a GetGiftBoxExplain read from the
 * arguments under the key "info". initViews looks up the views inside the inflated root, and
 * bindDismissClick wires the single button. onViewReady fills in the title, image, button label
 * and descriptions. The button's label picks which of two event pairs is logged, one pair for
 * exposure and one for click. Each event carries the chat session id when the host is
 * P2PMessageActivity.
 */
package com.lannevel.poros.pro.dialog2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.user.P2PMessageActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseCenterDialog
import com.lannevel.poros.pro.entity.GetGiftBoxExplain

class GiftBoxExplainFragment: BaseCenterDialog() {

    private lateinit var desc2View: TextView
    private lateinit var descView: TextView
    private lateinit var sureView: TextView
    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private var explainInfo : GetGiftBoxExplain? = null

    /**
     * Outside P2PMessageActivity this returns an empty map, so events from other hosts carry no
     * c_user_id.
     */
    private fun buildTrackParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        val activity = activity
        if (activity is P2PMessageActivity)
            params["c_user_id"] = activity.sessionId
        return params
    }

    override fun initViews() {
        desc2View = rootView!!.findViewById(R.id.tv_desc2)
        descView = rootView!!.findViewById(R.id.tv_desc)
        sureView = rootView!!.findViewById(R.id.tv_sure)
        iconView = rootView!!.findViewById(R.id.iv_icon)
        titleView = rootView!!.findViewById(R.id.tv_name)
    }

    override fun bindDismissClick() {
          sureView.setOnClickListener { v -> onSureClick(v) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_gift_box_explain
    }

    /**
     * Dismisses first, then logs. The label is still read through the kept view field. A label
     * that matches neither fixed string logs nothing.
     */
    private fun onSureClick(view: View){

        dismiss()

        if (sureView.text.toString().trim()=="确定"){
            StatisticsReporter.logEventWithParams("pro_b_nvite_unpack_box_close_click", buildTrackParams())

        }else if (sureView.text.toString().trim()=="我知道了"){
            StatisticsReporter.logEventWithParams("pro_b_box_up_iknow_button_click", buildTrackParams())
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        explainInfo = arguments?.get("info") as GetGiftBoxExplain
        if (explainInfo!=null){
            titleView.text = explainInfo!!.title
            Glide.with(attachedContext!!)
                .load(explainInfo!!.imgUrl + "")
                .placeholder(R.mipmap.default_box)
                .error(R.mipmap.default_box)
                .into(iconView)

            // The label comes from the supplied data, and onSureClick and onViewCreated compare it
            // against two fixed strings. That server-side text therefore decides which events
            // fire.
            sureView.text = explainInfo!!.btnText

            // A null or empty description leaves the layout's default text in place rather than
            // blanking the view.
            if (!TextUtils.isEmpty(explainInfo!!.desc)){
                descView.text = explainInfo!!.desc
            }

            if (!TextUtils.isEmpty(explainInfo!!.desc2)){
                desc2View.text = explainInfo!!.desc2
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the label after super returns. Only the two fixed labels produce an exposure
        // event.
        if (sureView.text.toString().trim()=="确定"){
            StatisticsReporter.logEventWithParams("pro_b_nvite_unpack_box_popup_exposure", buildTrackParams())
        }else if (sureView.text.toString().trim()=="我知道了"){
            StatisticsReporter.logEventWithParams("pro_b_box_up_popup_exposure", buildTrackParams())
        }
    }

}
