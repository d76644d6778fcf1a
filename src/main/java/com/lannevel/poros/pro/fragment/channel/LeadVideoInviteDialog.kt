package com.lannevel.poros.pro.fragment.channel

import android.app.Activity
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
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.utils.AppContextHolder
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.ActivityLauncher
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.entity.GrabEnterLiveBean
import com.lannevel.poros.pro.fragment.channel.invite.LeadVideoRoomViewModel
import com.lannevel.poros.pro.utils.RoundedCornerTransformation
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.luck.picture.lib.tools.ToastUtils
import com.netease.nim.uikit.business.session.custom.DaoliuAttachment
import com.netease.nim.uikit.common.util.sys.ScreenUtil

import java.util.HashMap

class LeadVideoInviteDialog : TrackedFragment(), View.OnClickListener {
    lateinit var context: Activity
    lateinit var leadVideoRoomViewModel: LeadVideoRoomViewModel
    private var style = 0
    private var styleDiversion = 0
    lateinit var invite_id: String
    lateinit var im_room_id: String
    private var source = ""
    lateinit var room_id: String
    override fun getPageName(): String? {
        return null
    }

    fun withActivity(activity: Activity): LeadVideoInviteDialog {
        // Must be set before onCreateView, since inflating, the window metrics, Glide and the room
        // launch all use this activity.
        context = activity
        return this
    }

    fun withAttachment(attachment: DaoliuAttachment): LeadVideoInviteDialog {
        // Must be called before the dialog is shown: onViewCreated, onClick and this exposure
        // report all read the lateinit attachment.
        daoliuAttachment = attachment
        reportAlertExposure()
        return this
    }

    fun reportAlertExposure() {
        val map: MutableMap<String, Any> = HashMap()
        map["user_id"] = UserManager.getInstance().userId
        // Reads the style from the attachment rather than the style field, because that field is
        // only copied in onViewCreated, after this runs at attach time.
        map["anchor_id"] = daoliuAttachment.getUser_id()
        // Style 0 reports type "2" and style 1 reports type "1"; any other style sends no type
        // key.
        if (daoliuAttachment.getStyle() == 0) {
            map["type"] = "2"
        } else if (daoliuAttachment.getStyle() == 1) {
            map["type"] = "1"
        }
        StatisticsReporter.logEventWithParams("pro_b_convene_female_alert_exposure", map)
    }

    lateinit var daoliuAttachment: DaoliuAttachment
    fun setStyle(style: Int) {
        styleDiversion = style
    }

