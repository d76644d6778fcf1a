/*
 * A counter widget that inflates a layout with a number label and two buttons. Clicks go through
 * onClick to increase or decrease, which keep the count between 1 and 5, redraw the label through
 * setCount and then notify the optional listener. Outside callers can also call setCount, which
 * skips that range check.
 */
package com.lannevel.poros.pro.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lannevel.poros.pro.R

class AddSubNumberView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Starts at 1, and init shows it through setCount before the click listeners are attached.
     */
    private var count = 1
    private val maxCount = 5
    private var listener: OnNumberChangedListener? = null

    init {
        View.inflate(mContext, R.layout.view_add_sub_number, this)
        setCount(count)
        findViewById<TextView>(R.id.tv_action)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_action)!!.setOnClickListener(this)
    }


    private fun increase() {
        if (count < maxCount) {
            count++
            setCount(count)
        }
        // Fires even when the count was already at a bound. For example, tapping increase at 5
        // reports 5 again.
        listener?.onNumberChanged(count)
    }

    private fun decrease() {
        if (count > 1) {
            count--
            setCount(count)
        }
        listener?.onNumberChanged(count)
    }

    /**
     * Does no range check. setCount(9) shows 9; a later increase leaves it at 9 because 9 is not
     * below 5, while a decrease lowers it to 8.
     */
    fun setCount(value: Int) {
        count = value
        findViewById<TextView>(R.id.tv_number)!!.text = value.toString()

    }

    override fun onClick(v: View) {
        // raw view ids of the increase and decrease buttons
        when (v.id) {
            R.id.tv_action -> increase()

            R.id.iv_action -> decrease()

        }
    }

    fun setOnNumberChangedListener(listener: OnNumberChangedListener?) {
        this.listener = listener
    }

    interface OnNumberChangedListener {
        fun onNumberChanged(number: Int)
    }
}
