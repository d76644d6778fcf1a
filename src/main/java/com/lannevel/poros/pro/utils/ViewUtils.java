package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    /** Puts the drawable at the text's start, at its own size. */
    public static void setTextDrawable(Context context, TextView textView, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Sets the drawable as the view's background. */
    public static void applyDrawable(Context context, TextView textView, int drawableRes) {
        textView.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }
}
