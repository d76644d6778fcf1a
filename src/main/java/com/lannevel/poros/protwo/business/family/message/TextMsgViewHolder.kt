/*
 * Shows a chat-room text message with emoticon images in the content TextView, makes link spans
 * tappable and copies the shown text on a long press.
 */
package com.lannevel.poros.protwo.business.family.message

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.poros.pro.databinding.FamilyItemChatroomTxtMsgBinding
import com.netease.nim.uikit.business.session.emoji.MoonUtil

class TextMsgViewHolder(context: Context) :
    BaseMessageViewHolder<FamilyItemChatroomTxtMsgBinding>(context) {

    override fun bindContent() {
        MoonUtil.identifyFaceExpression(
            context,
            binding.messageContent,
            message.content, ImageSpan.ALIGN_BOTTOM
        )
        binding.messageContent.movementMethod = LinkMovementMethod.getInstance()
        // Returning true consumes the long press, so no other long-click handling runs after the
        // copy and toast.
        binding.messageContent.setOnLongClickListener {
            ClipboardUtils.copyText(binding.messageContent.text)
            ToastUtils.showShort("复制成功")
            true
        }
    }
}
