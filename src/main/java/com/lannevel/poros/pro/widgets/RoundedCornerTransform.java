/*
 * Glide bitmap transformation that crops the centre of the source to the aspect ratio of the
 * requested size and draws it with rounded corners into a pooled bitmap. The radius, given for the
 * output size, is scaled to the crop's pixel size. The corner flags from setRoundedCorners paint
 * squares over chosen corners. key drives equals, and together with radius it drives hashCode and
 * the disk cache key.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;
import com.lannevel.poros.pro.utils.StringUtils2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornerTransform implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private int radius;

    private String key;//key used for equality and the disk cache key

    /**
     * For each flag that is true, transform paints a radius-sized square over that corner after
     * drawing the rounded rectangle, so that corner comes out square. All flags start false, which
     * gives four rounded corners.
     */
    public void setRoundedCorners(boolean roundTopLeft, boolean roundTopRight,
                                  boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    private boolean roundTopLeft;
    private boolean roundTopRight;
    private boolean roundBottomLeft;
    private boolean roundBottomRight;

    /**
     * The radius is truncated to an int. The bitmap pool is fetched from Glide once here and
     * reused for every transform.
     */
    public RoundedCornerTransform(Context context, float radius, String key) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = (int) radius;
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        // Only keys are compared, so instances with the same key but a different radius or
        // different flags count as equal.
        if (o instanceof RoundedCornerTransform) {
            RoundedCornerTransform t = (RoundedCornerTransform) o;
            return StringUtils2.isEqual(key, t.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key.hashCode(), Util.hashCode(radius));
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int x, y;
        // Picks the largest crop of the source that has the output's aspect ratio. A wide target
        // keeps the full source width unless the height would then overflow; a tall target keeps
        // the full height on the same terms. For example, a 200 x 100 output from a 1000 x 800
        // source gives a 1000 x 500 crop.
        if (outWidth > outHeight) {
            float height_ratio = (float) outHeight / (float) outWidth;
            x = source.getWidth();
            y = (int) (source.getWidth() * height_ratio);
            if (y > source.getHeight()) {
                y = source.getHeight();
                x = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float width_ratio = (float) outWidth / (float) outHeight;
            y = source.getHeight();
            x = (int) (source.getHeight() * width_ratio);
            if (x > source.getWidth()) {
                x = source.getWidth();
                y = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else { //宽度高度一致
            // A square target uses the shorter source side for both sides.
            x = Math.min(source.getWidth(), source.getHeight());
            y = x;
        }
        // Scales the radius from output pixels to crop pixels; in the example above, a radius of
        // 10 becomes 10 * 500 / 100 = 50.
        int radius = (int) ((float) this.radius * ((float) y / (float) outHeight));
        // Reuses a pooled ARGB_8888 bitmap of the crop size when one is available.
        Bitmap result = bitmapPool.get(x, y, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //创建着色器
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

        // Half the unused margin on each axis; translating the shader by it centres the crop. In
        // the example, 800 - 500 = 300 gives dy 150.
        int dx = (source.getWidth() - x) / 2;
        int dy = (source.getHeight() - y) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (roundTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
                    canvas.getHeight(), paint);
        }


        // Wraps the result so Glide can return it to the pool when it is released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Both the key and the 4-byte radius are fed into the digest, so different radii get
        // separate disk entries.
        messageDigest.update(key.getBytes());
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
