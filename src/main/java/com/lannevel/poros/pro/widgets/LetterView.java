/*
 * Draws a vertical index strip of "#" and A–Z and turns touches on it into letter selections.
 * dispatchTouchEvent maps each touch's y to a slot, highlights it through currentIndex and reports
 * it to the registered listener only when the slot changes. Lifting or cancelling the touch clears
 * the highlight and calls onTouchingEnded. onDraw recomputes cellHeight on every pass, and the
 * listener receives whatever value the latest draw left there.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class LetterView extends View {

    /**
     * -1 means no letter is highlighted; onDraw compares each index against it.
     */
    private int currentIndex = -1;
    private float cellHeight;
    private Paint paint = new Paint();

    private OnTouchingLetterChangedListener listener;

    public static String[] letters = {"#","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = currentIndex;
        final OnTouchingLetterChangedListener listener  = this.listener;
        // The slot comes from the full view height split into 27 equal parts: with height 540 and
        // y 100, 100 / 540 * 27 = 5.0, giving index 5, which is "E". Results outside 0–26 are
        // rejected below.
        final int i = (int) (y / getHeight() * letters.length);

        switch (action) {

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                currentIndex = -1;
                invalidate();
                if (null != listener) {
                    listener.onTouchingEnded();
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(Color.parseColor("#ffffff"));
                // Repeated moves within the same slot produce no callback and no redraw.
                if (oldIndex != i) {
                    if (i >= 0 && i < letters.length) {
                        if (null != listener) {
                            listener.onLetterSelected(letters[i], i, cellHeight);
                        }

                        currentIndex = i;
                        invalidate();
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int height = getHeight();
        final int width = getWidth();

        // The slot height reserves half a slot of space: with height 540, 540 / 27 = 20, halved to
        // 10, then (540 - 10) / 27 ≈ 19.6.
        cellHeight = height * 1.0f / letters.length;

        // 留出半个格空间
        cellHeight = cellHeight / 2;
        cellHeight = (height * 1.0f - cellHeight) / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#9EA4B0"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(ScreenUtil.sp2px(11));

            if (i == currentIndex) {
                paint.setColor(Color.parseColor("#10bcff"));
                paint.setFakeBoldText(true);
            }

            final float xPosition = width / 2 - paint.measureText(letters[i]) / 2;
            // The text baseline sits at the bottom of slot i, at (i + 1) * cellHeight, so the
            // first letter is not cut off at the top.
            final float yPosition = i * cellHeight + cellHeight;

            canvas.drawText(letters[i], xPosition, yPosition, paint);
            // Resetting clears the highlight color and fake bold so they do not carry over to the
            // next letter; every property is set again at the top of the loop.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingEnded();

        void onLetterSelected(String letter, int index, float height);
    }
}
