/*
 * A confirmation dialog that shows a message from a string resource, with a number substituted
 * into it and highlighted in color. setNumber has to run before onCreate, because onCreate builds
 * the highlighted text once through highlightNumber. Cancel only dismisses; confirm notifies the
 * listener, then dismisses. Touches outside the dialog do not close it.
 */
package com.lannevel.poros.pro.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.lannevel.poros.pro.R

class HighlightTextDialog(context: Context) : Dialog(context) {

    var number = ""
        private set
    var message: String? = context?.getString(R.string.call_hangup_content)
        private set

    var listener: OnConfirmListener? = null

    private fun highlightNumber() {
        val indexOf = message?.indexOf(number)

        val spannableStringBuilder = SpannableStringBuilder(message)
        // indexOf returns -1 when the number is not found, so no span is added and the message
        // shows uncolored.
        indexOf?.takeIf { it >= 0 }?.let {
            ForegroundColorSpan(context.resources.getColor(com.netease.nim.uikit.R.color.color_10bcff)).apply {
                spannableStringBuilder.setSpan(
                    this,
                    it,
                    it + 4 + number.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        findViewById<TextView>(R.id.tv_content).text = spannableStringBuilder
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

    }

    fun setNumber(number: Int) {
        this.number = number.toString()
        // Every occurrence of the text "80" in the message is replaced, and number keeps the same
        // digits so highlightNumber can find them.
        message = message?.replace("80", number.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawableResource(com.alibaba.security.rp.R.color.transparent)
        setContentView(R.layout.dialog_call_hangup_layout)
        highlightNumber()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
