/*
 * A replacement span that draws its text range in its own color, at a dp text size converted to
 * pixels through the app context, centered vertically in the line. getSize and draw both build
 * their paint through createTextPaint, so the measured width and the drawn text use the same size.
 */
package com.lannevel.poros.pro.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

import com.lannevel.base.guideview.DensityUtils
import com.lannevel.base.utils.AppContextHolder

class ColoredTextSpan(private var textSize: Int, private var color: Int) : ReplacementSpan() {
    private fun createTextPaint(paint: Paint): TextPaint {
        return TextPaint(paint).apply {
            color = this@ColoredTextSpan.color
            textSize =
                DensityUtils.dp2px(
                    AppContextHolder.getAppContext(),
                    this@ColoredTextSpan.textSize
                )
                    .toFloat()
        }
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val textPaint = createTextPaint(paint)

        /* Get the ideal y (the text is centered between the top and bottom) */
        val ff = textPaint.fontMetricsInt
        // This shifts the baseline so the text's vertical center meets the line's center, using
        // integer division. With top 0, bottom 40, y 30, ascent -20 and descent 5: (60-15)/2 = 22,
        // and 22-20 = 2, so textY = 28.
        val textY = y - ((y + ff.ascent + y + ff.descent) / 2 - (top + bottom) / 2)

        canvas.drawText(text, start, end, x, textY.toFloat(), textPaint)
    }

    /**
     * fm is left untouched, so line height still comes from the surrounding text's paint.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return createTextPaint(paint).measureText(text, start, end).toInt()
    }
}
