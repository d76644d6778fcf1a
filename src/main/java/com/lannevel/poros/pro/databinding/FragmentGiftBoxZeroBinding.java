/*
 * Wraps an inflated fragment_gift_box_zero tree and gives typed access to its ConstraintLayout
 * root and six required child views (two ImageViews, four TextViews). Both inflate overloads build
 * the tree and then hand it to bind, and bind can also be called directly on a tree that already
 * exists. bind looks each id up once, in a fixed order, and either passes all six views to the
 * private constructor or throws on the first one it cannot find. After construction every field is
 * final, so the binding keeps pointing at the views it was built with.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentGiftBoxZeroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private FragmentGiftBoxZeroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
                                       @NonNull TextView confirmTv, @NonNull TextView desc1, @NonNull TextView desc2,
                                       @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftBoxZeroBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftBoxZeroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false here so that LayoutInflater returns the layout's own root, which
        // is what bind needs, rather than parent; parent, when given, is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_gift_box_zero, parent, false);
        if (attachToParent) {
            // Attaching happens here instead. If attachToParent is true, parent must be non-null,
            // or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftBoxZeroBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.close_iv;
            // findViewById checks the root itself and then its descendants, and returns the first
            // view it finds with the id, so a duplicate id resolves to whichever view that search
            // reaches first.
            ImageView closeIv = (ImageView) rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = (TextView) rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.desc1;
            TextView desc1 = (TextView) rootView.findViewById(id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = (TextView) rootView.findViewById(id);
            if (desc2 == null) {
                break missingId;
            }

            // The icon and title ids are read from the com.huawei.hms R class rather than the
            // app's, so the layout's views must carry the values that class holds.
            id = com.huawei.hms.R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = com.huawei.hms.R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // view passed to bind is not a ConstraintLayout.
            return new FragmentGiftBoxZeroBinding((ConstraintLayout) rootView, closeIv, confirmTv, desc1, desc2,
                    icon, title);
        }
        // Example: if close_iv and confirm_tv are found but desc1 is not, id still holds
        // R.id.desc1 at the break, desc2, icon and title are never searched, and the message names
        // desc1's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
