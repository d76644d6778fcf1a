/*
 * Wraps the item_choose_member_head layout, whose root is itself the single image view, so the
 * holder has no child lookups. inflate builds the view and passes it to bind, which only checks
 * for null and casts.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.lannevel.poros.pro.R;

public final class ItemChooseMemberHeadBinding implements ViewBinding {
    private final ImageView rootView;
    public final ImageView ivUserHead;

    private ItemChooseMemberHeadBinding(ImageView rootView, ImageView ivUserHead) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
    }

    /**
     * A null root throws NullPointerException with the message rootView. The root is cast to
     * ImageView and stored as both the root and ivUserHead, so the two fields are one object.
     */
    public static ItemChooseMemberHeadBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        ImageView ivUserHead = (ImageView) rootView;
        return new ItemChooseMemberHeadBinding(ivUserHead, ivUserHead);
    }

    public static ItemChooseMemberHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseMemberHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so parent only supplies layout params; with attachToParent
        // true a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_choose_member_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
