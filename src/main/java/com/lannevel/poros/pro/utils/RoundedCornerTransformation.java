/*
 * A Glide Transformation that center-crops the source to the output aspect ratio and paints it
 * through a BitmapShader as a rounded rectangle into a pooled bitmap. Corners not enabled through
 * setCorners are painted back square. All four flags default to false, so nothing is rounded until
 * setCorners enables some.
 */
package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornerTransformation implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private float radius;
    private boolean topLeftRounded;
    private boolean topRightRounded;
    private boolean bottomLeftRounded;
    private boolean bottomRightRounded;

    public RoundedCornerTransformation(Context context, float radius) {
        // The pool supplies reusable bitmaps for results and takes them back when the returned
        // resource is released.
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setCorners(boolean topLeftRounded, boolean topRightRounded, boolean bottomLeftRounded, boolean bottomRightRounded) {
        this.topLeftRounded = topLeftRounded;
        this.topRightRounded = topRightRounded;
        this.bottomLeftRounded = bottomLeftRounded;
        this.bottomRightRounded = bottomRightRounded;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // 计算裁剪尺寸，保持长宽比
        int bitmapWidth, bitmapHeight;
        // Landscape output: the crop keeps the full source width and fits the height to the aspect
        // ratio. For example, a 1000x400 source for a 200x100 output first gets height 500, which
        // exceeds 400, so the crop becomes 800x400.
        if (outWidth > outHeight) {
            bitmapWidth = source.getWidth();
            bitmapHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            if (bitmapHeight > source.getHeight()) {
                bitmapHeight = source.getHeight();
                bitmapWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            // Portrait output mirrors the landscape case: full height first, then the width is
            // clamped to the source.
            bitmapHeight = source.getHeight();
            bitmapWidth = (int) (source.getHeight() * ((float) outWidth / (float) outHeight));
            if (bitmapWidth > source.getWidth()) {
                bitmapWidth = source.getWidth();
                bitmapHeight = (int) (source.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // Square output takes the largest centered square the source allows.
            bitmapWidth = Math.min(source.getWidth(), source.getHeight());
            bitmapHeight = bitmapWidth;
        }

        // 按裁剪后的高度缩放圆角半径
        float radius = this.radius * ((float) bitmapHeight / (float) outHeight);

        Bitmap result = bitmapPool.get(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the leftover size on each axis centers the crop. For example, a 1000-wide source
        // cropped to 800 shifts the shader 100 to the left.
        int xOffset = (source.getWidth() - bitmapWidth) / 2;
        int yOffset = (source.getHeight() - bitmapHeight) / 2;
        if (xOffset != 0 || yOffset != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-xOffset, -yOffset);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 不需要圆角的角落用直角覆盖
        if (!topLeftRounded) {
            // Drawing a square with the same shader paint fills the corner back in from the image,
            // which undoes the rounding there.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRightRounded) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!bottomLeftRounded) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!bottomRightRounded) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wraps the result with the pool so that Glide can recycle the bitmap when the resource is
        // released.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
