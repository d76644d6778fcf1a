/*
 * Binds a fragment_guard_rule_dialog tree, exposing its LinearLayout root and two required
 * ImageViews. Both inflate overloads end in bind, which finds des_iv and then iv_close and throws
 * naming the first one that is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentGuardRuleDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView desIv;

    @NonNull
    public final ImageView ivClose;

    private FragmentGuardRuleDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView desIv,
                                           @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.desIv = desIv;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuardRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuardRuleDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Returns the layout's root, not parent, because attachToRoot is false; a true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_guard_rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuardRuleDialogBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.des_iv;
            // Views with these ids must be ImageViews or subclasses of it; any other type fails
            // the cast with ClassCastException.
            ImageView desIv = (ImageView) rootView.findViewById(id);
            if (desIv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type is detected only after both images
            // have been found.
            return new FragmentGuardRuleDialogBinding((LinearLayout) rootView, desIv, ivClose);
        }
        // Because des_iv is checked first, a layout missing both images reports des_iv, not
        // iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
