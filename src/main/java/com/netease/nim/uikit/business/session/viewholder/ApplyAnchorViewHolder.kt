/*
 * Renders a message row for an ApplyAnchorAttachment. The base class inflates the layout named by
 * getContentResId. inflateContentView caches the title and button views and binds them at once.
 * Binding copies desc and button_desc into those views and makes a tap on the button call the
 * session game listener's onOpenLive.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.ApplyAnchorAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.impl.NimUIKitImpl

class ApplyAnchorViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var nim_message_item_apply_anchor_title: TextView? = null
    private var nim_message_item_open_live: TextView? = null

    /**
     * Needs inflateContentView to have run first: the two cached views are dereferenced with !!,
     * so calling this earlier throws. The cast throws if the message carries another attachment
     * type.
     */
    override fun bindContentView() {
        val attachment = message.attachment as ApplyAnchorAttachment

        nim_message_item_apply_anchor_title!!.text = attachment.desc
        nim_message_item_open_live!!.text = attachment.button_desc
        // The click listener is replaced on every bind, so a recycled row never keeps a stale
        // handler.
        nim_message_item_open_live!!.setOnClickListener {
            // When no session game listener is registered, a tap does nothing.
            if (NimUIKitImpl.getSessionGameListener() != null) {
                NimUIKitImpl.getSessionGameListener().onOpenLive()
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.message_item_apply_anchor
    }

    override fun inflateContentView() {
        nim_message_item_apply_anchor_title = findViewById(R.id.nim_message_item_apply_anchor_title)
        nim_message_item_open_live = findViewById(R.id.nim_message_item_open_live)
        bindContentView()
    }

    /**
     * Both background hooks return 0 instead of a drawable resource id.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
