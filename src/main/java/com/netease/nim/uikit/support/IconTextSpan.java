/*
 * The constructor fixes sizes from ScreenUtil's cached metrics: 10 sp text, 4 dp padding and a 3
 * dp corner radius. getSize reserves the label width plus one extra padding as a gap after it.
 * draw paints the rounded background and the text centred in the line, then restores the paint.
 * Both use labelWidth, so the reserved and drawn widths match.
 */
package com.netease.nim.uikit.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * A small label drawn in place of the spanned text: the label's text in textColor on a rounded
 * bgColor background, such as a user's role before a chat line.
 */
public class IconTextSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final String text;
    private final float textSize;
    private final float padding;
    private final float radius;

    public IconTextSpan(Context context, int bgColor, int textColor, String text) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        // Null text becomes empty, giving a label only as wide as its two paddings.
        this.text = text == null ? "" : text;
        this.textSize = ScreenUtil.sp2px(10);
        this.padding = ScreenUtil.dip2px(4);
        this.radius = ScreenUtil.dip2px(3);
    }

    private float labelWidth(Paint paint) {
        // The paint passed in also draws the surrounding text, so its size is restored after
        // measuring.
        float old = paint.getTextSize();
        paint.setTextSize(textSize);
        float w = paint.measureText(text);
        paint.setTextSize(old);
        return w + padding * 2;
    }

    @Override
    public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
        // For text measuring 40 px with 11 px padding, the label is 62 px and 73 px are reserved.
        // fm is left untouched, so the line height comes from the surrounding text.
        return (int) (labelWidth(paint) + padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = labelWidth(paint);
        int oldColor = paint.getColor();
        float oldSize = paint.getTextSize();
        Paint.Style oldStyle = paint.getStyle();

        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The text's ascent-to-descent height plus one padding, split half above and half below.
        float height = fm.descent - fm.ascent + padding;
        // Centred between the line's top and bottom rather than placed on its baseline.
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - height / 2, x + width, centerY + height / 2);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(textColor);
        // Puts the text's visual middle on centerY, since ascent is negative. With ascent -10,
        // descent 3 and centerY 20, the baseline is 20 + 3.5 = 23.5.
        float baseline = centerY - (fm.descent + fm.ascent) / 2;
        canvas.drawText(text, x + padding, baseline, paint);

        // Restoring color, size and style keeps the rest of the line drawn as it was.
        paint.setColor(oldColor);
        paint.setTextSize(oldSize);
        paint.setStyle(oldStyle);
    }
}
