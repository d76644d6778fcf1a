/*
 * Shows a centered dialog popup that invites the viewer into a live room, built from a
 * DaoliuAttachment handed in through chained setters before the popup is shown. When the view is
 * created, the popup fills either the user panel or the anchor panel depending on is_man, adds the
 * host invite line, wires three click handlers and logs an exposure event. Look-on calls joinRoom
 * directly with the current style. Accept asks DiversionViewModel to grab entry, and the LiveData
 * result goes to onGrabResult, which picks the style and then calls joinRoom. withActivity and
 * setAttachment must run before the view is created, or the popup dismisses itself.
 */
package com.lannevel.poros.pro.fragment.channel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lannevel.base.utils.AppContextHolder
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.TrackedFragment
import com.lannevel.poros.pro.entity.GrabEnterLiveBean
import com.lannevel.poros.pro.fragment.channel.invite.DiversionViewModel
import com.lannevel.poros.pro.utils.ColorTextFormatter
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.ViewUtils
import com.netease.nim.uikit.business.session.custom.DaoliuAttachment
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group

class DiversionPopupFragment : TrackedFragment() {
    /**
     * Each of these getters looks the view up again on every access through requireView, so they
     * work only while the view exists; the !! throws if the layout lacks the id.
     */
    private val groupAnchor: Group get() = requireView().findViewById(R.id.groupAnchor)!!
    private val groupUser: Group get() = requireView().findViewById(R.id.groupUser)!!
    private val ivUserAvatar: ImageView get() = requireView().findViewById(R.id.ivUserAvatar)!!
    private val tvUserLevel: TextView get() = requireView().findViewById(R.id.tvUserLevel)!!
    private val tvUserNickname: TextView get() = requireView().findViewById(R.id.tvUserNickname)!!
    private val tvUserAge: TextView get() = requireView().findViewById(R.id.tvUserAge)!!
    private val tvUserGame: TextView get() = requireView().findViewById(R.id.tvUserGame)!!
    private val ivAnchorAvatar: ImageView get() = requireView().findViewById(R.id.ivAnchorAvatar)!!
    private val tvAnchorGame: TextView get() = requireView().findViewById(R.id.tvAnchorGame)!!
    private val ivHostAvatar: ImageView get() = requireView().findViewById(R.id.ivHostAvatar)!!
    private val tvHostInvite: TextView get() = requireView().findViewById(R.id.tvHostInvite)!!
    private val ivClose: ImageView get() = requireView().findViewById(R.id.ivClose)!!
    private val btnLookOn: Button get() = requireView().findViewById(R.id.btnLookOn)!!
    private val tvAccept: TextView get() = requireView().findViewById(R.id.tvAccept)!!

    /**
     * Holds the invite payload that every display, tracking and join step reads; it stays null
     * after recreation because nothing sets it again.
     */
    private var attachment: DaoliuAttachment? = null

    //Style方式 0-旁观连麦 1-抢先开麦
    private var styleDiversion = 0


    //NOTICE:上下文
    lateinit var context: Activity
    /**
     * Set in onCreateView; grab results arrive through its successLiveData.
     */
    private var viewModel: DiversionViewModel? = null
    /**
     * These three strings are filled in onViewCreated from the attachment and passed to
     * grabEnterLive on accept; a null source field becomes the text "null".
     */
    private var roomId = ""
    private var source = ""
    private var inviteId = ""

    /**
     * Used when is_man is true: the user group replaces the anchor group, and the level, avatar,
     * nickname, age and game come from the attachment's user fields.
     */
    private fun showUserInfo() {
        groupAnchor.setVisibility(View.GONE);
        groupUser.setVisibility(View.VISIBLE);

        tvUserLevel.text = "Lv." + attachment?.user_level
        ViewUtils.applyDrawable(context, tvUserLevel, R.drawable.shape_weinvite_badge)

        //头像
        val avatarUrl = attachment?.avatar_url ?: ""
        // The avatar loads only for a non-empty URL; otherwise the ImageView keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(context)
                .load(attachment?.avatar_url)
                .circleCrop()
                .into(ivUserAvatar
                )
        }


        //玩家昵称
        val nickName = attachment?.nick_name ?: ""
        tvUserNickname.text = nickName

        //年龄
        tvUserAge.text = Html.fromHtml(
            ColorTextFormatter.wrapWithColor(
                "年龄：",
                "#10D8C8"
            ) + ColorTextFormatter.wrapWithColor(attachment?.age.toString(), "#FFFFFF")
        )

