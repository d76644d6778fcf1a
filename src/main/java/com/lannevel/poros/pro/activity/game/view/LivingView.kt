/*
 * Renders one seat of a live room inside a frame inflated from a layout: the anchor at position 0,
 * or a guest at position 1 or 2. A seat shows local or remote video through the NERtc engine, a
 * voice avatar, or an empty-seat placeholder with an on-mic button. bindRoom stores the room, room
 * id and seat position in lateinit fields, and the click handlers, rank updates and PK updates all
 * read them, so bindRoom must run first. Tapping on-mic either calls roomOnMic directly or opens a
 * buy-card dialog, whose session callback walks the host activity through joining the mic. PK
 * scores come in through updatePkScore and are kept in a companion-held PkInfo that every instance
 * shares; updatePkScoreIcon compares those scores to choose win, lose or tie.
 */
package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.base.adapter.BaseRecyclerAdapter
import com.lannevel.base.adapter.ItemViewHolder
import com.lannevel.base.utils.LogUtils
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.channel.CardType
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.channel.RoomKind
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.floatball.FloatBallManager
import com.lannevel.poros.pro.fragment.account.BuyCoupleCardDialog
import com.lannevel.poros.pro.fragment.live.CpLiveGiftRankPopupWindow
import com.lannevel.poros.pro.fragment.live.GiftRankDialog
import com.lannevel.poros.pro.utils.LottieHelper
import com.lannevel.poros.pro.utils.SpUtils
import com.lannevel.poros.pro.utils.StringUtils2
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.utils.rtc.AppConfig
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.opensource.svgaplayer.SVGAImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ui.click.CircleBorderTransformation
import java.util.Collections

/**
 * Outside edit mode the context must be a PorosBaseActivity, because init casts it to fetch view
 * models. Several handlers also cast it to RoomLiveActivityV2 and throw ClassCastException if it
 * is anything else.
 */
class LivingView(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attrs, def) {
    /**
     * Every view property here is a getter, so each access runs findViewById again. The !! turns a
     * missing id into a NullPointerException at the point of use.
     */
    private val videoView: NERtcVideoView get() = findViewById(R.id.videoView)!!
    private val svgaNoFaceTip: SVGAImageView get() = findViewById(R.id.svgaNoFaceTip)!!
    private val clMicInfo: ConstraintLayout get() = findViewById(R.id.clMicInfo)!!
    private val group: Group get() = findViewById(R.id.group)!!
    private val ivVoiceAvatar: ImageView get() = findViewById(R.id.ivVoiceAvatar)!!
    private val ivEmptyMic: ImageView get() = findViewById(R.id.ivEmptyMic)!!
    private val ivUserAction: ImageView get() = findViewById(R.id.ivUserAction)!!
    private val ivPkStatus: ImageView get() = findViewById(R.id.ivPkStatus)!!
    private val tvMicLabel: TextView get() = findViewById(R.id.tvMicLabel)!!
    private val tvNickName: TextView get() = findViewById(R.id.tvNickName)!!
    private val tvMicTag: TextView get() = findViewById(R.id.tvMicTag)!!
    private val tvMicAction: TextView get() = findViewById(R.id.tvMicAction)!!
    private val tvOnMic: TextView get() = findViewById(R.id.tvOnMic)!!
    private val tvGuideBubble: TextView get() = findViewById(R.id.tvGuideBubble)!!
    private val tvPkScore: TextView get() = findViewById(R.id.tvPkScore)!!
    private val llLowerLayer: LinearLayout get() = findViewById(R.id.llLowerLayer)!!
    private val llGiftRank: LinearLayout get() = findViewById(R.id.llGiftRank)!!
    private val cp_rank_rv: RecyclerView get() = findViewById(R.id.cp_rank_rv)!!
    private val pk_rank_rv: RecyclerView get() = findViewById(R.id.pk_rank_rv)!!

    /**
     * Used for XML inflation; it passes the attributes with a default style attribute of zero.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Set through setVoiceRoom. It must be set before bindRoom, which reads it to choose between
     * the voice avatar and the video layout; showNoFaceTip reads it too.
     */
    var mIsVoiceRoom: Boolean = false
    /**
     * Assigned only in bindRoom. Any listener, rank update or PK update that runs before bindRoom
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRoomInfo: CoupleRoom
    /**
     * Assigned in init only when not in edit mode, so in the layout preview it stays
     * uninitialized.
     */
    private lateinit var mRoomLiveViewModel: RoomLiveViewModel

    private lateinit var mRoomId: String
    /**
     * Supplied by bindRoom and handed to the user action popup on each tap; it may be null.
     */
    private var mBeautyHandler: com.faceunity.nama.FURenderer? = null

    /**
     * Built on the first tap of ivUserAction, then reused and rebound with the current room state
     * on every later tap.
     */
    private val roomLiveUserActionPopupWindow by lazy {
        RoomLiveUserActionPopupWindow(context)
    }

    private val roomLiveUserMicActionPopupWindow by lazy {
        RoomLiveUserMicActionPopupWindow(context)
    }

    /**
     * Its begin() is called once a mic session has been created through the buy-card dialog. It
     * stays null in edit mode, so the call is skipped there.
     */
    private var mRoomMicController: OnMicCountdownViewModel? = null

