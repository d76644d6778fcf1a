/*
 * Binds nothing from the message, so only the layout inflated through its binding is shown.
 */
package com.lannevel.poros.protwo.business.family.message

import android.content.Context
import com.lannevel.poros.pro.databinding.FamilyItemChatroomUnknowMsgBinding

class UnknownMsgViewHolder(context: Context) :
    BaseMessageViewHolder<FamilyItemChatroomUnknowMsgBinding>(context) {
    override fun bindContent() {

    }
}
