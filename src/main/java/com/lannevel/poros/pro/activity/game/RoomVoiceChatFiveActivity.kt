package com.lannevel.poros.pro.activity.game

import android.content.BroadcastReceiver
import com.faceunity.nama.e.a.d_2
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher
import com.lannevel.poros.pro.base.callback.RtcStatsObserverAdapter
import com.lannevel.poros.pro.dialog.GuideEnterRecruitDialog
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.fragment.index.PhotoPopupWindow
import com.lannevel.poros.pro.ui.duration.listener.DurationSelectedListener
import com.lannevel.poros.pro.widgets.ChatInputController
import com.netease.neliveplayer.playerkit.sdk.LivePlayer
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.chatroom.bean.CoupleGiftBoostBean
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.support.TextSwitcherAnimation
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.model.IMMessage

class RoomVoiceChatFiveActivity : PorosBaseActivity(), LiveModuleProxy, OnFetchHistoryListener,
    DurationSelectedListener {

 private var layoutType = 2
 private var roomId: String? = null
 private var coupleRoom: CoupleRoom? = null
 private var micUserInfo: CoupleRoom.MicUserInfo? = null
 private var audienceFrom: String? = null
 private var pendingMessage: IMMessage? = null
 private var inRoom = false
 private var isLeadVideo = false
 private var pendingState: String? = null
 private var messageFragment: ChatRoomMessageFragment? = null
 private var chatRoomInfo: ChatRoomInfo? = null
 /**
  * As an AbortableFuture, an enter request still in progress can be cancelled through abort().
  */
 private var enterFuture: AbortableFuture<EnterChatRoomResultData>? = null
 private var lastJoinTime: Long = 0L
 private var screenOrientation: Int = 0
 private var gameController: RoomLiveViewModel? = null
 private var gameRoomApi: VoiceRoomViewModel? = null
 private var hasPendingInvite: Boolean = false
 private var guideDialog: GuideEnterRecruitDialog? = null
 private var voiceController: OnMicCountdownViewModel? = null
 private var giftBoostAdapter: BaseRecyclerAdapter<CoupleGiftBoostBean>? = null
 private var textSwitcher: TextSwitcherAnimation? = null
 private var anchorValidDuration = 0L
 private var lastTimestamp = 0L
 private var initialized = false
 private  var host = false
 private  var lastSyncTime = 0L
 private  var speakingThreshold = 40
 private  var micQueue = arrayListOf<String>()
 private var hasLeftRoom = true
 /**
  * Initialized in the constructor, before onCreate and before the launch intent is attached, so
  * buildExtraParams sees only construction-time state; fields declared below this line still hold
  * default values when it runs.
  */
 private val extraParams: HashMap<String, String> = buildExtraParams()
 /**
  * -1 means no position, since it lies outside the 0..4 range of micUsers.
  */
 private var currentPos = -1
 /**
  * Exactly five seats, each null until filled; any index outside 0..4 throws.
  */
 private var micUsers = arrayOfNulls<CoupleRoom.MicUserInfo?>(5)
 /**
  * Each Lazy field creates its object on the first read of value, not when the activity is
  * constructed.
  */
 private val stateHolderB: Lazy<LiveLotteryStateHolder>
 private val liveInviteListDialog: Lazy<LiveInviteListDialog>
 private val giftViewModel: Lazy<GiftViewModel>
 private val disconnectDialog: Lazy<SimpleDialog>
 private val giftAnimationPopup: Lazy<RoomGiftAnimationPopup>
 private val anchorGiftHelpPopup: Lazy<AnchorGiftHelpPopup>
 private val anchorGiftHelpPopup2: Lazy<AnchorGiftHelpPopup>
 private var bottomBar: ChatInputController? = null
 private val stateHolderA: Lazy<LiveLotteryStateHolder>
 private var indexFragment: PhotoPopupWindow? = null
 private  var channelName: String? = null
 private  var micIndex = 0
 private  var status = 0
 private var entrance: String? = null
 private var imRoomId: String? = null
 private var isInitialized = false
 private var lifecycleHelper: RtcStatsObserverAdapter? = null

 private var livePlayer: LivePlayer? = null
 private val playerObserver: LivePlayerObserver
 private var elapsedMillis: Long = 0

 private var idToName: HashMap<Int, String>? = null
 private val eventHandler: RtcCallbackDispatcher
 private val batteryNetReceiver: BroadcastReceiver

 /**
  * Built once when the class loads and shared by every instance; looking up an id with no entry
  * returns null.
  */
 companion object {
  // effect id to face effect
  private val virtualGiftMap = hashMapOf(
   16 to d_2.Effect_hong_chun.a(),
   17 to d_2.Effect_nv_peng_you.a(),
   18 to d_2.Effect_huang_guan.a(),
   19 to d_2.Effect_lei_hen.a(),
   20 to d_2.Effect_qiu_bi_te.a(),
   21 to d_2.Effect_hao_zhu_chi.a(),
   26 to d_2.Effect_lao_hu.a(),
   27 to d_2.Effect_mao.a(),
   28 to d_2.Effect_xiong.a(),
  )
 }
}
