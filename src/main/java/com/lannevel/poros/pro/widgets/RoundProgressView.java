/*
 * Draws a progress ring as a custom view: a faint full-circle track, then the progress arc over
 * it, both with a density-scaled stroke. The maximum and the value are clamped when set and the
 * view then redraws. onDraw fits the largest circle it can into the view's smaller side.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows progress out of a maximum: the outer arc, drawn clockwise from the top in the
 * outside colour, covers progress / max of the circle.
 */
public class RoundProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outsidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxProgress = 100;
    private int progress;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        outsidePaint.setStyle(Paint.Style.STROKE);
        outsidePaint.setStrokeWidth(stroke);
        outsidePaint.setStrokeCap(Paint.Cap.ROUND);
        outsidePaint.setColor(Color.parseColor("#10BCFF"));
    }

    public void setOutsideColor(int color) {
        outsidePaint.setColor(color);
        invalidate();
    }

    public void setMaxProgress(int max) {
        // Kept at least 1, so the division in onDraw never divides by zero; e.g. 0 or -3 become 1.
        maxProgress = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped against the maximum in force at the time of the call; e.g. with max 10, a value
        // of 15 becomes 10 and draws a full circle.
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so the ring's outer edge touches the smaller side instead of
        // being clipped.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        bounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        canvas.drawArc(bounds, -90, 360f * progress / maxProgress, false, outsidePaint);
    }
}
