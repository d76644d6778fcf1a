/*
 * Renders a message row for an AskPTAGiftAttachment. It loads the icon_url image into the icon
 * view with Glide and shows msg and cartoon_suit_name in two text views. This holder keeps no view
 * fields: bindContentView looks up each view by id on every call.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.AskPTAGiftAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class AskPTAGiftViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    /**
     * The cast throws if the message's attachment is another type. The three lookups by id must
     * exist in the layout named by getContentResId.
     */
    override fun bindContentView() {
        val attachment = message.attachment as AskPTAGiftAttachment

        Glide.with(context).load(attachment.icon_url).into(findViewById<ImageView>(R.id.pta_icon))

        findViewById<TextView>(R.id.tv_message).text = attachment.msg
        findViewById<TextView>(R.id.pta_des).text = attachment.cartoon_suit_name
    }

    /**
     * Inflating only binds, since no views are cached here.
     */
    override fun inflateContentView() {
        bindContentView()
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_cp_send_gift
    }

}
