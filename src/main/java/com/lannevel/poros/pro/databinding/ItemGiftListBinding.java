/*
 * Wraps the item_gift_list layout, whose whole tree is a single ImageView, so there are no
 * children to look up. bind only checks and casts the root, and inflate builds that view before
 * passing it to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemGiftListBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemGiftListBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @NonNull
    public static ItemGiftListBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not an ImageView throws ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        return new ItemGiftListBinding((ImageView) view);
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGiftListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached here, so that a non-null parent only supplies LayoutParams. When
        // attachToParent is true, addView attaches the view, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_gift_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }
}
