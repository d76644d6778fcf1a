/*
 * A Drawable that paints one Bitmap unscaled at its top-left corner and reports the bitmap's pixel
 * size as its intrinsic and minimum size. A null bitmap gives 0 by 0, drawing is skipped while the
 * bitmap is null or recycled, and alpha and colour filter are set on a shared Paint with dithering
 * and filtering on.
 */
package com.lannevel.poros.pro.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BitmapWrapperDrawable extends Drawable {
	protected int width;
	protected int height;
	protected Bitmap bitmap;
	protected Paint paint;

	public BitmapWrapperDrawable(Bitmap bitmap) {
		this.bitmap = bitmap;
		if (bitmap != null) {
			this.width = bitmap.getWidth();
			this.height = bitmap.getHeight();
		}
		else {
			this.width = this.height = 0;
		}
		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	public void draw(Canvas canvas) {
		// A bitmap recycled after construction draws nothing, but the size stored at construction
		// is still reported.
		if ((bitmap != null) && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, 0, 0, paint);
		}
	}

	@Override
	public int getIntrinsicHeight() {
		return height;
	}

	@Override
	public int getIntrinsicWidth() {
		return width;
	}

	@Override
	public int getMinimumHeight() {
		return height;
	}

	@Override
	public int getMinimumWidth() {
		return width;
	}

	@SuppressWarnings("deprecation")
	@Override
	public int getOpacity() {
		// Always reports translucent, whatever the bitmap's pixels are.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}
}
