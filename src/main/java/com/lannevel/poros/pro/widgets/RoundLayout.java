/*
 * LinearLayout that rounds its corners and can draw a border inside them. Children are drawn into
 * an offscreen layer, and drawRoundMask then uses Porter-Duff modes to cut the border band, paint
 * it in strokeColor and keep only pixels inside clipPath. When clipEnabled is set, draw also clips
 * the whole view, background included, to the same path. clipPath follows the padded bounds:
 * onSizeChanged sets bounds, and both it and every draw call rebuild the path.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lannevel.poros.pro.R;

public class RoundLayout extends LinearLayout {

    public int strokeColor;
    public int strokeWidth;
    private int cornerRadius;
    public RectF bounds;
    public boolean clipEnabled;
    public Path clipPath;
    public Region clipRegion;
    /**
     * Pairs of x and y radii in the order top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect expects.
     */
    public float[] cornerRadii = new float[8];
    public Paint paint;

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context ctx, AttributeSet attrs) {
        TypedArray arr = ctx.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        this.strokeColor = arr.getColor(R.styleable.RoundLayout_roundStrokeColor, Color.WHITE);
        this.strokeWidth = arr.getDimensionPixelSize(R.styleable.RoundLayout_roundStrokeWidth, 0);
        this.clipEnabled = arr.getBoolean(R.styleable.RoundLayout_roundClipEnabled, false);
        if (this.cornerRadius == 0) {
            // The default radius is 4 px when the attribute is absent; each corner attribute below
            // falls back to it.
            this.cornerRadius = arr.getDimensionPixelSize(R.styleable.RoundLayout_roundCornerRadius, 4);
        }
        int radiusTopLeft = arr.getDimensionPixelSize(R.styleable.RoundLayout_roundRadiusTopLeft, this.cornerRadius);
        int radiusTopRight = arr.getDimensionPixelSize(R.styleable.RoundLayout_roundRadiusTopRight, this.cornerRadius);
        int radiusBottomLeft = arr.getDimensionPixelSize(R.styleable.RoundLayout_roundRadiusBottomLeft, this.cornerRadius);
        int radiusBottomRight = arr.getDimensionPixelSize(R.styleable.RoundLayout_roundRadiusBottomRight, this.cornerRadius);
        arr.recycle();
        this.cornerRadii[1] = this.cornerRadii[0] = radiusTopLeft;
        this.cornerRadii[3] = this.cornerRadii[2] = radiusTopRight;
        this.cornerRadii[5] = this.cornerRadii[4] = radiusBottomRight;
        this.cornerRadii[7] = this.cornerRadii[6] = radiusBottomLeft;
        this.bounds = new RectF();
        this.clipPath = new Path();
        this.clipRegion = new Region();
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        this.paint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saveFlags = Canvas.ALL_SAVE_FLAG;
        // The layer covers bounds, so the blend modes in drawRoundMask act only on what the
        // children drew here, not on what lies behind this view; restore then composites the
        // result.
        canvas.saveLayer(bounds, null, saveFlags);
        super.dispatchDraw(canvas);
        drawRoundMask(canvas);
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on every draw so that padding changes take effect without a size change.
        updateClipPath(this);
        if (clipEnabled) {
            canvas.save();
            canvas.clipPath(this.clipPath);
            super.draw(canvas);
            canvas.restore();
        }
        else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0,0,w,h);
        updateClipPath(this);
    }

    public void drawRoundMask(Canvas canvas) {
        if(this.strokeWidth > 0) {
            // DST_OUT erases the children's pixels under the stroke before the border color is
            // drawn on top.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            // Doubled because a stroke is centered on the path: strokeWidth 2 gives a 4 px band, 2
            // px on each side. The DST_IN fill below removes the outer half, leaving a 2 px border
            // inside the edge.
            paint.setStrokeWidth(this.strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(this.strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(clipPath, paint);
        }

        // DST_IN with a fill keeps only the content inside the rounded rectangle, which produces
        // the rounded corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(clipPath, paint);
    }

    public void updateClipPath(View target) {
        int w = (int) bounds.width();
        int h = (int) bounds.height();

        RectF rectF = new RectF();
        // The rectangle is inset by padding, so content in the padding area falls outside the path
        // and is cut off.
        rectF.left = target.getPaddingLeft();
        rectF.top = target.getPaddingTop();
        rectF.right = w - target.getPaddingRight();
        rectF.bottom = h - target.getPaddingBottom();

        clipPath.reset();
        clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW);

        Region clip = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        // clipRegion is the area of the path limited to the same rectangle.
        clipRegion.setPath(clipPath, clip);
    }
}
