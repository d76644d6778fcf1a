/*
 * Shows a family-invitation message with the family name and a status line, both taken from the
 * attachment.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.InviteAddFamilyAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class InviteAddFamilyViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var familyName: TextView? = null
    private var inviteAddFamilyResult: TextView? = null

    override fun getContentResId(): Int = R.layout.nim_message_item_invite_add_family

    override fun inflateContentView() {
        // Lookups go through a safe call on view, so a null view leaves both fields null and the
        // later ?. assignments are skipped.
        familyName = this.view?.findViewById(R.id.family_name)
        inviteAddFamilyResult = this.view?.findViewById(R.id.add_family_result)
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun bindContentView() {
        var data = message.attachment as InviteAddFamilyAttachment
        familyName?.text = data.familyName
        // Status 1 shows "waiting for the other party to agree" and status 2 shows "the other
        // party has agreed". Any other value leaves the status text unchanged.
        if(data.status == 1){
            inviteAddFamilyResult?.text = "等待对方同意"
        } else if (data.status == 2){
            inviteAddFamilyResult?.text = "对方已同意"
        }
    }
}
