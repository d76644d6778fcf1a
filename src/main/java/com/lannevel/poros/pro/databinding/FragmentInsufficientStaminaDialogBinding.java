/*
 * Binds a fragment_insufficient_stamina_dialog tree: a ConstraintLayout root with three TextViews
 * and one ImageView. Both inflate overloads end in bind. bind resolves button, stamina_des,
 * stamina_tv and top_iv in that order and either returns a binding that holds all four or throws
 * on the first one that is missing.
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

public final class FragmentInsufficientStaminaDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView button;

    @NonNull
    public final TextView staminaDes;

    @NonNull
    public final TextView staminaTv;

    @NonNull
    public final ImageView topIv;

    private FragmentInsufficientStaminaDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
                                                     @NonNull TextView staminaDes, @NonNull TextView staminaTv,
                                                     @NonNull ImageView topIv) {
        this.rootView = rootView;
        this.button = button;
        this.staminaDes = staminaDes;
        this.staminaTv = staminaTv;
        this.topIv = topIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsufficientStaminaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsufficientStaminaDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the ConstraintLayout root, not parent; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_insufficient_stamina_dialog, parent, false);
        if (attachToParent) {
            // Attaching happens here; a true attachToParent with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsufficientStaminaDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.button;
            // The field is typed TextView, so a Button under this id passes the cast, being a
            // TextView subclass, while an unrelated view type throws ClassCastException.
            TextView button = (TextView) rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.stamina_des;
            TextView staminaDes = (TextView) rootView.findViewById(id);
            if (staminaDes == null) {
                break missingId;
            }

            id = R.id.stamina_tv;
            TextView staminaTv = (TextView) rootView.findViewById(id);
            if (staminaTv == null) {
                break missingId;
            }

            id = R.id.top_iv;
            ImageView topIv = (ImageView) rootView.findViewById(id);
            if (topIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a
            // ConstraintLayout.
            return new FragmentInsufficientStaminaDialogBinding((ConstraintLayout) rootView, button, staminaDes,
                    staminaTv, topIv);
        }
        // Example: if only top_iv is absent, the three TextViews are found first, then the break
        // leaves id as R.id.top_iv and the message names top_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
