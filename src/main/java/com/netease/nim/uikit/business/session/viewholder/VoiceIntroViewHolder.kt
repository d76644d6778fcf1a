/*
 * Renders a custom chat message as gray text in an incoming bubble, with one part of that text
 * shown as a blue, non-underlined link. inflateContentView looks up the views and then calls
 * bindContentView. bindContentView reads the VoiceIntroAttachment, stores its jump_upload_voice
 * value in `first`, and passes the matching range to setSpan. A tap on that link asks the session
 * game listener to handle a task type, which is TASK_JUMP_TO_VOICE_RECORD when the text matches
 * `first`.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.custom.VoiceIntroAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.impl.NimUIKitImpl

class VoiceIntroViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {

    private var bodyContainer: View? = null
    private var content: TextView? = null
    var first: String = ""
    override fun getContentResId(): Int = R.layout.nim_message_item_voice_intro_view

    override fun inflateContentView() {
        content = findViewById(R.id.content)
        bodyContainer = findViewById(R.id.nim_message_item_text_container)
        bindContentView()
    }

    override fun leftBackground(): Int = 0
    override fun rightBackground(): Int = 0

    override fun bindContentView() {
        val attachment = message.attachment as VoiceIntroAttachment
        val contentText = attachment.content
        // The click handler reads this field when the user taps, so it holds whatever the most
        // recent bind stored.
        first = "${attachment.jump_upload_voice}"
        val sp = SpannableString(contentText)
        if (first.isNotEmpty()) {
            // The link is only applied when the text contains `first`, and indexOf picks its first
            // occurrence.
            if (contentText?.isNotEmpty()!! && contentText?.contains(first)!!) {
                setSpan(sp, contentText?.indexOf(first)!!, first)
            }
        }
        content?.text = sp
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        content?.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight hides the tap flash on the link.
        content?.highlightColor = Color.parseColor("#00ffffff")
        bodyContainer?.setBackgroundResource(R.drawable.msg_buddle_income)
        content?.setTextColor(NimUIKitImpl.getContext().resources.getColor(R.color.color_gray_ff9ea4b0))

    }

    fun setSpan(span: SpannableString, start: Int, linkText: String) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    var type =
                        if (linkText == first) {
                            TASK_JUMP_TO_VOICE_RECORD
                        } else {
                            0
                        }
                    NimUIKitImpl.getSessionGameListener().onNewbieWelfareTaskClick(type)
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false    //去掉下划线
            }
        }, start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same range as the clickable span is colored blue.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#10BCFF")),
            start,
            start + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {
        const val TASK_JUMP_TO_VOICE_RECORD = 4
    }
}
