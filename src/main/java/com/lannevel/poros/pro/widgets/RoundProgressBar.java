/*
 * Draws a score ring as a custom view. The setters store colours or a clamped value and then
 * invalidate. onDraw builds the geometry and the gradient shader again from the current size on
 * every pass. The ring is centred in the view with a stroke scaled by screen density, and the
 * number in the middle is the clamped score.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A score ring out of 100: a grey track, an arc for the current progress shaded from the start
 * colour to the end colour, and the value in the middle.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Start and end default to the same colour, so the arc is flat until a caller sets one of them
     * differently.
     */
    private int progressStartColor = Color.parseColor("#10BCFF");
    private int progressEndColor = Color.parseColor("#10BCFF");
    private int currentProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.parseColor("#E9EBF2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        textPaint.setColor(Color.BLACK);
    }

    public void setProgressStartColor(int color) {
        progressStartColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        progressEndColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setCurrentProgress(int progress) {
        // Clamped to 0..MAX, so 130 shows a full ring labelled 100 and -5 shows an empty ring
        // labelled 0.
        currentProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // A new shader is made on every draw, so changes to the colours and to the size both take
        // effect; SweepGradient begins its sweep at angle 0, the 3 o'clock direction.
        progressPaint.setShader(new SweepGradient(arcBounds.centerX(), arcBounds.centerY(),
                progressStartColor, progressEndColor));
        canvas.save();
        // Rotating the canvas by -90 around the centre makes both the arc and the gradient begin
        // at the top. Drawing the arc from -90 without the rotation would leave the gradient's
        // seam at the right. restore undoes the rotation before the text is drawn.
        canvas.rotate(-90, arcBounds.centerX(), arcBounds.centerY());
        // E.g. progress 75 sweeps 360 * 75 / 100 = 270 degrees, clockwise from the top to the 9
        // o'clock position.
        canvas.drawArc(arcBounds, 0, 360f * currentProgress / MAX, false, progressPaint);
        canvas.restore();
        float baseline = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(currentProgress), arcBounds.centerX(), baseline, textPaint);
    }
}
