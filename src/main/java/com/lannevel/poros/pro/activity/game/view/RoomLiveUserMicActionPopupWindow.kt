/*
 * Shows a moderator popup for one mic user with two actions: kicking them off the mic and banning
 * them from the mic, each behind a confirmation dialog. setTarget stores the room and user ids
 * that the confirm handlers later pass to RoomLiveViewModel, so it should be called before a tap;
 * otherwise both ids are empty strings. The popup closes only when an action is confirmed.
 */
package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.view.View
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.databinding.PopuRoomLiveActionV2Binding
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import razerdp.basepopup.BasePopupWindow

class RoomLiveUserMicActionPopupWindow(context: Context) : BasePopupWindow(context) {

    fun onCreateContentView(): View {
        val contentView = createPopupById(R.layout.popu_room_live_action_v2)
        return contentView
    }

    private lateinit var binding: PopuRoomLiveActionV2Binding

    private var roomId: String = ""
    private var userId: String = ""

    /**
     * Fetched while the popup is being constructed, so the context must already be a
     * PorosBaseActivity at creation time, not just when the popup is shown.
     */
    private val roomViewModel: RoomLiveViewModel =
        (context as PorosBaseActivity).getViewModel(RoomLiveViewModel::class.java)


    override fun onViewCreated(contentView: View) {
        binding = PopuRoomLiveActionV2Binding.bind(contentView)
        // Cancelling the dialog leaves this popup open; confirming runs the view model call and
        // then dismisses the popup.
        binding.tvKickMic.setOnClickListener { view ->
            val builder = DialogBuilder()
            builder.setTitle("确定踢该用户下麦？")
            builder.setConfirmText("确认")
            builder.setListener(object : ConfirmListener {
                // roomId and userId are read when the user confirms, not when the dialog opens, so
                // a setTarget call in between changes the target.
                override fun onConfirm() {
                    roomViewModel.kickFromMic(roomId, userId)
                    dismiss()
                }

                override fun onCancel() {
                }
            })
            builder.build().show(
                (context as PorosBaseActivity).supportFragmentManager,
                CommonDialogFragment::class.java.simpleName
            )
        }
        binding.tvForbiddenMic.setOnClickListener { view ->
            val builder = DialogBuilder()
            builder.setTitle("是否禁止用户24小时内在房间内上麦？")
            builder.setConfirmText("确认")
            builder.setListener(object : ConfirmListener {
                override fun onConfirm() {
                    roomViewModel.banUser(roomId, userId)
                    dismiss()
                }

                override fun onCancel() {
                }
            })
            builder.build().show(
                (context as PorosBaseActivity).supportFragmentManager,
                CommonDialogFragment::class.java.simpleName
            )
        }
    }

    fun setTarget(
        roomId: String,
        userID: String
    ) {
        this.roomId = roomId
        this.userId = userID
    }


    init {
        setContentView(onCreateContentView())
    }
}
