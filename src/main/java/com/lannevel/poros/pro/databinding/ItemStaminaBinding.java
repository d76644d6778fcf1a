/*
 * Binds the item_stamina layout, whose root is itself an ImageView with no children to look up.
 * The binding's root and its iv field are one and the same view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import com.lannevel.poros.pro.R;

public final class ItemStaminaBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView iv;

    private ItemStaminaBinding(ImageView rootView, ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    /**
     * A null root fails fast with a NullPointerException carrying the message "rootView".
     * Otherwise the root is cast twice to ImageView, so rootView and iv reference the same object,
     * and a non-ImageView root throws ClassCastException.
     */
    public static ItemStaminaBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemStaminaBinding((ImageView) rootView, (ImageView) rootView);
    }

    public static ItemStaminaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStaminaBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated against parent for layout parameters only; attaching via addView needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.item_stamina, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
