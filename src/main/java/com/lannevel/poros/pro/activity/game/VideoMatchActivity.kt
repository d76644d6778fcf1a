/*
 * Runs one-to-one video matching in rounds. Once RTC permissions are granted, it binds the view
 * model, initialises RTC and opens a room; a successful match result then joins the RTC channel
 * and the chat room. The stage moves from idle to load when a peer joins, which shows the peer's
 * profile and delays the remote video by 3 s, and then to chat when the video views are swapped.
 * Hanging up, or the peer leaving, returns the stage to idle for a new round. Shared state (stage,
 * remoteUserId, paused, remoteViewTask and the auto-hide task on the handler) ties the RTC
 * callbacks, LiveData handlers and click handlers together.
 */
package com.lannevel.poros.pro.activity.game

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.faceunity.nama.ui.control.BeautyUnionView
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.ToastCompat
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.VideoMatchViewModel
import com.lannevel.poros.pro.adapter.FlowTagAdapter
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.entity.VideoMatchInfo
import com.lannevel.poros.pro.utils.FaceDataCollector
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.utils.rtc.AppConfig
import com.lannevel.poros.protwo.utils.rtc.MatchListener
import com.lannevel.poros.protwo.utils.rtc.AppIdentity
import com.netease.lava.nertc.sdk.NERtc
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nim.uikit.support.permission.MPermission
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain
import com.zhy.view.flowlayout.TagFlowLayout
import de.greenrobot.event.EventBus

class VideoMatchActivity : PorosBaseActivity() {

    private var viewModel: VideoMatchViewModel? = null
    /**
     * Set from a successful match result and passed to joinChannel.
     */
    private var imRoomId: String? = ""

    /**
     * Idle means waiting for a peer. Load runs from onUserJoined until the remote video is shown,
     * and chat runs after that. The stage decides whether hang-up asks for confirmation and which
     * view face detection reads.
     */
    private val STAGE_IDLE = 0
    private val STAGE_LOAD = 1
    private val STAGE_CHAT = 2
    private var stage: Int = STAGE_IDLE

    /**
     * Peer uid as text. resetMatch does not clear it, so it keeps the last peer until the next
     * join.
     */
    private var remoteUserId = ""
    /**
     * Reported as match_id. It starts at 1 and grows by one on each reset, so the second round
     * logs "2".
     */
    private var matchCount = 1

    override fun getLayoutResId(): Int = R.layout.activity_video_match
    override fun useImmersiveLayout(): Boolean = true
    override fun shouldScheduleCheck(): Boolean = false
    override fun getPageName(): String = "p_video_match"
    override fun onPostInit(savedInstanceState: Bundle?) {}

    override fun initViews(savedInstanceState: Bundle?) {
        StatisticsReporter.logEventWithParams("pro_b_video_match_load_page_exposure", buildBaseParams())
        (findViewById(R.id.rtc_vv_local) as NERtcVideoView).setZOrderOnTop(true)
        (findViewById(R.id.beauty_union_view) as BeautyUnionView).showSavedValues()
        (findViewById(R.id.tv_hang_up) as TextView).setOnClickListener { onCancelClick(it) }
        (findViewById(R.id.cl_root) as ConstraintLayout).setOnClickListener { onMatchAreaClick(it) }
        (findViewById(R.id.tv_beauty) as TextView).setOnClickListener { onBeautyClick(it) }
        // Binding and room opening happen only through the permission-success path, so nothing
        // RTC-related starts before permissions are granted.
        checkPermissions()
    }

