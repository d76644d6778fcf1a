/*
 * Debug menu screen: initView shows the channel and version name and routes taps on each row and
 * on the timer label to onClick. onClick first drops rapid repeat taps through
 * ClickUtils.isFastClick, then branches on the view id to open a screen, show a toast, start a
 * chat, print device ids or toggle a countdown. The only state kept between taps is timerRunning,
 * which follows the countdown view.
 */
package com.lannevel.poros.pro.activity.debug

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.lannevel.base.utils.DeviceInfo
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.debug.magic.MagicApiActivity
import com.lannevel.poros.pro.activity.scan.ScanCodeActivity
import com.lannevel.poros.pro.activity.user.P2PMessageActivity
import com.lannevel.poros.pro.activity.user.UserSoundRecordActivity
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.widgets.RoomMicTimeView
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.umeng.commonsdk.statistics.common.DeviceConfig

class DebugInfoActivity : PorosBaseActivity(), View.OnClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.act_debug_layout
    }

    override fun handleExtras(bundle: Bundle) {}

    override fun initView(bundle: Bundle?) {
        // The version line reads "<channel>  V<versionName>"; for example, channel "abc" with
        // version "1.2.0" shows "abc  V1.2.0".
        val versionTxt = findViewById<TextView>(R.id.tv_version)!!
        versionTxt.text =
            DeviceInfo.getInstance().channel + "  V" + ClickUtils.getVersionName(this)
        findViewById<RelativeLayout>(R.id.rl_scan_code).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_demo_toast).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_device_info).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_magic_api).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_p2p_message).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_sound_record).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_timer_toggle).setOnClickListener(this)
    }


    override fun getPageName(): String {
        return "about_poros"
    }

    override fun onClick(view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Raw view ids of the entries registered in initView
        val id = view.id
        if (id == R.id.rl_scan_code) {
            launchActivity(ScanCodeActivity::class.java)
        } else if (id == R.id.rl_demo_toast) {
            ToastHelper2.showText("演示演示")
        } else if (id == R.id.rl_magic_api) {
            launchActivity(MagicApiActivity::class.java)
        } else if (id == R.id.rl_p2p_message) {
            // The user id is read from the edit box when the row is tapped; a blank value only
            // shows a prompt toast and opens nothing.
            val userId = findViewById<EditText>(R.id.et_user_id)!!.text.toString()
            if (StringUtils2.isBlank(userId)) {
                ToastHelper2.showText("请在输入指定用户UserId")
            } else {
                P2PMessageActivity.startWithCustomization(
                    this,
                    userId,
                    DefaultP2PSessionCustomization(),
                    null,
                    "other"
                )
            }
        } else if (id == R.id.rl_device_info) {
            // getDeviceIds returns a two-slot array here, so the text is written on each tap; a
            // slot that stayed null prints as the word null inside the string.
            val deviceIds = getDeviceIds(this)
            try {
                if (deviceIds != null && deviceIds.size > 1) {
                    val tvDeviceInfo = findViewById<TextView>(R.id.tv_device_info)!!
                    tvDeviceInfo.text =
                        "{'device_id':" + deviceIds[0] + ",'mac':" + deviceIds[1] + "}"
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        } else if (id == R.id.rl_sound_record) {
            launchActivity(UserSoundRecordActivity::class.java)
        } else if (id == R.id.tv_timer_toggle) {
            // The label names the action the next tap will perform: it offers pause while counting
            // and start while stopped.
            if (timerRunning) {
                findViewById<RoomMicTimeView>(R.id.room_mic_time_view).stopCountDown()
                findViewById<TextView>(R.id.tv_timer_toggle).text = "开始"
            } else {
                findViewById<RoomMicTimeView>(R.id.room_mic_time_view).startCountDown()
                findViewById<TextView>(R.id.tv_timer_toggle).text = "暂停"
            }
            // This flips after the view call, so timerRunning matches the state just applied.
            timerRunning = !timerRunning
        }
    }

    /**
     * It starts false, so the first tap on the timer label calls startCountDown.
     */
    private var timerRunning = false

    companion object {
        /**
         * Returns a fixed two-slot array holding the device id and then the MAC; with a null
         * context both slots stay null. If the device id call throws, neither slot is set; if only
         * the MAC call throws, the id is kept. The result is never null.
         */
        fun getDeviceIds(context: Context?): Array<String?>? {
            val deviceIdMac = arrayOfNulls<String>(2)
            if (context != null) {
                try {
                    deviceIdMac[0] = DeviceConfig.getDeviceIdForGeneral(context)
                    deviceIdMac[1] = DeviceConfig.getMac(context)
                } catch (e: Exception) {
                }
            }
            return deviceIdMac
        }
    }

}
