/*
 * A Glide transformation that center-crops the image to a square whose side is the smaller output
 * side. It paints that square through a shader as a filled circle, then strokes a ring just inside
 * the edge when borderWidth is above 0. equals, hashCode and the disk cache key are all built from
 * the two border settings. Glide therefore treats two instances with the same width and colour as
 * the same transformation when caching.
 */
package app.ui.click;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Crops an image to a circle and draws a ring of borderWidth pixels in borderColor on its edge.
 */
public class CircleBorderTransformation extends BitmapTransformation {
    /**
     * Fed first into the disk cache key and mixed into hashCode, so these keys differ from those
     * of other transformations.
     */
    private static final String ID = "app.ui.click.CircleBorderTransformation";

    private final int borderWidth;
    private final int borderColor;

    public CircleBorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: outWidth 200 and outHeight 120 give size 120, and below that a radius of 60.
        int size = Math.min(outWidth, outHeight);
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Alpha is needed so the corners outside the circle stay transparent instead of filled.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float radius = size / 2f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never shows, because the square is exactly size by size and the shader maps it
        // pixel for pixel onto the circle.
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawCircle(radius, radius, radius, paint);

        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the bitmap. Size 120 and width 4 give a path radius of 58 and a ring
            // from 56 to 60.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        canvas.setBitmap(null);
        // centerCrop can hand back the input itself when it already fits; only a separate
        // intermediate bitmap goes back to the pool.
        if (square != toTransform) {
            pool.put(square);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CircleBorderTransformation)) {
            return false;
        }
        CircleBorderTransformation other = (CircleBorderTransformation) o;
        return borderWidth == other.borderWidth && borderColor == other.borderColor;
    }

    @Override
    public int hashCode() {
        // Equal width and colour give an equal hash, matching equals.
        return ID.hashCode() * 31 * 31 + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes: width then colour, each as a big-endian 4-byte int.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }
}
