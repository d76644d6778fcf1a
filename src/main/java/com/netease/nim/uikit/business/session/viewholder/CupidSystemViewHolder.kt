/*
 * Shows a centered system-style message with no head image or name row: the attachment text
 * followed by an inline bitmap icon.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.CupidSysAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

class CupidSystemViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    lateinit var tvCupidSys: TextView
    override fun getContentResId(): Int = R.layout.nim_message_item_cupid_sys
    override fun inflateContentView() {
        tvCupidSys = findViewById(R.id.tv_cupid_sys)
    }

    override fun bindContentView() {
        val attachment = message.attachment as CupidSysAttachment
        // The trailing space is the character the ImageSpan replaces. For msg "Hi", content is "Hi
        // " with length 3, so the icon covers index 2 up to 3.
        val content = "${attachment.msg} "
        // The bitmap is decoded from resources again on every bind.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_hongbao)
        val span = ImageSpan(context, bitmap)
        val spanStr = SpannableString(content)
        spanStr.setSpan(span, content.length - 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvCupidSys.text = spanStr
    }

    /**
     * These three overrides return true, false and false. They tell the base class this row is a
     * middle item without head image or name container.
     */
    override fun isMiddleItem(): Boolean = true
    override fun isShowHeadImage(): Boolean = false
    override fun setNameContainerVisible(): Boolean = false
}
