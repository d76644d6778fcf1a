/*
 * Shows the text carried by a SendCupidAttachment in a single text view.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.SendCupidAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 *
    邱比特功能文案
 */
class SendCupidViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    /**
     * Assigned in inflateContentView. Binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvSendCupid: TextView
    override fun getContentResId(): Int = R.layout.nim_message_item_send_cupid
    override fun inflateContentView() {
        tvSendCupid = findViewById(R.id.tv_send_cupid)
    }

    override fun bindContentView() {
        val attachment = message.attachment as SendCupidAttachment
        val content = attachment.msg

        tvSendCupid.text = content
    }
}
