/*
 * Draws a text run as a rounded badge with a small level icon in front of the text, for use inside
 * styled text. getSize reserves the text width plus 26dp. draw paints a 16dp-tall rounded
 * background, then the icon scaled by getNewBitmap, then the text, and finally restores the paint
 * color.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class RoundBackgroundColorSpan extends ReplacementSpan {

  private int bgColor;    
  private int textColor; 
  private Context context;
  public RoundBackgroundColorSpan(Context context, int bgColor, int textColor) {

    super();
    this.bgColor = bgColor;
    this.textColor = textColor;
    this.context = context;
  }
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                   int top, int y, int bottom, Paint paint) {
    // The incoming color is saved and restored at the end because the same Paint goes on to draw
    // the text that follows the span.
    int color = paint.getColor();
    paint.setColor(bgColor);
    int length =(int) paint.measureText(text,start,end);
    // The background spans the text width plus 20dp and sits at the line top, 16dp tall. With text
    // 40px wide it is 40px + 20dp wide, while getSize reserved 40px + 26dp, leaving a 6dp gap
    // after the badge.
    RectF rect = new RectF(x, top, x + length + ScreenUtil.dip2px(20), top + ScreenUtil.dip2px(16));
    canvas.drawRoundRect(rect, ScreenUtil.dip2px(9), ScreenUtil.dip2px(9), paint);
    // The icon resource is decoded and rescaled on every draw call.
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_dengji);
    Bitmap  bmp = getNewBitmap(bitmap,ScreenUtil.dip2px(10),ScreenUtil.dip2px(10));
    // The 10dp icon sits 2dp from the left edge, so it ends at 12dp. The text starts at 14dp,
    // giving a 2dp gap, and ends 6dp before the background's right edge.
    canvas.drawBitmap(bmp,x + ScreenUtil.dip2px(2),top + ScreenUtil.dip2px(3),paint);
    paint.setColor(textColor);
    canvas.drawText(text, start, end, x + ScreenUtil.dip2px(14), y, paint);
    paint.setColor(color);
  }

  /**
   * Scales the whole bitmap to the requested size through a Matrix with filtering on. For example,
   * a 40x40 bitmap scaled to 30x30 uses a factor of 0.75 on both axes.
   */
  public Bitmap getNewBitmap(Bitmap bit, int newWidth, int newHeight){
    int width = bit.getWidth();
    int height = bit.getHeight();
    Matrix matrix = new Matrix();
    float scaleWidht = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    matrix.postScale(scaleWidht, scaleHeight);
    Bitmap newbit = Bitmap.createBitmap(bit, 0, 0, width, height,
            matrix, true);
    return newbit;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
                     Paint.FontMetricsInt fm) {
    // fm is left untouched, so the span does not change the line's ascent or descent.
    int length =(int) paint.measureText(text,start,end);
    return length + ScreenUtil.dip2px(26);
  }

}
