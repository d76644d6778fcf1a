package com.lannevel.poros.pro.activity.game

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter
import com.lannevel.poros.pro.channel.RoomSignal
import com.lannevel.poros.pro.channel.UserRole2
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.fragment.live.AnchorGiftHelpDetailsPW
import com.lannevel.poros.pro.service.room.RoomServiceHelper
import com.lannevel.poros.pro.utils.TeamPlayHelper
import com.lannevel.poros.pro.utils.UserAccountManager
import com.lannevel.poros.pro.widgets.RoomMicTimeView
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.bean.CoupleGiftBoostBean
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo

class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy,
    DurationDialog.OnDurationSelectedListener {
    private var coupleRoom: CoupleRoom? = null

    private var messageFragment: ChatRoomMessageFragment? = null
    private var giftBoostAdapter: BaseRecyclerAdapter<CoupleGiftBoostBean>? = null


    private var textSwitcher: TextSwitcherAnimation? = null



    private lateinit var anchorGiftHelpPopup: Lazy<AnchorGiftHelpDetailsPW>
    private lateinit var anchorGiftHelpPopup2: Lazy<*>
    private var lifecycleHelper: RtcStatsObserverAdapter? = null

    /**
     * The dialog can't be cancelled and has no cancel button, so confirming is the only way out,
     * and it finishes the activity.
     */
    private fun showExitDialog() {
        val dialogBuilder =
            DialogBuilder()
                .setImageRes(R.mipmap.vr_exit)
                .setConfirmText(getString(R.string.liquid_got_it))
                .setCancelable(false)
                .setWithCancel(false)
                .setDesc(getString(R.string.voice_access_loss))
                .setListener(object : ConfirmListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
        val dialogFragment = dialogBuilder.build()
        dialogFragment.show(
            supportFragmentManager,
            CommonDialogFragment::class.java.simpleName
        )

    }

    /**
     * Voice-only rooms are left untouched, so the view keeps whatever visibility it already had.
     */
    private fun updateDailyTaskView(room: CoupleRoom) {
        if (!room.only_voice_room) {
            if (room.daily_task != null) {
                if (room.daily_task!!.show_task) {
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.VISIBLE
                } else {
                    findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
                }
            } else {
                findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
            }
        }
    }


    /**
     * A null or empty list hides the list view but still goes through the adapter and layout
     * refresh below.
     */
    private fun showGiftBoostList(list: List<CoupleGiftBoostBean>?) {
        findViewById<RecyclerView>(R.id.rv_gift_boost).visibility = if (list?.isNotEmpty() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The adapter is created only on the first call. Later calls reuse whatever adapter the
        // view holds and only replace its items.
        if (findViewById<RecyclerView>(R.id.rv_gift_boost).adapter == null) {
            giftBoostAdapter = object : BaseRecyclerAdapter<CoupleGiftBoostBean>(
                this,
                R.layout.gift_boost_item_view2
            ) {
                override fun convert(
                    itemView: ItemViewHolder,
                    item: CoupleGiftBoostBean,
                    position: Int
                ) {
                    itemView.setText2(R.id.tv_gift_name, item.gift_name)
                    // Shows progress such as "(3/10)" for 3 boosts out of 10.
                    itemView.setText2(
                        R.id.tv_boost_progress,
                        "(" + item.boost_count + "/" + item.total_count + ")"
                    )
                    val iv1 = itemView.getView(R.id.iv_gift_icon) as ImageView
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .error(R.mipmap.img_default_avatar)
                        .override(
                            ScreenUtil.dip2px(14f),
                            ScreenUtil.dip2px(14f)
                        )
                    // Loads with the activity's lifecycle, using the default avatar both while
                    // loading and on error, at 14dp square.
                    Glide.with(this@RoomVoiceChatFiveActivity).load(item.gift_icon)
                        .apply(options).into(iv1)
                }
            }
            findViewById<RecyclerView>(R.id.rv_gift_boost).layoutManager = LinearLayoutManager(this)
            // Items are loaded before the adapter is attached, so the first layout pass already
            // has the data.
            giftBoostAdapter?.replaceItems(list)
            findViewById<RecyclerView>(R.id.rv_gift_boost).adapter = giftBoostAdapter
        } else {
            var adapter = findViewById<RecyclerView>(R.id.rv_gift_boost).adapter
            if (adapter is BaseRecyclerAdapter<*>) {
                (adapter as BaseRecyclerAdapter<CoupleGiftBoostBean>).replaceItems(list)
                findViewById<RecyclerView>(R.id.rv_gift_boost).adapter = adapter
            }
        }
        refreshGiftBoostLayout(findViewById<RelativeLayout>(R.id.rl_gift_boost))
        showGiftBoost(list)
    }

    private fun joinRtcChannel(activity: RoomVoiceChatFiveActivity, channelId: String) {
        NERtcEx.getInstance().joinChannel(
            channelId,
            activity.coupleRoom?.im_room_id,
            UserAccountManager.getInstance().userInfo.im_account.toLong()
        )
    }

    private var host = false
    private var lastSyncTime = 0L

    private var room_role: String? = null

    private var micUserInfo: CoupleRoom.MicUserInfo? = null


    /**
     * Null hides the tip. True hides the tip and shows the boost layout. Any other value,
     * including false or a non-Boolean, shows the tip only for the host.
     */
    private fun updateBoostTipVisibility(it: Any?) {
        if (it == null) {
            findViewById<TextView>(R.id.tv_boost_tip).visibility = View.GONE
        } else if (it == true) {
            findViewById<TextView>(R.id.tv_boost_tip).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_gift_boost).visibility = View.VISIBLE

        } else {
            if (host) {
                findViewById<TextView>(R.id.tv_boost_tip).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_boost_tip).visibility = View.GONE
            }
        }
    }

    private fun fetchOnlineUserCount() {
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(coupleRoom?.im_room_id)
            .setCallback(object : RequestCallback<ChatRoomInfo> {
                override fun onSuccess(roomInfo: ChatRoomInfo) {
                    // The callback can arrive after the activity has started finishing, so the
                    // view is updated only while it is still alive.
                    if (!isFinishing && !isDestroyed) {
                        findViewById<TextView>(R.id.tv_online_count)!!.text = roomInfo.onlineUserCount.toString()
                    }

                }

                // On failure the count keeps its previous text.
                override fun onFailed(i: Int) {

                }

                override fun onException(throwable: Throwable) {

                }
            })
    }

    /**
     * Visible only when not pending, the user is a leader, and no channel id is stored. Otherwise
     * it is hidden.
     */
    private fun updateLeaderMicView(pending: Boolean) {
        val userInfo = UserAccountManager.getInstance().userInfo
        if (!pending && userInfo.user_role == UserRole2.USER_LEADER && TextUtils.isEmpty(
                UserAccountManager.getInstance().channelId
            )
        ) {
            findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.VISIBLE
        } else {
            findViewById<RoomMicTimeView>(R.id.room_mic_time_view).visibility = View.GONE
        }
    }


    private val giftHelpDetailsPw: AnchorGiftHelpDetailsPW
        get() {
            // The popup is created on first access. Reading this before anchorGiftHelpPopup is
            // assigned throws UninitializedPropertyAccessException.
            return anchorGiftHelpPopup.value
        }

    /**
     * Only the host reports volumes, at most once every 1000 ms. If the last sync was at t=0, a
     * call at t=900 does nothing and a call at t=1001 sends. Nothing is sent while the room
     * service is running with a non-empty room id.
     */
    private fun syncMicVolumes(volumes: Map<String, Int>) {
        if (NimUIKit.isServiceRunning && !TextUtils.isEmpty(RoomServiceHelper.roomId)) return
        if (host && System.currentTimeMillis() - lastSyncTime > 1000) {
            if (volumes[UserAccountManager.getInstance().userId] != null && volumes[UserAccountManager.getInstance().userId] != null) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    UserAccountManager.getInstance().userId,
                    volumes[UserAccountManager.getInstance().userId]!!,
                    RoomSignal.VOICE_UPDATE.code

                )
            }
            // Each seat sends its volume only when its user id is a key in the map, so users who
            // aren't speaking or are missing are skipped.
            if (coupleRoom?.pos_1_info != null && volumes[coupleRoom?.pos_1_info!!.user_id] != null
            ) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    coupleRoom?.pos_1_info!!.user_id,
                    volumes[coupleRoom?.pos_1_info!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            if (coupleRoom?.pos_3_info != null && volumes[
                    coupleRoom?.pos_3_info!!.user_id
                ] != null
            ) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    coupleRoom?.pos_3_info!!.user_id,
                    volumes[coupleRoom?.pos_3_info!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            if (micUserInfo != null && volumes[micUserInfo!!.user_id] != null) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    micUserInfo!!.user_id,
                    volumes[micUserInfo!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            if (coupleRoom?.pos_4_info != null && volumes[
                    coupleRoom?.pos_4_info!!.user_id
                ] != null
            ) {
                TeamPlayHelper.getInstance().sendRoomActionMessage(
                    coupleRoom?.im_room_id,
                    coupleRoom?.pos_4_info!!.user_id,
                    volumes[coupleRoom?.pos_4_info!!.user_id]!!,
                    RoomSignal.VOICE_UPDATE.code
                )
            }
            // The throttle window restarts even when no user in the map matched and nothing was
            // sent.
            lastSyncTime = System.currentTimeMillis()
        }
    }
}