    /**
     * Seat index: 0 is the anchor, 1 the left guest seat and 2 the right one. currentMicUserInfo
     * treats any value other than 0 or 1 as seat 2.
     */
    private var mMicPosition = 0
    /**
     * Non-null while a buy-card dialog is open, which makes showBuyCardPopup ignore further taps.
     * It is cleared again in the dialog's onDismiss.
     */
    private var mBuyCardPopup: BuyCoupleCardDialog? = null
    /**
     * inviteId and source are forwarded unchanged to each buy-card dialog.
     */
    private var inviteId: String? = null
    private var source: String? = null
    /**
     * Refreshed from the seat occupant's nick name each time the CP gift rank is tapped, then
     * passed to the rank popup.
     */
    var mMicName: String? = null
    /**
     * Captured once in init; it is the same view that the videoView getter returns.
     */
    var neRtcVideoView: NERtcVideoView? = null
    /**
     * Display order of the CP rank avatar URLs, rebuilt by updateCpRank and handed to the rank
     * adapter.
     */
    var cpRankReverse: ArrayList<String> = arrayListOf()
    /**
     * Keeps the guide bubble on the empty right seat to a single appearance per view instance,
     * even though bindRoom runs many times.
     */
    private var hasShownGuideBubble: Boolean = false

    init {
        // Ensures the shared PK info is non-null before any instance reads or writes scores in it.
        if (sMPkInfo == null) {
            sMPkInfo = CoupleRoom.PkInfo()
        }
        // The children must exist before initListener, because the listener setup looks views up
        // by id.
        inflate(context, R.layout.view_living_view, this)
        // The layout editor supplies a context that is not an activity, so the cast is skipped
        // there.
        if (!isInEditMode) {
            val activity = context as PorosBaseActivity
            mRoomLiveViewModel = activity.getViewModel(RoomLiveViewModel::class.java)
            mRoomMicController = activity.getViewModel(OnMicCountdownViewModel::class.java)
        }
        // Handlers read room state only when tapped, so registering them before bindRoom works as
        // long as no tap arrives first.
        initListener()
        neRtcVideoView = findViewById(R.id.videoView)
    }

    /**
     * Resolves the occupant of this seat; for example, position 2 gives pos_2_info. Null means the
     * seat is empty.
     */
    private val currentMicUserInfo: CoupleRoom.MicUserInfo?
        get() = when (mMicPosition) {
            0 -> mRoomInfo.anchor_info
            1 -> mRoomInfo.pos_1_info
            else -> mRoomInfo.pos_2_info
        }

    /**
     * Opens the card purchase dialog for this seat, at most one at a time. The dialog's callbacks
     * report the purchase, clear the guard and drive the join-mic sequence.
     */
    private fun showBuyCardPopup(cardSource: String) {
        if (mBuyCardPopup != null) {
            return
        }
        val popup = BuyCoupleCardDialog.newInstance()
        this.mBuyCardPopup = popup
        // The fifth argument is the left guest's id, except on seat 1 itself or when the left seat
        // is empty, where it is "". For example, on seat 2 with left guest "u1" it passes "u1"; on
        // seat 1 it passes "".
        popup.setParams(
            false,
            true,
            mRoomId,
            mRoomInfo.anchor_info?.user_id,
            if (mMicPosition == 1) "" else mRoomInfo.pos_1_info?.user_id ?: "",
            null,
            cardSource
        )
        // Tells the dialog whether this is a PK room and which seat is buying.
        popup.setRewardParams(isPkRoom(), mMicPosition)
        popup.setSource(source)
        popup.setInviteId(inviteId)
        popup.setListener(object : BuyCoupleCardDialog.BuyCardListener {

            override fun onBuyResult(
                success: Boolean,
                targetId: String,
                buyCoupleCardInfo: BuyCoupleCardInfo
            ) {
                // The behaviour is uploaded whenever a non-empty target id comes back; the success
                // flag is not consulted.
                if (targetId.isNotEmpty()) {
                    mRoomLiveViewModel.uploadBehavior(
                        "b_buy_cp_female",
                        mRoomId,
                        mRoomInfo.anchor_info?.user_id ?: "",
                        targetId
                    )
                }
            }

            override fun onCancel() {
            }

            // Clearing the reference here lets the next tap open a new dialog.
            override fun onDismiss() {
                mBuyCardPopup = null
            }

            override fun onError(errorMsg: String) {
                ToastHelper2.showText(errorMsg)
            }

            // Runs on the host activity in this order: set the seat, initialise FaceUnity, switch
            // to the new session id, reload room info, then the two join-mic callbacks. After that
            // the session id is persisted and the countdown is started.
            override fun onSessionCreated(sessionId: String) {
                (context as RoomLiveActivityV2).setMicPosition(mMicPosition)
                //初始化FU
                (context as RoomLiveActivityV2).initFaceUnity()
                (context as RoomLiveActivityV2).onRoomIdUpdate(sessionId)
                mRoomLiveViewModel.loadRoomInfo(mRoomId)
                (context as RoomLiveActivityV2).onJoinMicSuccess()
                (context as RoomLiveActivityV2).onJoinMicFinished()
                // Stores the session id in a named preference file, where it can be read back
                // outside this view.
                SpUtils.putString("leader_file_user_account_data", "key_room_session_id", sessionId)
                mRoomMicController?.begin()
                // Any failure while building the analytics event is swallowed, including the !! on
                // a missing anchor, so the join flow has already finished by then and stays
                // unaffected.
                try {
                    val eventParams = HashMap<String, String>()
                    // is_reward and is_new_user are added only when the context is
                    // RoomLiveActivityV2, and room_type only for PK rooms.
                    eventParams["anchor_id"] = mRoomInfo.anchor_info!!.user_id
                    if (context is RoomLiveActivityV2) {
                        eventParams["is_reward"] = (context as RoomLiveActivityV2).isReward().toString()
                        eventParams["is_new_user"] = UserManager.getInstance().userInfo.isIs_live_unactive_user.toString()
                        if (isPkRoom()) {
                            eventParams["room_type"] = "pk_room"
                        }
                    }
                    StatisticsReporter.logEventWithParams("pro_on_mic_success", eventParams)
                } catch (throwable: Throwable) {
                }
            }

            override fun onConfirm() {
            }
        })
        // Uses the dialog's class name as the fragment tag.
        popup.show(
            (context as PorosBaseActivity).supportFragmentManager,
            BuyCoupleCardDialog::class.java.name
        )
        // The exposure event and the behaviour upload fire on every successful opening, after the
        // dialog has been shown.
        StatisticsReporter.logEvent("buy_card_popup")
        mRoomLiveViewModel.uploadBehavior(
            "p_buy_popup",
            mRoomId, mRoomInfo.anchor_info?.user_id ?: "", ""
        )
    }

