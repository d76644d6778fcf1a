/*
 * Renders a centered row with no header or badges, whose text is the content of the
 * JoinFamilyAttachment. The cast relies on the adapter sending only those messages here.
 */
package com.lannevel.poros.protwo.business.family.message

import android.content.Context
import com.lannevel.poros.pro.databinding.FamilyItemChatroomJoinMsgBinding
import com.netease.nim.uikit.business.chatroom.custom.JoinFamilyAttachment

class JoinMessageViewHolder(context: Context) :
    BaseMessageViewHolder<FamilyItemChatroomJoinMsgBinding>(context) {

    override fun bindContent() {
        binding.contentTv.text = (message.attachment as JoinFamilyAttachment).content
    }

    override fun isCentered(): Boolean =true
}
