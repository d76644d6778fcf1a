/*
 * Shows how many keys the user received, with text and icon chosen by the source string
 * ("main_page", "p2p_page" or any other value). Callers configure it through the chained setters
 * before it is shown. onSaveInstanceState stores those fields, and onCreateDialog restores them
 * first, so a recreated dialog shows the same values. For "p2p_page" the dialog also posts a key
 * reward request, and for every source it logs one of two exposure events. The confirm button
 * simply dismisses it.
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
import app.http.observer.BaseBeanObserver
import butterknife.ButterKnife
import com.lannevel.base.util.StringUtils2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class GotKeyDialog : TrackedFragment() {

    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var confirmView: TextView? = null
    private var iconView: ImageView? = null

    /**
     * Drives the description text, the icon, whether the reward request is sent, and which
     * exposure event is logged. The default "" matches no named source, so it takes the fallback
     * branches.
     */
    private var source: String = ""
    private var keyCount = 0
    private var bonusCount = 0
    private var targetUserId: String? = null

    /**
     * The setters return this for chaining. onCreateDialog reads the fields, so the setters must run before
     * the dialog is created.
     */
    fun setSource(from: String): GotKeyDialog {
        source = from
        return this
    }

    fun setKeyCounts(count: Int, bonus: Int):GotKeyDialog {
        keyCount = count
        bonusCount = bonus
        return this
    }

    fun setTargetUserId(s: String?): GotKeyDialog {
        targetUserId = s
        return this
    }

    /**
     * Dismisses only while the fragment is added; otherwise the call does nothing.
     */
    fun refreshItem() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Posts a JSON request carrying the account token and target_user_id, which may be null if
     * setTargetUserId was never called, and subscribes KeyRequestCallback to the response.
     */
    private fun requestKeyReward() {
        val request = RetrofitClient.createRequest(ApiConstants.keyRewardUrl)
        request.addParam("token",UserManager.getInstance().accountToken)
        request.addParam("target_user_id", targetUserId)
        request.doPostJson().subscribe(KeyRequestCallback())
    }

    class KeyRequestCallback : BaseBeanObserver<BaseBean>() {
        override fun onSuccess(result: BaseBean) {
        }

        override fun onFailure(result: BaseBean) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(s: String?): GotKeyDialog {
            val dialog = GotKeyDialog()
            val bundle = Bundle()
            bundle.putString("group_id", s)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Saves the four setter-provided fields so that onCreateDialog can restore them after the
     * fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("source", source)
        outState.putInt("key_count", keyCount)
        outState.putInt("bonus_count", bonusCount)
        outState.putString("target_user_id", targetUserId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores the fields before any view is filled, falling back to the current values when a
        // key is missing.
        savedInstanceState?.let {
            source = it.getString("source", source)
            keyCount = it.getInt("key_count", keyCount)
            bonusCount = it.getInt("bonus_count", bonusCount)
            targetUserId = it.getString("target_user_id", targetUserId)
        }
        // When the fragment has no activity, the base class's plain dialog is returned, and no
        // views are inflated, no request is sent and no event is logged.
        return if (null != activity) {
            val builder = AlertDialog.Builder(requireActivity())
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_user_got_key_trace, null)
            titleView = view.findViewById(R.id.tv_key_count)
            descView = view.findViewById(R.id.tv_key_desc)
            confirmView = view.findViewById(R.id.tv_confirm)
            iconView = view.findViewById(R.id.iv_key)

            // The title shows the raw key count; for example, keyCount 3 displays "3".
            titleView?.text = keyCount.toString()

            // For "main_page" the text presents the bonus as tomorrow's login reward, and for any
            // other source as the daily login reward. With bonusCount 2, the text ends in "*2" and
            // "+2" respectively.
            if (StringUtils2.isEqual("main_page", source)) {
                descView?.text = "明天登录可得钥匙*$bonusCount"
            } else {
                descView?.text = "每日登录获得礼盒钥匙 +$bonusCount"
            }

            confirmView?.setOnClickListener(this::onConfirmClick)

            // Only "main_page" uses the hat icon; "p2p_page" and every other source use ico_key.
            if (StringUtils2.isEqual(source,"p2p_page")) {
                iconView?.setImageResource(R.drawable.ico_key)
            } else if (StringUtils2.isEqual(source,"main_page")) {
                iconView?.setImageResource(R.drawable.ico_key_hat)
            } else {
                iconView?.setImageResource(R.drawable.ico_key)
            }

            builder.setView(view)
            ButterKnife.bind(this, view)
            // Cancelable is set on both the fragment and the built dialog, and touches outside
            // also close it.
            setCancelable(true)
            val dialog = builder.create()
            dialog.run {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                // The reward request is posted only for "p2p_page", once each time onCreateDialog builds the
                // dialog.
                if (StringUtils2.isEqual("p2p_page",source)) {
                    requestKeyReward()
                }
            }

            // "p2p_page" logs the activation key event, and every other source logs the day-level
            // key event; both send the same user, guest and key_number parameters.
            if (StringUtils2.isEqual("p2p_page",source)) {
                val data = HashMap<String, String?>()
                data["user_id"] = UserManager.getInstance().userId
                data["guest_id"] = targetUserId
                data["key_number"] = keyCount.toString()
                StatisticsReporter.logEventWithParams("pro_b_activation_cp_get_key_alert_exposure", data)
            } else {
                val data = HashMap<String, String?>()
                data["user_id"] = UserManager.getInstance().userId
                data["guest_id"] = targetUserId
                data["key_number"] = keyCount.toString()
                StatisticsReporter.logEventWithParams("pro_b_day_level_key_alert_exposure", data)
            }

            dialog
        } else super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getDialog()!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Uses safe calls, so nothing is applied if the dialog or window is missing. When an activity
     * is attached, the window is centred and given a dp-based width converted to pixels by
     * ScreenUtil.
     */
    override fun onStart() {
        super.onStart()
        getDialog()?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (null != activity) {
                val metrics = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
                val layoutParams = attributes
                layoutParams.gravity = Gravity.CENTER
                layoutParams.width = ScreenUtil.dip2px(280f)
                layoutParams.width = ScreenUtil.dip2px(300f)
                setCancelable(true)
                attributes = layoutParams
            }
        }
    }

    /**
     * The View parameter exists only so the method reference fits setOnClickListener.
     */
    private fun onConfirmClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun getPageName(): String {
        return "pro_p_got_key_dialog"
    }
}
