/*
 * Shows a popup of actions for the current user in a live room: calling users to the seats,
 * opening the beauty panel and leaving the mic. The content view is built in init, and
 * onViewCreated binds the layout and fetches three view models from the host activity. bindRoom
 * must then supply the room before the popup is shown, because it sets which entries are visible
 * and the click handlers read roomInfo and roomId. Each action hands its work to a view model, an
 * analytics event or a dialog, and then dismisses the popup.
 */
package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.view.View
import com.faceunity.nama.FURenderer
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.RoomVoiceChatFiveActivity
import com.lannevel.poros.pro.activity.game.v3.OnMicCountdownViewModel
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.channel.RoomKind
import com.lannevel.poros.pro.databinding.PopuRoomLiveUserActionV2Binding
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.fragment.channel.BeautyDialog
import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import razerdp.basepopup.BasePopupWindow

/**
 * The context must be a PorosBaseActivity. Every view model lookup and dialog show casts it, and
 * the cast throws ClassCastException for any other context.
 */
class RoomLiveUserActionPopupWindow(context: Context) : BasePopupWindow(context) {

    fun onCreateContentView(): View {
        val contentView = createPopupById(R.layout.popu_room_live_user_action_v2)
        return contentView
    }

    /**
     * Assigned only in onViewCreated. bindRoom and the listeners both use it, so calling bindRoom
     * before the content view is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopuRoomLiveUserActionV2Binding

    /**
     * Handed to BeautyDialog when the makeup entry is tapped; when it is null, that tap only
     * dismisses the popup.
     */
    private var userSelectCallback: FURenderer? = null
    private lateinit var roomInfo: CoupleRoom
    private lateinit var roomId: String
    /**
     * Stored by bindRoom and passed to loadCards as its first argument by both call entries.
     */
    private var hideMicOptions = false

    /**
     * These are filled in onViewCreated and used only through ?., so a null model turns its action
     * into a no-op.
     */
    private var roomViewModel: RoomLiveViewModel? = null
    private var voiceViewModel: VoiceRoomViewModel? = null
    private var seatViewModel: OnMicCountdownViewModel? = null

    override fun onViewCreated(contentView: View) {
        binding = PopuRoomLiveUserActionV2Binding.bind(contentView)
        roomViewModel = (context as PorosBaseActivity).getViewModel(RoomLiveViewModel::class.java)
        voiceViewModel =
            (context as PorosBaseActivity).getViewModel(VoiceRoomViewModel::class.java)
        seatViewModel =
            (context as PorosBaseActivity).getViewModel(OnMicCountdownViewModel::class.java)
        bindClickListeners()
    }

    fun bindRoom(
        callback: FURenderer?,
        hideMicOptions: Boolean,
        roomInfo: CoupleRoom,
        roomId: String
    ) {
        this.userSelectCallback = callback
        this.roomInfo = roomInfo
        this.roomId = roomId
        this.hideMicOptions = hideMicOptions
        // Hiding the mic options removes both the leave-mic entry and its divider.
        binding.tvLeftMic.visibility = if (hideMicOptions) View.GONE else View.VISIBLE
        binding.leftMicSeparateLine.visibility =
            if (hideMicOptions) View.GONE else View.VISIBLE
        // Convene entries are only shown while the seat is free in an ordinary room
        var convenecVisibility =
            if (this.roomInfo.pos_1_info == null && roomInfo.room_type != RoomKind.ROOM_PK.code && roomInfo.room_type != RoomKind.ROOM_PRIVATE.code) View.VISIBLE else View.GONE
        // Voice-only rooms and recruit rooms force the result to GONE whatever the seat state is.
        if (this.roomInfo.only_voice_room) {
            convenecVisibility = View.GONE
        }
        if (this.roomInfo.room_type == RoomKind.ROOM_RECRUIT.code) {
            convenecVisibility = View.GONE
        }
        // Example: with hideMicOptions true and pos_2_info null, flowCall is GONE outright. With
        // pos_2_info set, it follows convenecVisibility, so in an ordinary room with pos_1_info
        // null it is VISIBLE.
        binding.flowCall.visibility =
            if (hideMicOptions && this.roomInfo.pos_2_info == null) View.GONE else convenecVisibility
        binding.flowCallSeparateLine.visibility =
            if (hideMicOptions && this.roomInfo.pos_2_info == null) View.GONE else convenecVisibility
        // The same rules as above, but keyed on pos_2_info and without the hideMicOptions
        // override.
        var convenecFemaleVisibility =
            if (this.roomInfo.pos_2_info == null && roomInfo.room_type != RoomKind.ROOM_PK.code && roomInfo.room_type != RoomKind.ROOM_PRIVATE.code) View.VISIBLE else View.GONE
        if (this.roomInfo.only_voice_room) {
            convenecFemaleVisibility = View.GONE
        }
        if (this.roomInfo.room_type == RoomKind.ROOM_RECRUIT.code) {
            convenecFemaleVisibility = View.GONE
        }
        binding.flowGirlCall.visibility = convenecFemaleVisibility
        binding.flowGirlCallSeparateLine.visibility = convenecFemaleVisibility
        if (roomInfo.only_voice_room) {
            binding.tvSetMakeup.visibility = View.GONE
        } else {
            binding.tvSetMakeup.visibility = View.VISIBLE
        }
    }

