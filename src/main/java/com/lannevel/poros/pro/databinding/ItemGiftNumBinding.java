/*
 * Holds typed references to the item_gift_num layout: a RelativeLayout root, two text views, and
 * one plain View. The inflate overloads create the tree and pass it to bind, which finds the three
 * children by ID and throws at the first one missing. A returned instance therefore has every
 * field set, and the class keeps no other state.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGiftNumBinding implements ViewBinding {
    /**
     * Typed as a plain View, so any widget with R.id.center satisfies bind, and no cast can fail
     * for this field.
     */
    @NonNull
    public final View center;

    @NonNull
    public final TextView giftNum;

    @NonNull
    public final TextView giftNumName;

    @NonNull
    private final RelativeLayout rootView;

    private ItemGiftNumBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.center = view;
        this.giftNum = textView;
        this.giftNumName = textView2;
    }

    @NonNull
    public static ItemGiftNumBinding bind(@NonNull View view) {
        // id follows each lookup, so the exception names the first missing view. For example, a
        // tree with center but without gift_num reports gift_num, and gift_num_name is never
        // searched.
        int id = R.id.center;
        View findViewById = view.findViewById(R.id.center);
        if (findViewById != null) {
            id = R.id.gift_num;
            TextView textView = (TextView) view.findViewById(R.id.gift_num);
            if (textView != null) {
                id = R.id.gift_num_name;
                TextView textView2 = (TextView) view.findViewById(R.id.gift_num_name);
                if (textView2 != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported before a non-RelativeLayout root would throw ClassCastException.
                    return new ItemGiftNumBinding((RelativeLayout) view, findViewById, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the root's layout_ attributes give no LayoutParams, and the view is left
     * unattached.
     */
    @NonNull
    public static ItemGiftNumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGiftNumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams. With attachToParent true it must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_gift_num, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
