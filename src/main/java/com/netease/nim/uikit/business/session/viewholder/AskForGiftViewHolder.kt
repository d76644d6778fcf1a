/*
 * Renders a gift-request message row: it loads the gift icon with Glide and shows a status line
 * based on the attachment's status. inflateContentView caches the image and text views and then
 * binds immediately, so bindContentView always finds them set.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.AskForGiftAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class AskForGiftViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var askForResult: TextView? = null
    private var giftPic: ImageView? = null
    override fun bindContentView() {
        val attachment = message.attachment as AskForGiftAttachment
        // giftPic is force-unwrapped, so this depends on inflateContentView having assigned it.
        Glide.with(context).load(attachment.gift_icon).into(giftPic!!)
        val status = attachment.status
        // The nested checks amount to a switch. Status 1 shows "waiting for the other side to
        // agree", 2 shows "agreed", and 3 shows "declined". Null or any other value, for example
        // 0, leaves the text as it already was.
        if (status == null || status != 1) {
            if (status == null || status != 2) {
                if (status != null && status == 3) {
                    askForResult?.text = "对方已拒绝"
                }
            } else {
                askForResult?.text = "对方已同意"
            }
        } else {
            askForResult?.text = "等待对方同意"
        }
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_demand_gift
    }

    /**
     * Both views are looked up before binding, because bindContentView uses them.
     */
    override fun inflateContentView() {
        giftPic = view.findViewById(R.id.gift_pic)
        askForResult = view.findViewById(R.id.ask_for_gift_result)
        bindContentView()
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

}