    /**
     * Supplies the prefix of the leave-mic dialog title: the seat view model's rewardText, or an
     * empty string when that model is null.
     */
    private fun getSeatUserId(): String {
        return if (seatViewModel != null) seatViewModel!!.rewardText else ""
    }

    private fun bindClickListeners() {
        // Both call entries pass hideMicOptions to loadCards and log an event with the current
        // user id. This one passes 1 and logs pro_b_convene_user_click; the female entry passes 0
        // and logs pro_b_convene_female_click.
        binding.flowCall.setOnClickListener { view ->
            roomViewModel?.loadCards(hideMicOptions, 1)
            StatisticsReporter.logEventWithParams(
                "pro_b_convene_user_click",
                mapOf("user_id" to UserManager.getInstance().userId)
            )
            dismiss()
        }
        binding.flowGirlCall.setOnClickListener { view ->
            roomViewModel?.loadCards(hideMicOptions, 0)
            StatisticsReporter.logEventWithParams(
                "pro_b_convene_female_click",
                mapOf("user_id" to UserManager.getInstance().userId)
            )
            popupWindow.dismiss()
        }
        binding.tvSetMakeup.setOnClickListener { view ->
            userSelectCallback?.let {
                val beautyDialog = BeautyDialog.newInstance()
                beautyDialog.setRenderer(it)
                beautyDialog.show(
                    (context as PorosBaseActivity).supportFragmentManager,
                    BeautyDialog::class.java.simpleName
                )
            }
            dismiss()
        }
        binding.tvLeftMic.setOnClickListener { view ->
            if (!NetworkUtil.isNetAvailable(context)) {
                ToastHelper2.showText("在专属房该功能无法使用")
                return@setOnClickListener
            }
            val builder = DialogBuilder()
            // The title is the getSeatUserId prefix followed by one of two questions; in a private
            // room, the longer one warns that leaving the mic also leaves the room.
            builder.setTitle(
                getSeatUserId() +
                        if (roomInfo.room_type == RoomKind.ROOM_PRIVATE.code)
                            "当前是专属房间下麦将退出房间，是否确定下麦？"
                        else
                            "是否确定下麦!"
            )
            builder.setCancelText("取消")
            builder.setConfirmText("确定")
            builder.setListener(object : ConfirmListener {
                override fun onConfirm() {
                    // Confirm is checked in this order: a private room finishes the host activity,
                    // a RoomVoiceChatFiveActivity host quits through voiceViewModel, and any other
                    // host quits the mic through roomViewModel.
                    if (roomInfo.room_type == RoomKind.ROOM_PRIVATE.code) {
                        (context as PorosBaseActivity).finish()
                    } else if (context is RoomVoiceChatFiveActivity) {
                        voiceViewModel?.quitVoiceRoom(roomId)
                    } else {
                        roomViewModel?.quitOnMic(roomId)
                    }
                }

                override fun onCancel() {}
            })
            builder.build().show(
                (context as PorosBaseActivity).supportFragmentManager,
                CommonDialogFragment::class.java.simpleName
            )
            // The popup is dismissed as soon as the dialog is shown. The listener still refers to
            // this object's roomInfo and roomId, so confirming later uses them.
            dismiss()
        }
    }

    /**
     * This block sits after the field initializers, so they have already run when setContentView
     * is called. Placed above them, the = null initializers would run afterwards and wipe anything
     * set during setContentView.
     */
    init {
        setContentView(onCreateContentView())
    }
}
