/*
 * Shows a gift message: the target user's nickname, the gift name, the count and the icon, all
 * read from the FamilySendGiftAttachment.
 */
package com.lannevel.poros.protwo.business.family.message

import android.content.Context
import com.lannevel.poros.pro.databinding.FamilyItemChatroomGiftMsgBinding
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.netease.nim.uikit.business.chatroom.custom.FamilySendGiftAttachment

class GiftMessageViewHolder(context: Context) :
    BaseMessageViewHolder<FamilyItemChatroomGiftMsgBinding>(context) {

    override fun bindContent() {
        val attachment =
            message.attachment as FamilySendGiftAttachment
        binding.nameTv.text = attachment.sendDetail?.target_user_nickname ?: ""
        binding.giftNameTv.text = attachment.giftBean?.name ?: ""
        // A missing detail or a missing count shows as "x1".
        binding.numTv.text = "x${attachment.sendDetail?.num ?: "1"}"
        GlideRequestManager.with(binding.giftIconIv)
            .load(attachment.giftBean?.icon)
            .into(binding.giftIconIv)
    }
}
