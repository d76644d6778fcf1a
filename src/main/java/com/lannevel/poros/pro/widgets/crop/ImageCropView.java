/*
 * setImagePath starts a decode on a background thread and hands the bitmap back to the main
 * thread, where a generation counter drops the results of earlier calls. The frame is set from the
 * view size in onSizeChanged, and the image is fitted again whenever the bitmap or the frame
 * changes, so layout and decode may finish in either order. scale and the two offsets map bitmap
 * pixels to view pixels, and drawing, dragging and cropping all share that one mapping.
 */
package com.lannevel.poros.pro.widgets.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows an image behind a square crop frame in the middle of the view. The image is decoded off
 * the UI thread (isProcessing holds meanwhile, with the progress bar shown), scaled to cover the
 * frame, and can be dragged; getCroppedImage returns the part inside the frame.
 */
public class ImageCropView extends View {

    /**
     * Longest side allowed after decoding; the sample size doubles until the image fits, e.g. a
     * side of 5000 gives 5000/2 = 2500, still too big, then 5000/4 = 1250, so the sample is 4.
     */
    private static final int MAX_DECODE_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF frame = new RectF();
    private final Path maskPath = new Path();
    private Bitmap bitmap;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    /**
     * Volatile so that a read from another thread sees the main thread's write; set true when a
     * decode starts and cleared when the newest one lands.
     */
    private volatile boolean processing;
    /**
     * Raised by each setImagePath. A decode's result is applied only if its captured number still
     * matches, so an older, slower decode cannot replace a newer image or clear processing early.
     */
    private int decodeGeneration;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public boolean isProcessing() {
        return processing;
    }

    public void setImagePath(String path, ProgressBar progressBar) {
        processing = true;
        int generation = ++decodeGeneration;
        if (progressBar != null) {
            progressBar.setVisibility(VISIBLE);
        }
        new Thread(() -> {
            Bitmap decoded = decode(path);
            // The bitmap, the fields and the views are changed on the main thread; the worker only
            // decodes.
            mainHandler.post(() -> {
                if (generation != decodeGeneration) {
                    return;
                }
                // decoded is null when the file cannot be decoded; then fitToFrame does nothing,
                // touches are refused and getCroppedImage returns null.
                bitmap = decoded;
                processing = false;
                if (progressBar != null) {
                    progressBar.setVisibility(GONE);
                }
                fitToFrame();
                invalidate();
            });
        }).start();
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels, to choose the
        // sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The part of the image inside the frame, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        // frame stays empty until the first onSizeChanged.
        if (bitmap == null || frame.isEmpty()) {
            return null;
        }
        // View coordinates go back to bitmap pixels by removing the offset and dividing by scale;
        // e.g. frame left 100, offsetX 40 and scale 2 give bitmap x 30. The clamp keeps the corner
        // inside the bitmap.
        int left = clamp((int) ((frame.left - offsetX) / scale), bitmap.getWidth() - 1);
        int top = clamp((int) ((frame.top - offsetY) / scale), bitmap.getHeight() - 1);
        int size = (int) (frame.width() / scale);
        // The side is cut to what fits right of and below the corner and is kept at least 1, so
        // createBitmap stays within the bitmap and the result is square.
        size = Math.max(1, Math.min(size, Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top)));
        return Bitmap.createBitmap(bitmap, left, top, size, size);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A centred square of 80 percent of the smaller side; e.g. 1000x800 gives a 640 square
        // from (180,80) to (820,720).
        float side = Math.min(w, h) * 0.8f;
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        maskPath.reset();
        maskPath.addRect(0, 0, w, h, Path.Direction.CW);
        // The frame runs opposite to the outer rectangle, so under the default winding fill rule
        // it becomes a hole and the mask darkens only the area outside it.
        maskPath.addRect(frame, Path.Direction.CCW);
        fitToFrame();
    }

    private void fitToFrame() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the frame on both axes, cutting off the longer
        // side; e.g. a 400x200 bitmap in a 600 frame gives scale 3, drawn 1200x600 and centred.
        scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        offsetX = frame.centerX() - bitmap.getWidth() * scale / 2;
        offsetY = frame.centerY() - bitmap.getHeight() * scale / 2;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Claiming DOWN is what brings the following MOVE events to this view.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float width = bitmap.getWidth() * scale;
                float height = bitmap.getHeight() * scale;
                // Each axis is clamped between frame.right - width and frame.left, so the image's
                // edges never come inside the frame.
                offsetX = Math.min(frame.left, Math.max(frame.right - width, offsetX + event.getX() - lastX));
                offsetY = Math.min(frame.top, Math.max(frame.bottom - height, offsetY + event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            // Scale and then translate, the same mapping that getCroppedImage inverts and that the
            // drag limits assume.
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(offsetX, offsetY);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        }
        // The mask and the frame are drawn after the image so that they stay on top of it.
        canvas.drawPath(maskPath, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