    private fun bindViewModel() {
        viewModel = getViewModel(VideoMatchViewModel::class.java)
        // The remote view is passed first, so during matching the local preview fills the large
        // view; resetMatch restores this layout.
        AppConfig.initRtc(findViewById(R.id.rtc_vv_remote), true, findViewById(R.id.beauty_union_view), matchCallback, rtcCallback)
        viewModel?.matchInfo?.observe(this) { handleMatchResult(it) }
        viewModel?.userInfoLiveData?.observe(this) { handleUserInfo(it) }
        viewModel?.closeRoomResult?.observe(this) { handleCancelResult(it) }
        viewModel?.cancelMicResult?.observe(this) { handleHangUpResult(it) }
        viewModel?.messageLiveData?.observe(this) { showStatusText(it) }
        // Opening the room comes after all observers are attached, so the first results reach the
        // handlers.
        viewModel?.openRoom()
    }

    private fun handleMatchResult(info: VideoMatchInfo) {
        // Code 0 starts the session in the RTC channel and the chat room. Any other code shows the
        // server message and closes the page.
        if (info.code == 0) {
            imRoomId = info.im_room_id
            AppConfig.joinChannel(imRoomId!!)
            viewModel?.observeMessages(true)
            viewModel?.enterChatRoom(info.im_room_id)
            StatisticsReporter.logEventWithParams("pro_b_video_match_start", buildBaseParams())
        } else {
            ToastHelper2.showText(info.msg)
            exitMatch()
        }
    }

    private fun handleUserInfo(data: UserCenterInfo.Data.UserInfo) {
        showUserInfo(data)
    }

    /**
     * Receives the closeRoom result. Only success leaves the page; a failure keeps the user here
     * with the message.
     */
    private fun handleCancelResult(resp: BaseBean) {
        if (resp.code == 0) {
            exitMatch()
            ToastHelper2.showText("已取消")
        } else {
            ToastHelper2.showText(resp.msg)
        }
    }

    /**
     * Receives the cancelVideoMatch result. paused is set first so the peer's later leave event
     * neither toasts nor resets again. The pending switch to chat is cancelled so it cannot fire
     * after the reset.
     */
    private fun handleHangUpResult(resp: BaseBean) {
        if (resp.code == 0) {
            ToastHelper2.showText("已挂断")
            paused = true
            if (remoteViewTask != null) handler.removeCallbacks(remoteViewTask!!)
            resetMatch()
        } else {
            ToastHelper2.showText(resp.msg)
        }
    }

    private fun showStatusText(text: String) {
        (findViewById(R.id.tv_match_status) as TextView).text = text
    }

