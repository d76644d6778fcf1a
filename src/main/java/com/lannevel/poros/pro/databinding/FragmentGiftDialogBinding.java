/*
 * Wraps a fragment_gift_dialog tree whose only bound view is its ConstraintLayout root. Both
 * inflate overloads end in bind, which rejects null and casts the root.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentGiftDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentGiftDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back rather than parent; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftDialogBinding bind(@NonNull View rootView) {
        // The cast alone would let null through and produce a binding whose getRoot returns null,
        // so null is rejected here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentGiftDialogBinding((ConstraintLayout) rootView);
    }
}
