package com.lannevel.poros.protwo.business.family.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.DialogInviteJoinGroupBinding
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.protwo.base.BaseDialog
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.poros.protwo.business.family.FamilyActivity

class InviteJoinGroupDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogInviteJoinGroupBinding

    override fun z(): View {
        return createPopupById(R.layout.dialog_invite_join_group)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.CENTER)
        binding = DialogInviteJoinGroupBinding.bind(contentView)
    }

    /**
     * Handler() uses the calling thread's looper. The close is posted 30 × 1000 = 30000 ms after
     * showing.
     */
    override fun onShowing() {
        super.onShowing()
        // 30秒后自动关闭
        Handler().postDelayed({ dismiss() }, 30 * 1000L)
    }

    /**
     * The listeners capture these ids at call time, so a later call replaces them.
     */
    fun bindInviteInfo(
        title: String?,
        avatar: String?,
        channelId: String?,
        inviterId: String?
    ) {
        GlideRequestManager.with(context)
            .load(avatar)
            .applyAvatarPlaceholder()
            .circleCrop().into(binding.ivInviteJoinGroup)
        binding.tvInviteMicTitle.text = title
        binding.tvReject.setOnClickListener { view: View? ->
            onRejectClick(
                channelId,
                view
            )
        }
        binding.tvJoinGroup.setOnClickListener { view: View? ->
            onJoinClick(
                channelId,
                inviterId,
                view
            )
        }
    }

    private fun onRejectClick(channelId: String?, view: View?) {
        if (ClickUtils.isFastClick()) return

        // A refusal is reported only when the host is FamilyActivity and a channel id exists. The
        // dialog closes either way.
        if (context is FamilyActivity && channelId != null) {
            (context as FamilyActivity).reportRefuse()
        }

        dismiss()
    }

    private fun onJoinClick(channelId: String?, inviterId: String?, view: View?) {
        // Repeated fast taps are ignored.
        if (ClickUtils.isFastClick()) return
        var isInitialized = RtcInitializer.isInitialized
        // While already in an RTC room, the dialog closes with a toast and never joins.
        if(isInitialized){
            ToastUtils.showShort("您已加入其他房间，无法在家族内语音哦~")
            dismiss()
            return
        }

        // Both ids are required. If either is missing, the dialog closes without joining, and past
        // this check both are non-null.
        if (channelId.isNullOrEmpty() || inviterId.isNullOrEmpty()) {
            dismiss()
            return
        }

        if (context is FamilyActivity) {
            (context as FamilyActivity).joinChannel(channelId, inviterId)
        }

        dismiss()
    }
}
