package com.lannevel.poros.pro.activity.game

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.load.q.d.l_2
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.activity.game.view.VoiceViewForFive
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.channel.RoomKind
import com.lannevel.poros.pro.dialog.WelcomeEnterRecruitDialog
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.fragment.index.PhotoPopupWindow
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.ChatInputController
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.ArrayList

class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {


    private var gameRoomApi: VoiceRoomViewModel? = null
    private var gameController: RoomLiveViewModel? = null

    private var roomId: String? = null
    private lateinit var imRoomId: String
    private var channelName: String? = null
    private var entrance: String? = null

    private var hasPendingInvite = false
    private var initialized = false


    private var coupleRoom: CoupleRoom? = null
    private var micUsers: Array<CoupleRoom.MicUserInfo?> = arrayOfNulls(5) // 麦位用户信息

    private var leaveRoom = true     // 本地用户是否退房 true 退出或未加房 false 没退房
    private var host = false   // 是否房主身份

    private var micIndex = 0
    private var micUserInfo: CoupleRoom.MicUserInfo? = null    //2号麦位用户信息

    private var bottomBar: ChatInputController? = null
    private var indexFragment: PhotoPopupWindow? = null

    private var messageFragment: ChatRoomMessageFragment? = null


    private var channeList = ArrayList<String>()

    private val extraParams = createExtraParams()  //埋点其他参数

    private var audienceFrom: String? = null

    private var pendingMessage: IMMessage? = null

