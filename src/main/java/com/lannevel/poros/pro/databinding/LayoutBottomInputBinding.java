/*
 * Binds the layout_bottom_input layout. bind resolves four ImageViews by id in the order camera,
 * expression, photo, record, and wraps them with the LinearLayout root. Each lookup is nested
 * under the previous one, so the first missing id ends the search and is named in the
 * NullPointerException. A returned binding therefore has all four views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutBottomInputBinding implements ViewBinding {
    public final ImageView ivInputCamera;
    public final ImageView ivInputExpression;
    public final ImageView ivInputPhoto;
    public final ImageView ivInputRecord;
    private final LinearLayout rootView;

    private LayoutBottomInputBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootView = linearLayout;
        this.ivInputCamera = imageView;
        this.ivInputExpression = imageView2;
        this.ivInputPhoto = imageView3;
        this.ivInputRecord = imageView4;
    }

    public static LayoutBottomInputBinding bind(View view) {
        // id is rewritten before every lookup. For example, if iv_input_camera and
        // iv_input_expression are found but iv_input_photo is missing, id holds iv_input_photo at
        // the throw and iv_input_record is never looked up.
        int id = R.id.iv_input_camera;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.iv_input_expression;
            ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = R.id.iv_input_photo;
                ImageView imageView3 = (ImageView) view.findViewById(id);
                if (imageView3 != null) {
                    id = R.id.iv_input_record;
                    ImageView imageView4 = (ImageView) view.findViewById(id);
                    if (imageView4 != null) {
                        // The root cast to LinearLayout runs last, so a root of another type fails
                        // with ClassCastException only after all four lookups succeed.
                        return new LayoutBottomInputBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutBottomInputBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent, so there are no parent-generated layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true attaches the view to viewGroup after inflation, so viewGroup must be non-null.
     */
    public static LayoutBottomInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
