/*
 * Grows the line's font metrics in getSize so a tall image fits, then draws the image with its
 * middle on the middle of the text.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span centred on the line's text instead of sitting on its baseline.
 */
public class ImageSpanAlignCenter extends ImageSpan {

    public ImageSpanAlignCenter(Drawable drawable) {
        super(drawable);
    }

    /**
     * With ascent -20, descent 5 and a 35px image, top = -20 + (25 - 35) / 2 = -25, so the line's
     * ascent becomes -25 and its descent max(5, 10) = 10.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        android.graphics.Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int top = pfm.ascent + (fontHeight - rect.height()) / 2;
            fm.ascent = Math.min(pfm.ascent, top);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, top + rect.height());
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    /**
     * With baseline y 100 and the same metrics, the text middle is 100 + (-15) / 2 = 93, and a
     * 35px image starts at 93 - 17 = 76; the drawable's bounds must already be set.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