    private fun refreshRoom(room: CoupleRoom) {
        // Runs before the online check, so it happens even when the room has closed and the exit
        // dialog is shown instead of a refresh.
        onFinish()
        if (!room.is_online || room.anchor_info == null) {
            showExitDialog()
            return
        }
        // Nothing is stored before the early return, so an offline room or one without an anchor
        // leaves the previous coupleRoom and mic data in place.
        coupleRoom = room
        // Slot 0 is always the anchor and slots 1 to 4 follow the position numbers, matching the
        // index passed to bindRoomInfo below.
        micUsers[0] = room.anchor_info
        micUsers[1] = coupleRoom?.pos_1_info
        micUsers[2] = coupleRoom?.pos_2_info
        micUsers[3] = coupleRoom?.pos_3_info
        micUsers[4] = coupleRoom?.pos_4_info
        micUserInfo = room.pos_2_info

        room.pk_status

        // The null check above guarantees anchor_info here, so the non-null assertions on it in
        // this method cannot fail.
        extraParams["ROOM_ANCHOR"] = room.anchor_info!!.user_id

        val inRoomLayout: LinearLayout = findViewById(R.id.ll_in_room_layout)
        inRoomLayout.visibility = if (leaveRoom) View.GONE else View.VISIBLE

        // One-time setup; later refreshes only rebind views. The chat fragment must be created
        // before the input controller, which asserts messageFragment is non-null.
        if (!initialized) {
            initialized = true

            initRoomMedia()
            initChatFragment(true, room.anchor_info!!.user_id, true)
            bottomBar = ChatInputController(
                findViewById<LinearLayout>(R.id.ll_message_bottom_layout),
                this,
                messageFragment!!,
                this
            )
            enterChatRoom()

            initLiveRoomViews()


            // The reconfirm dialog and the recruit tracking events fire only on the first refresh,
            // and only for the matching sign_role.
            if (coupleRoom?.room_type == RoomKind.ROOM_RECRUIT.code) {
                // 招聘房入房重新确认
                if (UserAccountManager.instance.userInfo.sign_role == RoomConfig.status) {
                    WelcomeEnterRecruitDialog(this).show()
                    val recruitTracker = getSyncPanel()
                    recruitTracker.trackReconfirmClick(
                        audienceFrom,
                        coupleRoom?.anchor_info?.user_id,
                        roomId
                    )

                }
                if (UserAccountManager.instance.userInfo.sign_role == RoomConfig.VALUE_ONE) {
                    findViewById<TextView>(R.id.tv_host_entry).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_sign_role_entry).visibility = View.VISIBLE
                    coupleRoom?.im_room_id?.let {
                        getSyncPanel().trackEnterRecruitRoom(it)
                    }
                }
            }
        }
        // channeList holds user ids waiting for an account update on their seat view. Each match
        // is removed so it is applied once. Positions 1 and 2 share an else-if, as do 3 and 4, so
        // at most one of each pair is updated per refresh and the other waits for a later call.
        if (channeList.isNotEmpty()) {
            if (!room.pos_1_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_1_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_1).onAccountUpdated(room.pos_1_info?.user_id!!)
                channeList.remove(room.pos_1_info?.user_id!!)
            } else if (!room.pos_2_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_2_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).onAccountUpdated(room.pos_2_info?.user_id!!)
                channeList.remove(room.pos_2_info?.user_id!!)
            }
            if (!room.pos_3_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_3_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_3).onAccountUpdated(room.pos_3_info?.user_id!!)
                channeList.remove(room.pos_3_info?.user_id!!)
            } else if (!room.pos_4_info?.user_id.isNullOrEmpty() && channeList.contains(room.pos_4_info?.user_id)) {
                findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).onAccountUpdated(room.pos_4_info?.user_id!!)
                channeList.remove(room.pos_4_info?.user_id!!)
            }
        }

        GlideRequestManager.with(context)
            .load(room.anchor_info!!.avatar_url)
            .transform(l_2())
            .into(findViewById<ImageView>(R.id.iv_anchor_avatar))
        findViewById<TextView>(R.id.tv_anchor_nick_name).text = room.anchor_info!!.nick_name

        findViewById<VoiceViewForFive>(R.id.voice_view_anchor).bindRoomInfo(
            room,
            roomId!!,
            0,
            room.anchor_info
        )

        room.cpgroup_info?.let {
            findViewById<TextView>(R.id.tv_cp_group_count).text =
                context.getString(2131886248, it.members_count)
            findViewById<TextView>(R.id.tv_cp_group_count).visibility =
                View.GONE
        }

        if (host) {
            if (room.only_voice_room && UserAccountManager.instance.userInfo.sign_role == RoomConfig.VALUE_TWO) {
                findViewById<ImageView>(R.id.iv_sign_role_entry).visibility =
                    View.VISIBLE
            }
            updateDailyTaskView(room)
        }

        // 绑定各个麦位视图
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_1).bindRoomInfo(
            room,
            roomId!!,
            1,
            room.pos_1_info
        )
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).bindRoomInfo(
            room,
            roomId!!,
            2,
            room.pos_2_info
        )
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_3).bindRoomInfo(
            room,
            roomId!!,
            3,
            room.pos_3_info
        )
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).bindRoomInfo(
            room,
            roomId!!,
            4,
            room.pos_4_info
        )

        // Type 5 is the recruit layout, and 0 or 6 the normal one. Any other type leaves every
        // view in this block as the previous refresh set it.
        when (room.room_type) {

            5 -> {
                findViewById<ConstraintLayout>(R.id.cl_room_title).visibility = View.GONE
                findViewById<TextView>(R.id.tv_room_type_label).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_room_type_label).text = "官方：开黑招募房"
                LogUtils.logWithTag("RoomLiveActivity", "当前是开黑招募房")

                findViewById<FrameLayout>(R.id.fl_voice_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_message_bottom_layout).visibility = View.VISIBLE

                findViewById<Group>(R.id.group_room_tools).visibility = View.GONE

                findViewById<ImageView>(R.id.iv_host_tool).visibility = View.GONE

                findViewById<Group>(R.id.group_host_tools).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                findViewById<ImageView>(R.id.iv_room_extra).visibility = View.GONE

                updateBoostTipVisibility(room.gift_boost_status)
            }

            0, 6 -> {
                LogUtils.logWithTag("RoomLiveActivity", "当前是普通房间")
                findViewById<TextView>(R.id.tv_room_type_label).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_room_title).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_voice_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_message_bottom_layout).visibility = View.VISIBLE

                findViewById<Group>(R.id.group_room_tools).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_host_tool).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                findViewById<Group>(R.id.group_host_tools).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                findViewById<ImageView>(R.id.iv_room_extra).visibility = View.GONE

                findViewById<TextView>(R.id.tv_host_entry).visibility = if (host) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The apply-mic button is hidden for the host, when both positions 2 and 4 are
                // taken, or when the local user already sits on either of them.
                if (host || (coupleRoom?.pos_2_info != null && coupleRoom?.pos_4_info != null)) {
                    findViewById<TextView>(R.id.tv_apply_mic).visibility = View.GONE
                } else {
                    if (UserAccountManager.instance.userId == coupleRoom?.pos_2_info?.user_id || UserAccountManager.instance.userId == coupleRoom?.pos_4_info?.user_id) {
                        findViewById<TextView>(R.id.tv_apply_mic).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_apply_mic).visibility = View.VISIBLE
                    }
                }

                updateBoostTipVisibility(room.gift_boost_status)
            }
            else -> {}
        }

        if (room.pos_2_info != null) {
            // The room still lists the local user on position 2 while locally they are out of the
            // room. For room type 1 the game is prepared and the controller poked one second
            // later; otherwise the seat is cleared by kicking them from the mic.
            if (StringUtils2.isEqual(
                    room.pos_2_info!!.user_id,
                    UserAccountManager.instance.userId
                )
                && leaveRoom
            ) {
                if (room.room_type == 1) {
                    prepareGameStart()
                    // 延迟1秒后执行
                    Handler(Looper.getMainLooper()).postDelayed({
                        pokeGameController(this)
                    }, 1000L)
                } else {
                    gameController?.kickFromMic(roomId!!, room.pos_2_info!!.user_id)
                }
            } else {
                // pos_2_info is non-null in this branch, and micUserInfo was set from it above.
                extraParams["ROOM_GUEST"] = micUserInfo!!.user_id

                // The popup opens only once per activity and not while either gift help popup is
                // showing. The finishing check stops it from attaching to a dying window.
                if (indexFragment == null && getGiftHelpDetailsPw()?.u() != true && getAnchorGiftHelpPopup()?.u() != true) {
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    indexFragment = PhotoPopupWindow()
                    indexFragment!!.show(
                        this,
                        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2),
                        micUserInfo!!.user_id
                    )
                    indexFragment!!.loadData()
                }
            }
        }
        // Audience members who have not joined the room get playback started here on each refresh
        // while this holds.
        if (!host && leaveRoom) {
            initPlayer()
        }

        // 加载CP榜数据
        findViewById<VoiceViewForFive>(R.id.voice_view_anchor).setCpRankList(room.pos_0_rank_top_avatars)
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_2).setCpRankList(room.pos_2_rank_top_avatars)
        findViewById<VoiceViewForFive>(R.id.voice_view_pos_4).setCpRankList(room.pos_4_rank_top_avatars)

        room.gift_boost_brief_info?.let {
            it.gift_boost_info_list?.let { list ->
                showGiftBoostList(list)
            }
        }
        findViewById<ImageView>(R.id.iv_voice_chat_playing).visibility =
            if (room.only_voice_room && room.voice_chatting != 0) View.VISIBLE else View.GONE

        refreshMicTime()

        // The flag makes the page-start statistic fire only on the first successful refresh, not
        // on each room update.
        if (!hasPendingInvite) {
            hasPendingInvite = true
            StatisticsReporter.startPage(getPageName(), getPageParams())
        }
    }
}