    /**
     * Handles the reject button and the accept / watch button.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.tvReject) {
            val map: MutableMap<String, Any> = HashMap()
            map["user_id"] = UserManager.getInstance().userId
            map["anchor_id"] = daoliuAttachment.getUser_id()
            if (style == 0) {
                map["type"] = "2"
            } else if (style == 1) {
                map["type"] = "1"
            }
            StatisticsReporter.logEventWithParams("pro_b_convene_female_alert_reject_click", map)
            dismiss()
        } else if (v?.id == R.id.tvAccept) {
            if (style == 0) {
                // Style 0 does not enter directly; the grab result observed in onCreateView sets
                // the entry type and then calls enterRoom.
                leadVideoRoomViewModel.grabEnterLive(invite_id, room_id, source)
            } else {
                // Watching always enters as an onlooker, giving the audience source
                // "call_onlook_into" or its cp variant.
                styleDiversion = 0
                enterRoom()
            }

            val map: MutableMap<String, Any> = HashMap()
            map["user_id"] = UserManager.getInstance().userId
            map["anchor_id"] = daoliuAttachment.getUser_id()
            when (style) {
                0 -> {
                    StatisticsReporter.logEventWithParams("pro_b_convene_female_alert_accept_click", map)
                }
                1 -> {
                    StatisticsReporter.logEventWithParams("pro_b_convene_female_alert_goto_see_click", map)
                }
            }
        }
    }

    private fun enterRoom() {
        if (context != null) {
            // Any exception while reading the top activity is swallowed, and the room is still
            // launched below.
            try {
                val topActivity: Activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                if (topActivity is RoomLiveActivityV2) {
                    // When the top screen already shows this room, nothing is launched and the
                    // dialog is not dismissed, so it stays open.
                    if (StringUtils2.isEqual(topActivity.getRoomId(), room_id)) {
                        return
                    }
                    // A different live room on top is finished first so the new room does not open
                    // on top of it.
                    topActivity.finish()
                }
            } catch (e: java.lang.Exception) {
            }
            if (daoliuAttachment != null) {
                val params: Bundle = Bundle()
                params.putString("room_id", room_id)
                params.putString("IM_ROOM_ID", im_room_id)
                params.putString("im_room_source", daoliuAttachment.getSource())
                params.putString("invite_id", invite_id)
                params.putString("type", daoliuAttachment.getType())
                params.putString("style_diversion", styleDiversion.toString())
                if (styleDiversion == 1) {
                    params.putString("audience_from", "call_recive_into")
                } else {
                    params.putString("audience_from", "call_onlook_into")
                }
                // The cp group type replaces the audience source set above with its "cp_" variant.
                if (StringUtils2.isEqual(daoliuAttachment.getType(), girlCpGroupType)) {
                    if (styleDiversion == 1) {
                        params.putString("audience_from", "cp_call_recive_into")
                    } else {
                        params.putString("audience_from", "cp_call_onlook_into")
                    }
                }

                params.putBoolean("is_lead_video", true)
                ActivityLauncher.startRoomLive(context, params);
                if (StringUtils2.isEqual(daoliuAttachment.getType(), girlCpGroupType)) {
                    val map: MutableMap<String, Any> = HashMap()
                    map["anchor_id"] = daoliuAttachment.getUser_id()
                    map["room_id"] = daoliuAttachment.getRoom_id()
                    map["event_time"] = System.currentTimeMillis().toString()
                    map["invite_user_id"] = UserManager.getInstance().getUserId()
                    map["from"] = "super_cp_team"
                    StatisticsReporter.logEventWithParams("pro_b_into_room_by_invite_success", map)
                }
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.lead_video_invite_dialog_layout, null)

        // Back press and outside touch never close the dialog; only the buttons and the grab
        // results do.
        setCancelable(false)
        leadVideoRoomViewModel = getDialogFragmentViewModel(LeadVideoRoomViewModel::class.java) as LeadVideoRoomViewModel
        leadVideoRoomViewModel.grabEnterLiveSuccess().observe(this) {
            // A private room only shows a toast; the dialog stays open and no room is entered.
            if (it.getPrivate()) {
                ToastUtils.s(AppContextHolder.getContext(), "此房间是专属房，暂无法加入")
            } else {
                // Rob_to_mak true sets styleDiversion to 1, which enters as "call_recive_into";
                // false enters as an onlooker.
                if (it.getRob_to_mak()) {
                    setStyle(1)
                } else {
                    setStyle(0)
                }
                // enterRoom launches through the stored activity, so the launch still runs after
                // the dialog is dismissed.
                dismiss()
                enterRoom()
            }
        }
        leadVideoRoomViewModel.grabEnterLiveFail().observe(this) {
            // A failed grab still enters the room as an onlooker, then shows the returned message.
            setStyle(0)
            dismiss()
            enterRoom()
            ToastHelper2.showToast(it.getMsg());
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val wlp: WindowManager.LayoutParams?
        //得到Window对话框的布局参数
        wlp = dialog?.window?.getAttributes()

        val metrics: DisplayMetrics = DisplayMetrics()
        context.windowManager?.defaultDisplay?.getMetrics(metrics)
        wlp?.gravity = Gravity.CENTER
        // The dialog takes three quarters of the display width, e.g. 1080 px gives 810 px.
        // Multiplying first means integer division drops only the final remainder.
        wlp?.width = (ScreenUtil.getDisplayWidth() * 3) / 4
        setCancelable(false)
        dialog?.window?.setAttributes(wlp)//重新设置
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvReject).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAccept).setOnClickListener(this)
        if (daoliuAttachment != null) {
            // These lateinit ids are assigned only here, so onClick and enterRoom depend on the
            // view having been created.
            invite_id = daoliuAttachment.getInvite_id().toString()
            source = daoliuAttachment.getSource()
            room_id = daoliuAttachment.getRoom_id()
            im_room_id = daoliuAttachment.getIm_room_id()
            style = daoliuAttachment.getStyle()

            requireView().findViewById<RelativeLayout>(R.id.rlInviteInfo).setVisibility(View.VISIBLE)
            requireView().findViewById<RelativeLayout>(R.id.rlInviteOther).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.tvNickName).setText(daoliuAttachment.getNike_name())
            requireView().findViewById<TextView>(R.id.tvGame).setText(daoliuAttachment.getGame())
            if (StringUtils2.isNotBlank(daoliuAttachment.getCouple_desc())) {
                requireView().findViewById<TextView>(R.id.tvCoupleDesc).setText(daoliuAttachment.getCouple_desc())
                requireView().findViewById<TextView>(R.id.tvCoupleDesc).setTextColor(Color.parseColor("#181E25"))
            } else {
                requireView().findViewById<TextView>(R.id.tvCoupleDesc).setText("TA还没有书写心目中的CP")
                requireView().findViewById<TextView>(R.id.tvCoupleDesc).setTextColor(Color.parseColor("#A4A9B3"))
            }

            // Any style other than 0 or 1 keeps the label from the layout.
            when (style) {
                0 -> {
                    requireView().findViewById<TextView>(R.id.tvAccept).setText("接受")
                }
                1 -> {
                    requireView().findViewById<TextView>(R.id.tvAccept).setText("去围观")
                }
            }

            // For the cp group type, the host label replaces the age and the age icon is hidden.
            if (StringUtils2.isEqual(daoliuAttachment.getType(), girlCpGroupType)) {
                requireView().findViewById<TextView>(R.id.tvAge).setText("主持人")
                requireView().findViewById<ImageView>(R.id.ivAgeIcon).setVisibility(View.GONE)
            } else {
                requireView().findViewById<TextView>(R.id.tvAge).setText(daoliuAttachment.getAge().toString())
                requireView().findViewById<ImageView>(R.id.ivAgeIcon).setVisibility(View.VISIBLE)
            }

            val transformation = RoundedCornerTransformation(
                    AppContextHolder.getContext(), ScreenUtil.dip2px(24.0f))
            // Only the two top corners are rounded, with a 24 dp radius.
            transformation.setCorners(true, true, false, false)
            val requestOptions = RequestOptions().transform(transformation);
            Glide.with(context).load(daoliuAttachment.getAvatar_url()).apply((requestOptions)).into(requireView().findViewById<ImageView>(R.id.ivAvatar))
            if (StringUtils2.isEqual(daoliuAttachment.getType(), girlCpGroupType)) {

                val map: MutableMap<String, Any> = HashMap()
                map["invite_user_id"] = UserManager.getInstance().getUserId()
                map["anchor_id"] = daoliuAttachment.getUser_id()
                map["room_id"] = daoliuAttachment.getRoom_id()
                map["event_time"] = System.currentTimeMillis().toString()
                map["from"] = "super_cp_team"
                StatisticsReporter.logEventWithParams("pro_b_invite_into_room_alert_exposure", map)
            }
        }
    }

    companion object {
        /**
         * Every cp-specific branch in this dialog compares the attachment type against this value.
         */
        var girlCpGroupType = "girl_cp_group_invite"
        fun create(): LeadVideoInviteDialog {
            return LeadVideoInviteDialog()
        }
    }
}
