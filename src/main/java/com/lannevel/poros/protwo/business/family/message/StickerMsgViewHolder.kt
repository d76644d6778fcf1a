/*
 * Shows a chat-room sticker message by resolving the sticker's image URI from the attachment's
 * catalog and chartlet and loading it with Glide into a fixed-size image view.
 */
package com.lannevel.poros.protwo.business.family.message

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import com.lannevel.poros.pro.databinding.FamilyItemChatroomStickerMsgBinding
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.netease.nim.uikit.business.session.emoji.StickerManager
import com.netease.nim.uikit.business.session.extension.StickerAttachment

class StickerMsgViewHolder(context: Context) :
    BaseMessageViewHolder<FamilyItemChatroomStickerMsgBinding>(context) {

    override fun bindContent() {
        // This holder must only be bound to messages whose attachment is a StickerAttachment, or
        // this cast throws.
        val attachment = message.attachment as StickerAttachment
        GlideRequestManager.with(binding.stickerIv)
            .load(
                StickerManager.getInstance()
                    .getStickerUri(attachment.catalog, attachment.chartlet)
            )
            .override(SizeUtils.dp2px(120F), SizeUtils.dp2px(120F))
            .into(binding.stickerIv)

    }
}
