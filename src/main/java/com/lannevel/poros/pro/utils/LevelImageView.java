package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose drawable level can be animated as the "imageLevel" property.
 */
public class LevelImageView extends AppCompatImageView {

    public LevelImageView(Context context) {
        super(context);
    }

    public LevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