    /**
     * Starts the camera preview and binds the local canvas to the seat's view. Engine exceptions
     * are printed and swallowed, so the view can stay visible without a picture.
     */
    fun showLocalVideo() {
        try {
            LogUtils.logWithTag(
                "RoomLiveActivity",
                "当前用户${UserManager.getInstance().userId}，播放本地画面"
            )
            videoView.visibility = View.VISIBLE
            NERtcEx.getInstance().startVideoPreview()
            NERtcEx.getInstance().setupLocalVideoCanvas(videoView)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * When show is true, the tip becomes visible and the bundled SVGA asset is decoded and played;
     * when false, the tip is hidden.
     */
    fun showNoFaceTip(show: Boolean) {
        svgaNoFaceTip.visibility = if (mIsVoiceRoom) View.GONE else View.VISIBLE
        if (show) {
            svgaNoFaceTip.visibility = View.VISIBLE
            val parser = com.opensource.svgaplayer.SVGAParser(context)
            com.opensource.svgaplayer.SVGAParser.shareParser().init(context)
            // Decoding is asynchronous. On a decode error nothing happens, so the tip stays
            // visible with no animation.
            parser.decodeFromAssets("room_mic_no_face_tip.svga", object :
                com.opensource.svgaplayer.SVGAParser.ParseCompletion {
                override fun onError() {
                }

                override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                    val tipView: SVGAImageView? = svgaNoFaceTip
                    if (tipView != null) {
                        val drawable = com.opensource.svgaplayer.SVGADrawable(videoItem)
                        drawable.resume()
                        svgaNoFaceTip.setImageDrawable(drawable)
                        svgaNoFaceTip.startAnimation()
                    }
                }
            })
        } else {
            svgaNoFaceTip.visibility = View.GONE
        }
    }

    /**
     * renderAccount must be a numeric user id; otherwise toLong throws, the catch swallows the
     * error and the visible view shows nothing.
     */
    fun showRemoteVideo(renderAccount: String) {
        try {
            videoView.visibility = View.VISIBLE
            LogUtils.logWithTag(
                "RoomLiveActivity",
                "当前用户${renderAccount}，播放远程画面"
            )
            NERtcEx.getInstance().setupRemoteVideoCanvas(videoView, renderAccount.toLong())
            // Subscribes to the high-quality stream of that remote user.
            NERtcEx.getInstance().subscribeRemoteVideoStream(
                renderAccount.toLong(),
                NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                true
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun showPkEntry() {
        llLowerLayer.visibility = View.VISIBLE
    }

    /**
     * Logs the gift list tap. The guest id comes only from seat 2, and a missing id is sent as a
     * null value.
     */
    private fun tackGiftListClick() {
        //礼物榜点击
        val mapParams = HashMap<String, String?>()
        mapParams["room_id"] = mRoomId
        mapParams["anchor_id"] = mRoomInfo.anchor_info?.user_id
        mapParams["guest_id"] = mRoomInfo.pos_2_info?.user_id
        StatisticsReporter.logEventWithParams("pro_b_gift_list_click", mapParams)
    }

    /**
     * exposure_from is "left" or "right" as passed by the caller. user_role is "anchor" only when
     * the current user is the room's anchor; everyone else, including viewers, is reported as
     * "guest".
     */
    private fun trackPkRankExposure(from: String?) {
        //pk送礼榜露出
        val mapParams = HashMap<String, String?>()
        mapParams["room_id"] = mRoomId
        mapParams["anchor_id"] = mRoomInfo.anchor_info?.user_id
        mapParams["left_female_guest_id"] = mRoomInfo.pos_1_info?.user_id ?: ""
        mapParams["right_female_guest_id"] = mRoomInfo.pos_2_info?.user_id ?: ""
        mapParams["user_role"] =
            if (StringUtils2.isEqual(
                    mRoomInfo.anchor_info?.user_id,
                    UserManager.getInstance().userId
                )
            ) "anchor" else "guest"
        mapParams["exposure_from"] = from
        if (isPkRoom()) {
            mapParams["room_type"] = "pk_room"
        }
        StatisticsReporter.logEventWithParams("pro_b_pk_gift_rank_exposure", mapParams)
    }

    /**
     * Only normal rooms show the CP rank; any other room type hides the row. The list is reordered
     * so the top entry sits at adapter position 1, the slot the adapter draws full size.
     */
    fun updateCpRank(cpRanks: List<String>?) {
        if (isNormalRoom()) {

            llGiftRank.visibility =
                if (cpRanks == null || cpRanks.isEmpty()) View.GONE else View.VISIBLE
            if (cpRanks != null) {
                cpRankReverse.clear()
                when (cpRanks.size) {
                    // Reverses the caller's list in place. For example, [A, B] becomes [B, A],
                    // which puts the first-ranked A at position 1.
                    2 -> {
                        //对集合中的元素反向排序
                        Collections.reverse(cpRanks)
                        cpRankReverse.addAll(cpRanks)
                    }
                    // For example, [A, B, C] becomes [B, A, C], so A sits in the middle.
                    3 -> {
                        // 第一名放在中间
                        cpRankReverse.add(cpRanks[1])
                        cpRankReverse.add(cpRanks[0])
                        cpRankReverse.add(cpRanks[2])
                    }
                    else -> {
                        // Any other size, including 1 and 0, keeps the given order.
                        cpRankReverse.addAll(cpRanks)
                    }
                }
            }
            // When cpRanks is null, cpRankReverse is not cleared, so the previous order is bound
            // again while the row is hidden.
            setupCpRankView(cp_rank_rv, cpRankReverse)
        } else {
            llGiftRank.visibility = View.GONE
        }
    }

    /**
     * Creates the horizontal adapter on the first call; later calls only replace its items. Each
     * item gets a coloured avatar border and overlaps its neighbours according to its position and
     * the item count.
     */
    private fun setupCpRankView(rankView: RecyclerView, data: List<String>) {
        if (rankView.adapter == null) {
            rankView.layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }

            val adapter = object : BaseRecyclerAdapter<String>(context, R.layout.item_room_cp_rank) {
                override fun bindItem(holder: ItemViewHolder, item: String?, position: Int) {
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .override(ScreenUtil.dip2px(24f), ScreenUtil.dip2px(24f))
                        .error(R.mipmap.img_default_avatar)
                    // With 2 or more items, position 0 gets the second-place style and position 1
                    // the first-place style; a single item gets the first-place style. For
                    // example, with [B, A, C], B gets bg_2, A gets bg_1 and C gets bg_3.
                    val colorResId = when (position) {
                        0 -> {
                            holder.setBackgroundRes(
                                R.id.livingViewGift,
                                if (items.size != 1) R.mipmap.weekly_gift_bg_2 else R.mipmap.weekly_gift_bg_1
                            )
                            if (items.size != 1) R.color.chat_gift_rank_2 else R.color.chat_gift_rank_1
                        }
                        1 -> {
                            holder.setBackgroundRes(
                                R.id.livingViewGift,
                                if (items.size == 1) R.mipmap.weekly_gift_bg_2 else R.mipmap.weekly_gift_bg_1
                            )
                            if (items.size == 1) R.color.chat_gift_rank_2 else R.color.chat_gift_rank_1
                        }
                        2 -> {
                            holder.setBackgroundRes(R.id.livingViewGift, R.mipmap.weekly_gift_bg_3)
                            R.color.chat_gift_rank_3
                        }
                        else -> -1
                    }
                    // Loads a 24dp avatar, adds a 1dp ring in the chosen colour, then crops it to
                    // a circle.
                    Glide.with(this@LivingView.context)
                        .load(item)
                        .transform(
                            CircleBorderTransformation(com.blankj.utilcode.util.ConvertUtils.dp2px(1f), colorResId),
                            CircleCrop()
                        )
                        .apply(options)
                        .into(holder.getView(R.id.avatar) as ImageView)
                    //头像排列
                    if (holder.getView<View>(R.id.rankItem).layoutParams is ViewGroup.MarginLayoutParams) {
                        val layoutParams =
                            holder.getView<View>(R.id.rankItem).layoutParams as ViewGroup.MarginLayoutParams
                        // With two or more items, position 1 stays full size and the others are
                        // scaled to 0.8. With three items, the middle one also gets -15px margins
                        // on both sides and translationZ 10, so it overlaps both neighbours. With
                        // two items, only its left margin is -15px.
                        if (items.size >= 2) {
                            (holder as RecyclerView.ViewHolder).itemView.scaleX = if (position == 1) 1f else 0.8f
                            (holder as RecyclerView.ViewHolder).itemView.scaleY = if (position == 1) 1f else 0.8f
                            if (items.size == 3 && position == 1) {
                                layoutParams.setMargins(-15, 0, -15, 0)
                                (holder as RecyclerView.ViewHolder).itemView.translationZ = 10f
                            } else if (position == 1) {
                                layoutParams.setMargins(-15, 0, 0, 0)
                            } else {
                                layoutParams.setMargins(0, 0, 0, 0)
                            }
                        } else {
                            (holder as RecyclerView.ViewHolder).itemView.scaleX = 1f
                            (holder as RecyclerView.ViewHolder).itemView.scaleY = 1f
                            layoutParams.setMargins(0, 0, 0, 0)
                        }
                        holder.getView<View>(R.id.rankItem).invalidate()
                    }
                }
            }
            rankView.adapter = adapter
            adapter.replaceItems(data)
        } else {
            // An existing adapter that is not a BaseRecyclerAdapter is left untouched.
            val ra = rankView.adapter
            if (ra is BaseRecyclerAdapter<*>) {
                (ra as BaseRecyclerAdapter<String>).replaceItems(data)
                rankView.adapter = ra
            }
        }
        // Freezes layout and scrolling of the list once the items are set.
        rankView.isLayoutFrozen = true
    }

    /**
     * Shows the PK rank avatars at 16dp with no crop. Each item except the last gets a -8px right
     * margin; with three avatars, for example, the first two each overlap the next by 8px.
     */
    private fun setupPkRankView(rankView: RecyclerView, data: List<String>) {
        //底部的排行榜数据在此设置
        if (rankView.adapter == null) {
            rankView.layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            val adapter = object : BaseRecyclerAdapter<String>(context, R.layout.item_pk_live_rank) {
                override fun bindItem(holder: ItemViewHolder, item: String?, position: Int) {
                    val options = RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .override(
                            SizeUtils.dp2px(16f),
                            SizeUtils.dp2px(16f)
                        )
                        .error(R.mipmap.img_default_avatar)
                    Glide.with(this@LivingView.context)
                        .load(item)
                        .apply(options)
                        .into(holder.getView(R.id.ivRank) as ImageView)
                    //头像排列
                    if (holder.getView<View>(R.id.ivItem).layoutParams is ViewGroup.MarginLayoutParams) {
                        val layoutParams =
                            holder.getView<View>(R.id.ivItem).layoutParams as ViewGroup.MarginLayoutParams
                        if (position == items.size - 1) {
                            layoutParams.setMargins(0, 0, 0, 0)
                        } else {
                            layoutParams.setMargins(0, 0, -8, 0)
                        }
                        holder.getView<View>(R.id.ivItem).invalidate()
                    }
                }
            }
            rankView.adapter = adapter
            adapter.replaceItems(data)
        } else {
            val ra = rankView.adapter
            if (ra is BaseRecyclerAdapter<*>) {
                (ra as BaseRecyclerAdapter<String>).replaceItems(data)
            }
        }
    }

    /**
     * Compares the shared scores. Seat 1 wins when pos_1 is higher, and every other seat takes the
     * pos_2 side. For example, with pos_1 at 30 and pos_2 at 20, seat 1 shows win and seat 2 shows
     * lose; equal scores show tie.
     */
    fun updatePkScoreIcon() {
        if (sMPkInfo == null) return
        ivPkStatus.visibility = View.VISIBLE
        when {
            sMPkInfo!!.pos_1_pk_score > sMPkInfo!!.pos_2_pk_score -> {
                ivPkStatus.setImageResource(if (mMicPosition == 1) R.mipmap.icon_pk_status_win else R.mipmap.icon_pk_status_lose)
            }
            sMPkInfo!!.pos_1_pk_score == sMPkInfo!!.pos_2_pk_score -> {
                ivPkStatus.setImageResource(R.mipmap.icon_pk_status_tie)
            }
            sMPkInfo!!.pos_1_pk_score < sMPkInfo!!.pos_2_pk_score -> {
                ivPkStatus.setImageResource(if (mMicPosition == 1) R.mipmap.icon_pk_status_lose else R.mipmap.icon_pk_status_win)
            }
        }
    }

    fun updatePkScore(pkInfo: CoupleRoom.PkInfo) {
        // pk_status 2 hides the PK row and icon. Otherwise the row shows in PK rooms, and the icon
        // only in PK rooms whose pk_status is 1.
        if (mRoomInfo.pk_status == 2) {
            llLowerLayer.visibility = View.GONE
            ivPkStatus.visibility = View.GONE
        } else {
            llLowerLayer.visibility = if (isPkRoom()) View.VISIBLE else View.GONE
            ivPkStatus.visibility = if (isPkRoom() && mRoomInfo.pk_status == 1) View.VISIBLE else View.GONE
        }
        // Seat 1 shows the pos_1 score; any other seat, including 0, shows pos_2.
        tvPkScore.text = if (mMicPosition == 1) pkInfo.pos_1_pk_score.toString() else pkInfo.pos_2_pk_score.toString()
        // Each seat writes only its own score into the shared info. A seat therefore sees the
        // other seat's score in updatePkScoreIcon only after that seat's view has handled an
        // update.
        if (mMicPosition == 1) {
            sMPkInfo?.pos_1_pk_score = pkInfo.pos_1_pk_score
        } else {
            sMPkInfo?.pos_2_pk_score = pkInfo.pos_2_pk_score
        }
        val topRankAvatars =
            if (mMicPosition == 1) pkInfo.pos_1_rank_top_avatars.orEmpty() else pkInfo.pos_2_rank_top_avatars.orEmpty()
        setupPkRankView(pk_rank_rv, topRankAvatars)
    }

    private fun initListener() {
        // Rebinds the popup with the current anchor flag, room and beauty renderer on every tap.
        ivUserAction.setOnClickListener {
            roomLiveUserActionPopupWindow.bindRoom(
                mBeautyHandler,
                isCurrentUserAnchor(),
                mRoomInfo,
                mRoomId
            )
            roomLiveUserActionPopupWindow.showPopupWindow(it)
        }
        tvMicAction.setOnClickListener {
            // Targets the seat occupant, or "" when the seat is empty.
            roomLiveUserMicActionPopupWindow.setTarget(mRoomId, currentMicUserInfo?.user_id ?: "")
            roomLiveUserMicActionPopupWindow.showPopupWindow(it)
        }

        // 上麦按钮点击
        tvOnMic.setOnClickListener {
            // Refuses while the RTC session is already joined.
            if (AppConfig.joined) {
                ToastUtils.showShort("正在连麦中，无法上麦")
                return@setOnClickListener
            }
            // Voice-only rooms need the overlay permission first; if the check fails, the tap does
            // nothing further.
            if (mRoomInfo.only_voice_room) {
                if (!FloatBallManager.getInstance().checkOverlayPermissionOrPrompt(context as RoomLiveActivityV2)) {
                    return@setOnClickListener
                }
            }

            // A user whose sign_role equals RoomConfig.status goes on mic straight away without
            // buying a card; everyone else gets the mic-card purchase dialog.
            if (UserManager.getInstance().userInfo.sign_role == RoomConfig.status) {
                mRoomLiveViewModel.roomOnMic(mRoomId)
                GuestOnMicTracker().sendGuestOnMicTrack(mRoomInfo.anchor_info?.user_id, mRoomId)
                return@setOnClickListener
            }
            showBuyCardPopup(CardType.MIC_CARD.code)
            val eventParams = mutableMapOf<String, String?>(
                "room_id" to mRoomId,
                "anchor_id" to mRoomInfo.anchor_info?.user_id
            )
            // In PK rooms only seats 1 and 2 log a click event, so seat 0 logs nothing. Outside PK
            // rooms the event carries the reward and new-user flags when the host is
            // RoomLiveActivityV2.
            if (isPkRoom()) {
                eventParams["room_type"] = "pk_room"
            }
            //left_为左边麦位点击，right_为右边麦位点击
            try {
                if (isPkRoom()) {
                    if (mMicPosition == 1) {
                        StatisticsReporter.logEventWithParams(
                            "pro_b_left_start_pk_onmic_click",
                            eventParams
                        )
                    } else if (mMicPosition == 2) {
                        StatisticsReporter.logEventWithParams(
                            "pro_b_right_start_pk_onmic_click",
                            eventParams
                        )
                    }

                } else {
                    if (context is RoomLiveActivityV2) {
                        eventParams["is_reward"] = (context as RoomLiveActivityV2).isReward().toString()
                        eventParams["is_new_user"] =
                            UserManager.getInstance().userInfo.isIs_live_unactive_user.toString()
                    }
                    StatisticsReporter.logEventWithParams(
                        "pro_up_mic_team_onclick",
                        eventParams
                    )
                }

            } catch (throwable: Throwable) {
            }
        }
        //排行榜点击
        llLowerLayer.setOnClickListener {
            // Opens the gift rank dialog for this seat and then logs the exposure.
            val dialogGiftRank = GiftRankDialog()
            dialogGiftRank.setRoomInfo(mRoomId, mMicPosition)
            dialogGiftRank.show(
                (context as PorosBaseActivity).supportFragmentManager,
                GiftRankDialog::class.java.simpleName
            )
            // Seat 1 is reported as "left", and every other seat as "right".
            trackPkRankExposure(if (mMicPosition == 1) "left" else "right")
        }
        //CP礼物榜点击
        llGiftRank.setOnClickListener {
            // Each seat uses the nick name of the user on that seat.
            mMicName =
                currentMicUserInfo?.nick_name
            // A new popup is created on each tap and shown centred.
            val popupWindow = CpLiveGiftRankPopupWindow(context)
            popupWindow.setTarget(mRoomId, mMicPosition, mMicName)
            popupWindow.setPopupGravity(Gravity.CENTER)
            popupWindow.showPopupWindow()
            tackGiftListClick()
        }
    }

    fun setVoiceRoom(voiceRoom: Boolean) {
        mIsVoiceRoom = voiceRoom
    }

    /**
     * Clears this view's PK display and zeroes the shared scores and avatar lists. Because that
     * info is shared, this clears it for every instance.
     */
    fun resetPkView() {
        llLowerLayer.visibility = View.GONE
        ivPkStatus.visibility = View.GONE
        tvPkScore.text = "0"//本场pk积分
        sMPkInfo?.pos_1_pk_score = 0
        sMPkInfo?.pos_2_pk_score = 0
        sMPkInfo?.pos_1_rank_top_avatars = null
        sMPkInfo?.pos_2_rank_top_avatars = null
        // Empties the PK rank adapter only when it already exists and its item list is non-null.
        pk_rank_rv.adapter?.let {
            if (it is BaseRecyclerAdapter<*>) {
                if (it.items != null) {
                    it.items.clear()
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Releases the view's rendering resources and hides it; showLocalVideo or showRemoteVideo set
     * up a canvas again.
     */
    fun releaseLocalVideo() {
        LogUtils.logWithTag(
            "RoomLiveActivity",
            "当前用户${UserManager.getInstance().userId}，释放画面"
        )
        videoView.release()
        videoView.visibility = View.GONE
    }

    private fun isCurrentUserAnchor(): Boolean {
        // False when there is no anchor, unless the current user id is also null.
        return mRoomInfo.anchor_info?.user_id == UserManager.getInstance().userId
    }

    private fun isNormalRoom(): Boolean {
        return mRoomInfo.room_type == CoupleRoom.ROOM_TYPE_NORMAL
    }

    private fun isPkRoom(): Boolean {
        return mRoomInfo.room_type == RoomKind.ROOM_PK.code
    }

    /**
     * True when the current user occupies any of the three seats, not only this one.
     */
    private fun isCurrentUserInRoom(): Boolean {
        val currentUserId = UserManager.getInstance().userId
        return mRoomInfo.anchor_info?.user_id == currentUserId ||
                mRoomInfo.pos_1_info?.user_id == currentUserId ||
                mRoomInfo.pos_2_info?.user_id == currentUserId
    }

    /**
     * Meant to run on every room update. It stores the state that all other methods read, then
     * lays the seat out by position: anchor, left guest or right guest, each either empty or
     * occupied.
     */
    fun bindRoom(roomInfo: CoupleRoom, roomId: String, position: Int, handler: com.faceunity.nama.FURenderer?) {
        this.mRoomInfo = roomInfo
        this.mBeautyHandler = handler
        this.mRoomId = roomId
        this.mMicPosition = position
        // The user action icon shows only on the seat the current user occupies.
        ivUserAction.visibility = if (currentMicUserInfo?.user_id == UserManager.getInstance().userId) View.VISIBLE else View.GONE
        // Participants get a highlight background. The empty-seat branches below then replace it
        // with a fixed colour.
        setBackground(if (isCurrentUserInRoom()) ColorDrawable(0xFF2F3059.toInt()) else null)
        when (mMicPosition) {
            0 -> {
                clMicInfo.visibility = View.VISIBLE
                //主持人直播流界面
                videoView.visibility =
                    if (isCurrentUserInRoom()) View.VISIBLE else View.GONE
                if (mIsVoiceRoom) {
                    group.visibility = View.VISIBLE
                    ivVoiceAvatar.visibility = View.VISIBLE
                    tvMicLabel.visibility = View.GONE
                    Glide.with(context).load(roomInfo.anchor_info?.avatar_url)
                        .transform(CircleCrop())
                        .into(ivVoiceAvatar)
                } else {
                    ivVoiceAvatar.visibility = View.GONE
                    group.visibility = View.GONE
                }
                tvMicLabel.text = "主持人"//主持人的麦位名字
                // Assumes an anchor is always present; a null anchor_info throws here.
                tvNickName.text = roomInfo.anchor_info!!.nick_name
                // Recruit rooms replace the tag text with a 40x16dp background image, set by new
                // layout params.
                if (mRoomInfo.room_type == RoomKind.ROOM_RECRUIT.code) {
                    tvMicTag.text = ""
                    val width = LottieHelper.dpToPx(40f)
                    val height = LottieHelper.dpToPx(16f)
                    tvMicTag.layoutParams = ConstraintLayout.LayoutParams(width, height)
                    tvMicTag.setBackgroundResource(R.drawable.recruit_tag_man_to_woman_bg)
                }
            }
            1 -> {
                //如果是空麦位
                if (currentMicUserInfo == null) {
                    //将surfaceView视图关掉
                    videoView.visibility = View.GONE
                    clMicInfo.visibility = View.GONE
                    group.visibility = View.VISIBLE
                    ivVoiceAvatar.visibility = View.GONE
                    tvMicLabel.visibility = View.VISIBLE
                    ivEmptyMic.setImageResource(if (isPkRoom()) R.drawable.icon_btn_pk_small_sister else R.drawable.icon_btn_lxj)
                    tvMicLabel.setText(if (isPkRoom()) "小姐姐" else "小哥哥")
                    tvMicAction.visibility = View.GONE
                    setBackgroundColor(Color.parseColor(("#22284C")))
                    if (isPkRoom()) {
                        if (mRoomInfo.gender == 2 && !isCurrentUserAnchor() && !isCurrentUserInRoom()) {
                            tvOnMic.visibility = View.VISIBLE
                            tvOnMic.setBackgroundResource(R.drawable.recruit_btn_blue_bg)
                            tvOnMic.setText(R.string.recruit_high_price_buy)
                        } else {
                            tvOnMic.visibility = View.GONE
                        }
                        return
                    }
                    tvOnMic.visibility = View.GONE
                } else {
                    if (mIsVoiceRoom) {
                        group.visibility = View.VISIBLE
                        ivVoiceAvatar.visibility = View.VISIBLE
                        tvMicLabel.visibility = View.GONE
                        Glide.with(context).load(roomInfo.pos_1_info?.avatar_url)
                            .transform(CircleCrop())
                            .into(ivVoiceAvatar)
                    } else {
                        ivVoiceAvatar.visibility = View.GONE
                        group.visibility = View.GONE
                    }
                    tvOnMic.visibility = View.GONE
                    clMicInfo.visibility = View.VISIBLE
                    // Occupied left seat: the tag reads female guest in PK rooms and male guest
                    // otherwise. The mic action is available only to the anchor.
                    tvMicTag.setText(if (isPkRoom()) R.string.mic_tag_female_guest else R.string.mic_tag_male_guest)
                    tvMicTag.setBackgroundResource(R.drawable.female_bg_1)
                    tvNickName.text = currentMicUserInfo!!.nick_name
                    tvMicAction.visibility =
                        if (isCurrentUserAnchor()) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                // Empty right seat. The on-mic button follows the same gender and occupancy rule
                // as the left seat but appears in every room kind; PK rooms get the high-price
                // style, others the apply style.
                if (currentMicUserInfo == null) {
                    //判断当前麦位存不存在用户
                    videoView.visibility = View.GONE
                    group.visibility = View.VISIBLE
                    clMicInfo.visibility = View.GONE
                    ivVoiceAvatar.visibility = View.GONE
                    tvMicLabel.visibility = View.VISIBLE
                    ivEmptyMic.setImageResource(R.drawable.icon_btn_pk_small_sister)
                    tvMicLabel.text = "小姐姐"
                    tvMicAction.visibility = View.GONE
                    setBackgroundColor(Color.parseColor(("#22284C")))
                    if (mRoomInfo.gender == 2 && !isCurrentUserAnchor() && !isCurrentUserInRoom()) {
                        tvOnMic.visibility = View.VISIBLE
                        tvOnMic.setBackgroundResource(if (isPkRoom()) R.drawable.recruit_btn_blue_bg else R.drawable.btn_apply_on_mic_bg)
                        tvOnMic.setText(if (isPkRoom()) R.string.recruit_high_price_buy else R.string.apply_on_mic)
                    } else {
                        tvOnMic.visibility = View.GONE
                    }
                    // 上麦引导气泡只展示一次
                    tvGuideBubble.visibility =
                        if (mRoomInfo.female_on_mic_circle?.show_guide_bubble == true && !hasShownGuideBubble) View.VISIBLE else View.GONE
                    // Falls back to a fixed text when the server gives none.
                    tvGuideBubble.text =
                        if (mRoomInfo.female_on_mic_circle?.bubble_text.isNullOrEmpty()) "上麦得6元"
                        else mRoomInfo.female_on_mic_circle?.bubble_text
                    // Once the bubble has been visible, the flag stays true. For example, the
                    // first bind with show_guide_bubble true shows it, and later binds hide it.
                    hasShownGuideBubble = tvGuideBubble.visibility == View.VISIBLE || hasShownGuideBubble
                } else {
                    // An occupied right seat never shows the bubble.
                    tvGuideBubble.visibility = View.GONE
                    if (mIsVoiceRoom) {
                        group.visibility = View.VISIBLE
                        ivVoiceAvatar.visibility = View.VISIBLE
                        tvMicLabel.visibility = View.GONE
                        Glide.with(context).load(roomInfo.pos_2_info?.avatar_url)
                            .transform(CircleCrop())
                            .into(ivVoiceAvatar)
                    } else {
                        ivVoiceAvatar.visibility = View.GONE
                        group.visibility = View.GONE
                    }
                    tvOnMic.visibility = View.GONE
                    clMicInfo.visibility = View.VISIBLE
                    tvMicTag.setText(R.string.mic_tag_female_guest)
                    tvMicTag.setBackgroundResource(R.drawable.female_bg_2)
                    tvNickName.text = currentMicUserInfo!!.nick_name
                    tvMicAction.visibility =
                        if (isCurrentUserAnchor()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * A new tracker is created per on-mic tap. It always reports the room type as "video".
     */
    inner class GuestOnMicTracker {
        fun sendGuestOnMicTrack(masterId: String?, roomId: String?) {
            val eventParams = HashMap<String, String?>()
            eventParams["recruit_master_id"] = masterId
            eventParams["recruit_room_id"] = roomId
            eventParams["recruit_room_type"] = "video"
            StatisticsReporter.logEventWithParams("pro_b_guest_on_mic_click", eventParams)
        }
    }

    companion object {
        /**
         * Held in the companion object, so one instance is shared by every LivingView in the
         * process. This is how the two guest seats see each other's PK scores.
         */
        private var sMPkInfo: CoupleRoom.PkInfo? = CoupleRoom.PkInfo()
    }
}
