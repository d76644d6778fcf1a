/*
 * Inflates a header layout into this LinearLayout, binds its title text and left image through
 * ButterKnife, and shows the title from the headerTitle XML attribute. A tap on the left image
 * finishes the hosting Activity when the view's context is one.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevel.poros.pro.R;

public class CustomHeader extends LinearLayout {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_left)
    public ImageView iv_left;

    public CustomHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The attributes are read and the TypedArray recycled before inflation, and the title is
        // kept in a local so it can be applied once the views are bound.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomHeader);
        // The title is null when the attribute is
        // absent.
        String string = obtainStyledAttributes.getString(R.styleable.CustomHeader_headerTitle);
        obtainStyledAttributes.recycle();
        // inflate(..., this) attaches the layout to this view and returns this view, so binding
        // fills tv_title and iv_left from the inflated children; tv_title is null until this call.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.custom_header, this));
        tv_title.setText(string);
    }

    /**
     * Replaces the title that came from XML.
     */
    public void setTitile(String title) {
        tv_title.setText(title);
    }

    @OnClick({R.id.iv_left})
    public void onClickLeftTV(View view) {
        // When the context is not an Activity itself, the click does nothing.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
