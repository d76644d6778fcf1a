/*
 * Inflates a row layout into this LinearLayout and shows a title with an icon to its left, both
 * taken from the mineItemTitle and mineItemIcon XML attributes. The title TextView is bound by
 * ButterKnife and exposed through getTv_mine_title.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevel.poros.pro.R;

public class CustomMineItemView extends LinearLayout {
    @BindView(R.id.tv_mine_title)
    TextView tv_mine_title;

    public TextView getTv_mine_title() {
        return tv_mine_title;
    }

    public CustomMineItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomMineItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomMineItemView);
        String string = obtainStyledAttributes.getString(R.styleable.CustomMineItemView_mineItemTitle);
        // The resource id defaults to 0 when the attribute is absent.
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.CustomMineItemView_mineItemIcon, 0);
        obtainStyledAttributes.recycle();
        // Binding has to come before tv_mine_title is used below.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.custom_mine_item, this));
        Drawable drawable = context.getResources().getDrawable(resourceId);
        // setCompoundDrawables draws the drawable within the bounds it already has, so they are
        // set to its minimum size first. A drawable whose bounds were never set has empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_mine_title.setCompoundDrawables(drawable, null, null, null);
        tv_mine_title.setText(string);
    }
}
