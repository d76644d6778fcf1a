package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.DialogInviteInRoomBinding
import com.lannevel.poros.pro.utils.UserManager

import razerdp.basepopup.BasePopupWindow

/**
 * Invites the user onto the mic. showInvite must run before Accept is tapped, because Accept reads
 * the room and anchor ids with !! and throws while they are null.
 */
class RoomLiveInviteDialog(context: Context) : BasePopupWindow(context) {
    private var roomId: String? = null
    private var anchorId:String?=null
    private var sourceType:Int?=null
    private var source:String?=null
    private lateinit var inviteBinding: DialogInviteInRoomBinding
    private var presenter:RoomLiveViewModel?=null
    override fun onViewCreated(contentView: View) {
        inviteBinding = DialogInviteInRoomBinding.bind(contentView)
        // This dialog only works when its context is a BaseActivity; any other context makes this
        // cast throw.
        presenter= (context as BaseActivity).getViewModel(RoomLiveViewModel::class.java)
        inviteBinding.tvDialogReject.setOnClickListener {
            dismiss()
        }
        inviteBinding.tvDialogAccept.setOnClickListener {
            // Uses the values from the latest showInvite call. It then logs the accept event with
            // the anchor, the current user and a fixed "from" value.
            presenter?.acceptInvite(getRoomId()!!,sourceType,source)
            val params = HashMap<String, String>()
            params["anchor_id"] = getAnchorId()!!
            params["invite_user_id"] = UserManager.getInstance().userId
            params["from"] = "super_cp_team"
            StatisticsReporter.logEventWithParams(
                "pro_b_accept_invite_on_mic_click",
                params
            )
            dismiss()
        }
    }

    fun getAnchorId():String?{
        return anchorId
    }
    fun getRoomId():String?{
        return roomId
    }
    fun showInvite(  roomId: String,
                     avatarUrl: String?,
                     title: String,
                     i:Int,
                     source: String,
                     anchor_id: String) {
        // Each call replaces the values from the previous invite.
        this.roomId = roomId
        this.sourceType = i
        this.source = source
        this.anchorId = anchor_id
        // A null avatarUrl loads the default avatar. That same image is also the placeholder and
        // the error image, and it is cropped to a circle.
        Glide.with(context)
            .load(avatarUrl ?: R.mipmap.img_default_avatar)
            .apply(RequestOptions().placeholder(R.mipmap.img_default_avatar)
                .error(R.mipmap.img_default_avatar)
                .transform(CircleCrop())).into(inviteBinding.ivMasterAvatar)

        inviteBinding.tvInviteTitle.text = title
    }

    override fun z(): View {
        return createPopupById(R.layout.dialog_invite_in_room)
    }


}
