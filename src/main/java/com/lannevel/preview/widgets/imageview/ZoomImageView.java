/*
 * Shows its image through its own matrix: fitImage scales the drawable to fit, centres it and
 * keeps that scale as fitScale, against which every zoom is measured. Pinch and double tap go
 * through zoomBy, which clamps between 1x and 4x of the fitted size; drags pan only while zoomed,
 * and applyMatrix after each change keeps the image centred or covering the view. Every touch also
 * tells the PhotoViewPager, if one was set, whether to lock paging. A new drawable or size refits
 * the image and drops any zoom.
 */
package com.lannevel.preview.widgets.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.lannevel.preview.widgets.PhotoViewPager;

/**
 * Image page that fits its picture to the view and zooms it from 1x to 4x: pinch to zoom, drag to
 * pan, double tap to switch between 2x and the fitted size. While zoomed or pinched it locks the
 * pager's paging.
 */
public class ZoomImageView extends ImageView {
    /**
     * Relative to the fitted size, not to image pixels.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private Matrix imageMatrix;
    /**
     * Scratch buffer for Matrix.getValues, reused on each zoom query.
     */
    private final float[] values = new float[9];
    /**
     * Stays 1 until an image and a nonzero view size are known.
     */
    private float fitScale = 1f;
    private PhotoViewPager viewPager;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageMatrix = new Matrix();
        // MATRIX scale type is needed for setImageMatrix to position the image.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getZoom() > 1f) {
                    // Scroll distances are previous minus current position, so they are negated to
                    // follow the finger.
                    imageMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float zoom = getZoom();
                // At 3x the factor 1/3 returns to the fitted size; at 1x the factor 2 gives 2x
                // around the tap point.
                zoomBy(zoom > 1f ? 1f / zoom : DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }
        });
        // The view has no size yet, so this returns early; the real fit comes from onSizeChanged
        // or setImageDrawable.
        fitImage();
    }

    public void setViewPager(PhotoViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null || scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // Scroll and double tap are skipped mid-pinch so panning does not fight the scale.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (viewPager != null) {
            // Locked while more than one finger is down or the image is zoomed; at the fitted size
            // a one-finger swipe pages.
            viewPager.setPagingLocked(event.getPointerCount() > 1 || getZoom() > 1f);
        }
        return true;
    }

    /** Zoom relative to the fitted size: 1 is fitted. */
    private float getZoom() {
        imageMatrix.getValues(values);
        // Reads only the X scale; every scale set here is equal on both axes.
        return values[Matrix.MSCALE_X] / fitScale;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        // The imageMatrix check covers setImageDrawable being called from the ImageView
        // constructor before the field is assigned.
        if (imageMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // A 1000x500 drawable in a 500x500 view gives min(0.5, 1.0) = 0.5, drawn 500x250 with 125
        // px above and below.
        fitScale = Math.min(getWidth() / (float) dw, getHeight() / (float) dh);
        imageMatrix.setScale(fitScale, fitScale);
        imageMatrix.postTranslate((getWidth() - dw * fitScale) / 2f, (getHeight() - dh * fitScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float zoom = getZoom();
        // Zoom 3 with factor 2 clamps to 4, so the matrix scales by 4/3 around the focus.
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        imageMatrix.postScale(target / zoom, target / zoom, focusX, focusY);
        applyMatrix();
    }

    /** Centres the image on an axis where it is smaller than the view, else keeps its edges outside. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        imageMatrix.postTranslate(correction(bounds.left, bounds.right, getWidth()),
                correction(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(imageMatrix);
    }

    /**
     * Shift along one axis, for a view size of 500: an image from -50 to 350 moves by 100 to sit
     * centred; one from 20 to 1020 moves by -20 to the left edge; one from -600 to 400 moves by
     * 100 so its end reaches 500.
     */
    private static float correction(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