    private fun showUserInfo(data: UserCenterInfo.Data.UserInfo) {
        try {
            (findViewById(R.id.group_load_user) as Group).visibility = View.VISIBLE
            (findViewById(R.id.group_chat_user) as Group).visibility = View.GONE
            GlideRequestManager.with(this)
                .load(data.avatar_url + "")
                .placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar)
                .transform(CircleCrop())
                .into(findViewById(R.id.iv_avatar) as ImageView)
            (findViewById(R.id.tv_nick_name) as TextView).text = data?.nick_name
            (findViewById(R.id.tv_age) as TextView).text = data.age.toString()
            (findViewById(R.id.tv_age_chat) as TextView).text = data.age.toString()
            // Two fixed game names are added when their platform lists are non-empty, then every
            // non-null name in other. For example, hpjy with one platform, wzry with none, and
            // other [A, null] give the two-item list of the first fixed name and A.
            val games = ArrayList<String>()
            if (data.game_info.hpjy.platform.size > 0) games.add("和平精英")
            if (data.game_info.wzry.platform.size > 0) games.add("王者荣耀")
            for (item in data.game_info.other) {
                if (item == null) continue
                games.add(item.name)
            }
            // Each layout gets its own adapter over the same list.
            val adapter = FlowTagAdapter(games)
            (findViewById(R.id.tfl_games) as TagFlowLayout).adapter = adapter
            (findViewById(R.id.tfl_chat_games) as TagFlowLayout).adapter = FlowTagAdapter(games)
        } catch (e: Exception) {
        }
    }

    /**
     * Copies the base params and adds the peer id and stage label. An idle stage stores a null
     * stage value.
     */
    fun buildStageParams(stageNum: Int): HashMap<String, String?> {
        val params = HashMap<String, String?>(buildBaseParams())
        params["c_user_id"] = remoteUserId
        val stageStr = if (stageNum == STAGE_LOAD) "load" else if (stageNum == STAGE_CHAT) "chat" else null
        params["stage"] = stageStr
        return params
    }

    /**
     * Back is routed through the hang-up flow, so in load or chat it asks for confirmation instead
     * of finishing.
     */
    override fun onBackPressed() {
        handleHangUp()
    }

    /**
     * In load or chat, confirming sends cancelVideoMatch, whose result goes to handleHangUpResult.
     * In idle, the room is closed directly (result in handleCancelResult) and an Identified event
     * with code 128 is posted.
     */
    private fun handleHangUp() {
        if (stage == STAGE_LOAD || stage == STAGE_CHAT) {
            val dialog = DialogBuilder()
            dialog.setTitle("是否结束本次视频速配")
            dialog.setCancelText("取消")
            dialog.setConfirmText("确定")
            dialog.setListener(object : ConfirmListener {
                override fun onConfirm() {
                    viewModel?.cancelVideoMatch(remoteUserId)
                    // The stage is read at click time, so the dialog may log a different stage
                    // than at exposure if the peer advanced meanwhile.
                    val params = buildStageParams(stage)
                    params["click"] = "confirm"
                    StatisticsReporter.logEventWithParams("pro_b_team_video_hang_up_popup_click", params)
                }

                override fun onCancel() {
                    // onCancelClick removed the auto-hide before the dialog opened; in chat,
                    // declining the dialog re-arms it.
                    if (stage == STAGE_CHAT) scheduleTimeout()
                    val params = buildStageParams(stage)
                    params["click"] = "cancel"
                    StatisticsReporter.logEventWithParams("pro_b_team_video_hang_up_popup_click", params)
                }
            })
            dialog.build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
            StatisticsReporter.logEventWithParams("pro_b_team_video_hang_up_popup_exposure", buildStageParams(stage))
        } else {
            viewModel?.closeRoom()
            StatisticsReporter.logEventWithParams("pro_b_video_match_load_page_cancel_click", buildBaseParams())
            EventBus.getDefault().post(Identified<Any>(128))
        }
    }

    /**
     * NERtc returns the permissions still missing. An empty list proceeds at once; otherwise
     * request code 256 matches the annotated callbacks below.
     */
    private fun checkPermissions() {
        val needed = NERtc.checkPermission(this)
        if (needed.isEmpty()) {
            onBasicPermissionSuccess()
        } else {
            // Copies the list into an array so it can be spread into the vararg call.
            val arr = Array(needed.size) { "" }
            for (i in 0..needed.size - 1) arr[i] = needed[i]
            MPermission.with(this)
                .setRequestCode(256)
                .permissions(*arr)
                .request()
        }
    }

    private val hideViewsTask = Runnable { hideMatchingViews() }

    /**
     * Hides the controls and peer info only while the status view can still be found.
     */
    private fun hideMatchingViews() {
        if ((findViewById(R.id.tv_match_status) as TextView?) != null) {
            (findViewById(R.id.tv_match_status) as TextView).visibility = View.INVISIBLE
            (findViewById(R.id.tv_hang_up) as TextView).visibility = View.INVISIBLE
            (findViewById(R.id.tv_beauty) as TextView).visibility = View.INVISIBLE
            (findViewById(R.id.group_chat_user) as Group).visibility = View.INVISIBLE
        }
    }

    /**
     * The pending delayed switch to chat for the current peer. It stays non-null only until that
     * switch runs, so hang-up and leave handlers can cancel it.
     */
    private var remoteViewTask: Runnable? = null

    /**
     * Face detection asks for the view each time. In chat it reads the small local view; otherwise
     * it reads the large view, which shows the local preview while matching.
     */
    private val matchCallback = object : MatchListener {
        override fun onMatchReady() {
            FaceDataCollector.getInstance().startWithProvider(object : FaceDataCollector.VideoViewProvider {
                override fun provideVideoView(): NERtcVideoView {
                    return if (stage == STAGE_CHAT) findViewById(R.id.rtc_vv_local) as NERtcVideoView else findViewById(R.id.rtc_vv_remote) as NERtcVideoView
                }
            }, "", "video_match")
        }

        override fun onMatchFrame() {
            FaceDataCollector.getInstance().detectFace()
        }
    }

    /**
     * Stops message observation and the timer, releases RTC, then finishes. Every exit path ends
     * here.
     */
    private fun exitMatch() {
        viewModel?.observeMessages(false)
        viewModel?.stopTimer()
        AppConfig.release()
        finish()
    }

    private fun buildBaseParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["match_id"] = matchCount.toString()
        params["record_id"] = (viewModel?.matchInfo?.value)?.record_id.toString()
        return params
    }

    /**
     * Returns the UI to the matching state for a new round: the local preview moves back to the
     * large view, the small view is hidden and the controls are shown again.
     */
    private fun resetMatch() {
        stage = STAGE_IDLE
        (findViewById(R.id.group_load_user) as Group).visibility = View.GONE
        (findViewById(R.id.group_chat_user) as Group).visibility = View.GONE
        (findViewById(R.id.tv_match_status) as TextView).text = "正在为您匹配，请稍后..."
        (findViewById(R.id.tv_hang_up) as TextView).text = "取消速配"
        viewModel?.stopTimer()
        AppConfig.setLocalCanvas(findViewById(R.id.rtc_vv_remote))
        (findViewById(R.id.rtc_vv_local) as NERtcVideoView).visibility = View.INVISIBLE
        (findViewById(R.id.rtc_vv_local) as NERtcVideoView).setZOrderOnTop(true)
        // Cancels any pending auto-hide so the controls shown just below stay visible while
        // waiting.
        handler.removeCallbacks(hideViewsTask)
        (findViewById(R.id.tv_match_status) as TextView).visibility = View.VISIBLE
        (findViewById(R.id.tv_hang_up) as TextView).visibility = View.VISIBLE
        (findViewById(R.id.tv_beauty) as TextView).visibility = View.VISIBLE
        // Incremented before logging, so the new round's exposure already carries the new
        // match_id.
        matchCount += 1
        StatisticsReporter.logEventWithParams("pro_b_video_match_load_page_exposure", buildBaseParams())
    }

    /**
     * Removing before posting keeps at most one pending hide, so each call restarts the 3 s
     * countdown.
     */
    private fun scheduleTimeout() {
        handler.removeCallbacks(hideViewsTask)
        handler.postDelayed(hideViewsTask, 3000)
    }

    // 本端已挂断时为true，对方离开时不再提示
    private var paused = false

    private val rtcCallback: AppIdentity = object : AppIdentity() {
        override fun onJoinChannel(code: Int, channel: Long, elapsed: Long) {
            super.onJoinChannel(code, channel, elapsed)
            // The channel id is stored even when the join code reports an error.
            viewModel?.setChannelId(channel.toString())
            // A failed join closes the room; handleCancelResult then leaves the page if the close
            // succeeds.
            if (code != 0) {
                ToastHelper2.showText("匹配出错，请稍后重试")
                viewModel?.closeRoom()
            }
        }

        override fun onUserJoined(uid: Long) {
            super.onUserJoined(uid)
            // Cleared for each new peer, so a leave by this peer is reported again after an
            // earlier local hang-up.
            paused = false
            remoteUserId = uid.toString()
            // A peer arriving while the app is in the background ends the session and closes the
            // room instead of starting load.
            if (!AppUtils.isAppForeground()) {
                exitMatch()
                viewModel?.closeRoom()
            } else {
                StatisticsReporter.logEventWithParams("pro_b_team_video_page_stage_exposure", buildStageParams(STAGE_LOAD))
                stage = STAGE_LOAD
                (findViewById(R.id.tv_match_status) as TextView).text = "视频连接中..."
                viewModel?.startTimer()
                viewModel?.fetchUserInfo(uid.toString())
                // Kept in a field so hang-up or the peer leaving within the 3 s can cancel the
                // switch to chat.
                remoteViewTask = Runnable { showRemoteVideo(uid) }
                handler.postDelayed(remoteViewTask!!, 3000)
            }
        }

        // Ignored after a local hang-up, because handleHangUpResult already reset the round.
        override fun onUserLeave(uid: Long, reason: Int) {
            super.onUserLeave(uid, reason)
            if (!paused) {
                ToastHelper2.showText("对方已挂断")
                if (remoteViewTask != null) handler.removeCallbacks(remoteViewTask!!)
                resetMatch()
            }
        }

        private fun showRemoteVideo(uid: Long) {
            // The delayed task can fire after the page closed, so it does nothing then.
            if (isFinishing || isDestroyed) return
            StatisticsReporter.logEventWithParams("pro_b_team_video_page_stage_exposure", buildStageParams(STAGE_CHAT))
            stage = STAGE_CHAT
            (findViewById(R.id.tv_hang_up) as TextView).text = "挂断"
            // The local stream moves to the small overlay on top, and the peer's stream takes the
            // large view.
            val local = findViewById(R.id.rtc_vv_local) as NERtcVideoView
            local.setZOrderOnTop(true)
            local.visibility = View.VISIBLE
            AppConfig.setLocalCanvas(local)
            val remote = findViewById(R.id.rtc_vv_remote) as NERtcVideoView
            AppConfig.setRemoteCanvas(remote, uid)
            viewModel?.startTimer()
            // Starts the 3 s auto-hide of controls once chat begins.
            scheduleTimeout()
            (findViewById(R.id.group_load_user) as Group).visibility = View.GONE
            (findViewById(R.id.group_chat_user) as Group).visibility = View.VISIBLE
            // Cleared after running so later cancel calls find nothing to remove.
            remoteViewTask = null
        }
    }

    /**
     * Both a denial and a never-ask-again answer for request 256 leave the page.
     */
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    override fun onBasicPermissionFailed() {
        ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", 0)
        exitMatch()
    }

    @OnMPermissionGranted(256)
    override fun onBasicPermissionSuccess() {
        bindViewModel()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets MPermission call the methods annotated with request code 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * The auto-hide is stopped so the controls stay visible while the dialog is open; declining it
     * in chat re-arms the hide.
     */
    private fun onCancelClick(btn: View) {
        handler.removeCallbacks(hideViewsTask)
        handleHangUp()
    }

    /**
     * A tap anywhere closes the beauty panel and brings back the controls. In chat it also shows
     * the peer info and restarts the 3 s hide.
     */
    private fun onMatchAreaClick(root: View) {
        if ((findViewById(R.id.beauty_union_view) as BeautyUnionView).visibility == View.VISIBLE) {
            (findViewById(R.id.beauty_union_view) as BeautyUnionView).visibility = View.GONE
        }
        (findViewById(R.id.tv_match_status) as TextView).visibility = View.VISIBLE
        (findViewById(R.id.tv_hang_up) as TextView).visibility = View.VISIBLE
        (findViewById(R.id.tv_beauty) as TextView).visibility = View.VISIBLE
        if (stage == STAGE_CHAT) {
            (findViewById(R.id.group_chat_user) as Group).visibility = View.VISIBLE
            scheduleTimeout()
        }
    }

    /**
     * The auto-hide is stopped while the beauty panel is open; it restarts only on a later tap in
     * chat.
     */
    private fun onBeautyClick(btn: View) {
        handler.removeCallbacks(hideViewsTask)
        (findViewById(R.id.beauty_union_view) as BeautyUnionView).visibility = View.VISIBLE
        StatisticsReporter.logEventWithParams("pro_b_team_video_beauty_button_click", buildBaseParams())
    }
}
