/*
 * Wraps the item_game_level layout, whose whole tree is a single TextView with no children to look
 * up. bind only checks and casts the root, and inflate creates that view before passing it to
 * bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemGameLevelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemGameLevelBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static ItemGameLevelBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not a TextView throws ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        return new ItemGameLevelBinding((TextView) view);
    }

    @NonNull
    public static ItemGameLevelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGameLevelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated against the parent without attaching, so that a non-null parent can supply
        // LayoutParams. The view is attached only when attachToParent is true, and a null
        // viewGroup then throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_game_level, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
