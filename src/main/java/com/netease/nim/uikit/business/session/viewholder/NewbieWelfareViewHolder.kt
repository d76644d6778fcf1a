/*
 * Renders a newbie-welfare chat message whose text holds up to three tappable phrases.
 * bindContentView copies the three phrase strings from the attachment into first, second and
 * third. It marks each phrase found in the content with setSpan, then styles the text view and
 * bubble. A tap on a phrase maps it back to a task code, which is passed to the session game
 * listener. The phrase fields are shared state read at tap time, so they always hold the phrases
 * of the most recently bound message.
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
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.impl.NimUIKitImpl

import app.chat.attachment.UploadAnswerAttachment

/**
 * 新手福利聊天中的内容
 */
class NewbieWelfareViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var content: TextView? = null
    private var bodyContainer: View? = null


    override fun leftBackground(): Int = 0

    override fun rightBackground(): Int = 0


    /**
     * Task codes sent to the listener. Unmatched text sends 0 instead.
     */
    companion object {
        const val TASK_UPLOAD_IMAGE = 1
        const val TASK_UPLOAD_VOICE = 2
        const val TASK_JUMP_ANSWER = 3

    }
    /**
     * Phrase strings of the last bound message, which the span click handler compares against when
     * tapped.
     */
    var first = ""
    var second = ""
    var third = ""

    override fun bindContentView() {
        var att = message.attachment as UploadAnswerAttachment
        val totalStr = att.content
        first = att.uploadImage
        second = att.jump_upload_voice
        third = att.answer
        val spannableString = SpannableString(totalStr)
        // Empty link texts and those absent from content are skipped. Each one is marked at its first occurrence in content. For
        // content "Go upload now" with first "upload", the span runs from 3 to 9.
        if (first.isNotEmpty() && totalStr.contains(first))
            setSpan(spannableString, totalStr.indexOf( first), first)
        if (second.isNotEmpty() && totalStr.contains(second))
            setSpan(spannableString, totalStr.indexOf( second), second)
        if (third.isNotEmpty() && totalStr.contains(third))
            setSpan(spannableString, totalStr.indexOf( third), third)


        content?.text = spannableString
        // LinkMovementMethod routes touches to the ClickableSpans. Without it, taps on the phrases
        // do nothing.
        content?.movementMethod = LinkMovementMethod.getInstance()
        // Alpha 00 makes the pressed-link highlight fully transparent.
        content?.highlightColor = Color.parseColor("#00ffffff")
        bodyContainer?.setBackgroundResource(R.drawable.msg_buddle_income)
        content?.setTextColor(NimUIKitImpl.getContext().resources.getColor(R.color.color_gray_ff9ea4b0))
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_newbie_welfare
    }

    override fun inflateContentView() {
        content = findViewById(R.id.content)
        bodyContainer = findViewById(R.id.nim_message_item_text_container)
        // Bound right after the lookups so content and bodyContainer are set first.
        bindContentView()
    }

    /**
     * Makes linkText starting at startPosition clickable and colors it. The click reports the task code
     * for whichever stored link text equals linkText.
     */
    fun setSpan(span: SpannableString, startPosition: Int, linkText: String) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (NimUIKitImpl.getSessionGameListener() != null) {
                    //task_type -》 int 1：上传图片。2：上传语音。
                    val task_type = when(linkText){
                        first -> TASK_UPLOAD_IMAGE
                        second -> TASK_UPLOAD_VOICE
                        third -> TASK_JUMP_ANSWER
                        else -> {
                            0
                        }
                    }
                    NimUIKitImpl.getSessionGameListener().onNewbieWelfareTaskClick(task_type)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the default link paint from super but drops its underline.
                ds.isUnderlineText = false
            }
        }, startPosition, startPosition + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Gives the phrase its own color over the same range as the clickable span. The end is
        // exclusive, so start 3 and length 6 cover indices 3 through 8.
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#10BCFF")),
            startPosition,
            startPosition + linkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
