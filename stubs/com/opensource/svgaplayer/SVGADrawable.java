// Stand-in for SVGAPlayer (not served): draws one frame of a parsed movie: each sprite's image,
// placed by the frame's transform and layout and faded by its alpha, scaled to fit the bounds.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private int currentFrame;
    private boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public void resume() {
        cleared = false;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared || videoItem.viewBoxWidth <= 0 || videoItem.viewBoxHeight <= 0) {
            return;
        }
        Rect bounds = getBounds();
        // The movie is always fitted and centred inside the bounds, whereas the library follows
        // the scale type that its image view hands to the drawable.
        float scale = Math.min(bounds.width() / videoItem.viewBoxWidth, bounds.height() / videoItem.viewBoxHeight);
        float dx = bounds.left + (bounds.width() - videoItem.viewBoxWidth * scale) / 2;
        float dy = bounds.top + (bounds.height() - videoItem.viewBoxHeight * scale) / 2;
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = videoItem.images.get(sprite.imageKey);
            if (frame.alpha <= 0f || bitmap == null || frame.width <= 0 || frame.height <= 0) {
                continue;
            }
            matrix.setValues(new float[]{frame.a, frame.c, frame.tx, frame.b, frame.d, frame.ty, 0f, 0f, 1f});
            matrix.postScale(scale, scale);
            matrix.postTranslate(dx, dy);
            matrix.preTranslate(frame.x, frame.y);
            matrix.preScale(frame.width / bitmap.getWidth(), frame.height / bitmap.getHeight());
            paint.setAlpha((int) (frame.alpha * 255));
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