        //爱玩
        val game = attachment?.game ?: ""
        tvUserGame.text = Html.fromHtml(
            ColorTextFormatter.wrapWithColor(
                "爱玩：",
                "#10D8C8"
            ) + ColorTextFormatter.wrapWithColor(game, "#FFFFFF")
        )

    }

    /**
     * Used when is_man is false: the anchor group replaces the user group, and the anchor avatar
     * and game come from the anchor fields.
     */
    private fun showAnchorInfo() {
        groupAnchor.setVisibility(View.VISIBLE);
        groupUser.setVisibility(View.GONE);
        val url = attachment?.anchor_avatar_url ?: ""
        //大神头像
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                .load(attachment?.anchor_avatar_url)
                .circleCrop()
                .into(ivAnchorAvatar)
        }


        //爱玩
        val anchorGame = attachment?.anchor_game ?: ""
        //如果没有数据,这个位置不展示
        if (TextUtils.isEmpty(anchorGame)) {
            // Once hidden, the game line is never made visible again in this class, although its
            // text is still set below.
            tvAnchorGame.setVisibility(View.GONE);
        }
        tvAnchorGame.text = Html.fromHtml(
            ColorTextFormatter.wrapWithColor(
                "爱玩：",
                "#10D8C8"
            ) + ColorTextFormatter.wrapWithColor(anchorGame, "#FFFFFF")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout has all the view ids that the getters above look up.
        val contentView = inflater.inflate(R.layout.fragment_diversion_popup, container)
        viewModel = this.getViewModel(DiversionViewModel::class.java)
        // The fragment is the lifecycle owner, so results are delivered only while it is active,
        // and each one goes to onGrabResult.
        viewModel?.successLiveData?.observe(
            this
        ) { result -> onGrabResult(this, result) }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        // Without an attachment, onViewCreated has already dismissed the popup, so the window is
        // left as it is.
        if (attachment == null) {
            return
        }
        var dialog: Dialog? = getDialog()

        //设置window背景
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //获取屏幕宽度
        val dm = DisplayMetrics()
        val wm = context.windowManager
        val display = wm?.defaultDisplay
        display?.getMetrics(dm)

        //获取Window对应的LayoutParams，用于修改Dialog的布局
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        // Width is three quarters of the display width, for example 1080 px gives 810 px.
        params?.width = ScreenUtil.getDisplayWidth() * 3 / 4
        // The popup cannot be cancelled by back or an outside touch; it closes only through the
        // close button or the join paths.
        setCancelable(false)

        window?.setAttributes(params)
    }

    /**
     * Tells the view model the popup was closed, dismisses it, and reports the click with the
     * action text "clouse".
     */
    private fun onCloseClick(v: View) {
        getViewModel()?.closeDiversion()
        dismissAllowingStateLoss()
        trackPopupClick("clouse")
    }

    private fun onLookOnClick(v: View) {
        joinRoom()
        trackPopupClick("look_on")
    }

    /**
     * Accept does not dismiss the popup; dismissal waits for the grab result in onGrabResult.
     */
    private fun onAcceptClick(v: View) {
        getViewModel()?.grabEnterLive(inviteId, roomId, source)

        trackPopupClick("accept")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the attachment and activity are not set again, so the popup closes.
        if (attachment == null) {
            dismissAllowingStateLoss()
            return
        }

        // These use toString, so a null field is stored as "null" rather than an empty string.
        inviteId = attachment?.invite_id.toString()
        source = attachment?.source.toString()
        roomId = attachment?.room_id.toString()


        val isMan = attachment?.is_man!!

        if (isMan) {
            showUserInfo()
        } else {
            showAnchorInfo()
        }

        //头像
        val url = attachment?.anchor_avatar_url ?: ""
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                .load(attachment?.anchor_avatar_url)
                .circleCrop()
                .into(ivHostAvatar)
        }

        // With no nickname, the generic CP invite text is shown; otherwise the nickname is placed
        // inside 【】 in the group invite text.
        if (TextUtils.isEmpty(attachment?.nick_name)) {
            tvHostInvite.setText(
                Html.fromHtml(
                    ColorTextFormatter.wrapWithColor(
                        "主持：",
                        "#10BCFF"
                    ) + ColorTextFormatter.wrapWithColor("邀请你上麦组CP", "#FFFFFF")
                )
            );
        } else {
            tvHostInvite.setText(
                Html.fromHtml(
                    ColorTextFormatter.wrapWithColor(
                        "主持：",
                        "#10BCFF"
                    ) + ColorTextFormatter.wrapWithColor(
                        "男神【" + attachment?.nick_name + "】邀请你上麦组团", "#FFFFFF"
                    )
                )
            );
        }

        ivClose.setOnClickListener { v -> onCloseClick(v) }

        btnLookOn.setOnClickListener { v -> onLookOnClick(v) }

        tvAccept.setOnClickListener { v -> onAcceptClick(v) }

        // The exposure event has the anchor id, the attachment's normal field as guest_id, and a
        // popup type taken from is_man.
        val data = HashMap<String, Any?>()
        data["anchor_id"] = attachment?.anchor_id
        data["guest_id"] = attachment?.normal
        data["diversion_popup_type"] = if (attachment?.is_man == true) "has_male_guset" else "no_male_guest"

        StatisticsReporter.logEventWithParams("pro_b_diversion_popup_exposure", data)
    }

    /**
     * Shared by all three buttons; only the click type differs between them.
     */
    private fun trackPopupClick(action: String) {
        val data = HashMap<String, Any?>()
        data["anchor_id"] = attachment?.anchor_id
        data["guest_id"] = attachment?.normal
        data["diversion_popup_click_type"] = action

        StatisticsReporter.logEventWithParams("pro_b_diversion_popup_click", data)
    }

    /**
     * Opens RoomLiveActivityV2 for the attachment's room, with extras that the room screen reads,
     * and then dismisses the popup. A failure in the top-activity check is printed and joining
     * still goes ahead.
     */
    private fun joinRoom() {
        if (context == null) {
            return
        }
        try {
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (activity is RoomLiveActivityV2) {
                // If the foreground room is already this room, the method returns here. No new
                // activity starts and the dismissAllowingStateLoss() call at the end is skipped. Any other
                // RoomLiveActivityV2 is finished before the new one starts.
                if (StringUtils2.isEqual((activity as RoomLiveActivityV2).getRoomId(), attachment?.room_id)) {
                    // 相同房间就return,继续留在房间
                    return
                }
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (attachment != null) {
            val intent = Intent(context, RoomLiveActivityV2::class.java)
            val extras = Bundle()
            extras.putString("room_id", attachment?.room_id)
            extras.putString("IM_ROOM_ID", attachment?.im_room_id)
            extras.putString("im_room_source", attachment?.source)
            extras.putString("invite_id", attachment?.invite_id.toString())
            attachment?.let {
                extras.putBoolean("is_man", it.is_man)
            }
            extras.putString("style_diversion", styleDiversion.toString())

            // Any style other than 1 gets the on-look value, so a style of 0 gives
            // "system_call_onlook_into".
            if (styleDiversion == 1) {
                // 抢先开麦
                extras.putString("audience_from", "system_call_recive_into")
            } else {
                // 旁观连麦
                extras.putString("audience_from", "system_call_onlook_into")
            }
            extras.putBoolean("is_lead_video", true)

            intent.putExtras(extras)
            context.startActivity(intent)

            dismissAllowingStateLoss()
        }
    }

    /**
     * The stored activity is used for Glide loads, the window manager lookup and starting the room
     * activity.
     */
    fun withActivity(context: Activity): DiversionPopupFragment {
        this.context = context
        return this
    }

    fun setAttachment(attachment: DaoliuAttachment): DiversionPopupFragment {
        this.attachment = attachment
        return this
    }

    //Style方式 0-旁观连麦 1-抢先开麦
    fun setStyleDiversion(style: Int) {
        // joinRoom reads this value, so it has to be set before joinRoom is called; onGrabResult
        // does that.
        styleDiversion = style
    }


    fun getViewModel(): DiversionViewModel? {
        return viewModel
    }

    /**
     * create returns a bare instance; the caller chains withActivity and setAttachment on it
     * before showing it.
     */
    companion object Factory {
        fun create(): DiversionPopupFragment {
            return DiversionPopupFragment()
        }

        /**
         * A private room gets a toast and leaves the popup open. Otherwise rob_to_mak picks the
         * style, for example true gives 1 and audience_from "system_call_recive_into". The popup
         * is dismissed first, and joinRoom still works afterwards because it reads only the
         * fragment's fields and the stored activity.
         */
        private fun onGrabResult(fragment: DiversionPopupFragment, result: GrabEnterLiveBean) {
            if (result.private) {
                com.luck.picture.lib.tools.ToastUtils.s(AppContextHolder.getAppContext(), "此房间是专属房，暂无法加入")
            } else {
                // 抢先开麦，还是旁观连麦页面
                if (result.rob_to_mak) {
                    fragment.setStyleDiversion(1)
                } else {
                    fragment.setStyleDiversion(0)
                }
                fragment.dismissAllowingStateLoss()
                fragment.joinRoom()
            }
        }
    }

    /**
     * Returns no page name for the TrackedFragment base class.
     */
    override fun getPageName(): String? {
        return null
    }
}
