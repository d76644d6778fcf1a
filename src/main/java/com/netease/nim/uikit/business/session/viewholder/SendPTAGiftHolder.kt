/*
 * Shows a cartoon-suit gift message: icon image, message text, suit name with its duration in
 * days, and awarded points. Views are looked up by id on every bind rather than kept in fields,
 * and inflateContentView only triggers the bind.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

import app.chat.attachment.CartoonSuitAttachment

/**
 * com.netease.nim.uikit.business.session.viewholder
 * 赠送动图的view holder
 */
class SendPTAGiftHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    override fun getContentResId(): Int = R.layout.nim_message_item_cp_send_gift

    override fun inflateContentView() {
       bindContentView()
    }

    override fun bindContentView() {
        var attachment = message.attachment as CartoonSuitAttachment
        // Glide.with(context) ties the request to that context's lifecycle and loads icon_url into
        // pta_icon asynchronously.
        Glide.with(this.context).load(attachment.icon_url).into(findViewById<ImageView>(R.id.pta_icon))
        findViewById<TextView>(R.id.tv_message).text = attachment.msg
        // For suit name "Star" and days 7 this reads "Star +7天".
        findViewById<TextView>(R.id.pta_des).text = "${attachment.cartoon_suit_name} +${attachment.days}天"
        findViewById<TextView>(R.id.tv_integral).visibility = View.VISIBLE
        // For awardPoint 20 this reads "+20积分".
        findViewById<TextView>(R.id.tv_integral).text = "+${attachment.awardPoint}积分"
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
