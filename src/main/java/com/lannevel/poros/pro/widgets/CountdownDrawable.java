/*
 * Draws a square countdown badge whose look is fixed at construction. Its two values, the
 * remaining share and the number, come in through setters that each request a redraw. draw works
 * out the circle again from the current bounds on every pass, so the badge follows whatever bounds
 * its host sets, and the fixed size is only reported as the intrinsic size.
 */
package com.lannevel.poros.pro.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A round countdown badge: a filled disc inside a track ring, an arc for the remaining share
 * ("progress", 1 to 0) and the remaining seconds ("showNumber") in the middle. Both are animated
 * as properties.
 */
public class CountdownDrawable extends Drawable {

    /**
     * Reported as both the intrinsic width and the intrinsic height; it also sets the digits to a
     * third of it, e.g. 90 px gives 30 px text.
     */
    private final int size;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float progress = 1f;
    private int showNumber;

    public CountdownDrawable(int size, int trackColor, int fillColor, int arcColor, int strokeWidth, int textColor) {
        this.size = size;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(arcColor);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 3f);
    }

    public void setProgress(float progress) {
        // Clamped to 0..1, so an animator that overshoots gives a full or an empty arc, never more
        // than one turn or a negative sweep.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    public void setShowNumber(int showNumber) {
        this.showNumber = showNumber;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The stroke is centred on the oval's edge, so the oval is pulled in by half a stroke to
        // keep the ring inside the bounds; e.g. bounds 100x80 with stroke 8 give diameter 80,
        // centred horizontally, and an oval from (14,4) to (86,76).
        float inset = trackPaint.getStrokeWidth() / 2;
        float diameter = Math.min(b.width(), b.height());
        float left = b.left + (b.width() - diameter) / 2 + inset;
        float top = b.top + (b.height() - diameter) / 2 + inset;
        arcBounds.set(left, top, left + diameter - 2 * inset, top + diameter - 2 * inset);
        // Disc first, then the track ring over its edge, then the arc over the track, so the arc
        // is what shows where they overlap.
        canvas.drawOval(arcBounds, fillPaint);
        canvas.drawOval(arcBounds, trackPaint);
        // -90 degrees starts at the top and the sweep runs clockwise, e.g. progress 0.25 sweeps 90
        // degrees and ends at the right-hand side.
        canvas.drawArc(arcBounds, -90, 360f * progress, false, arcPaint);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs' vertical middle sits on the centre.
        float baseline = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(showNumber), arcBounds.centerX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        trackPaint.setAlpha(alpha);
        arcPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the arc takes the filter; the disc, ring and number keep their colours.
        arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
