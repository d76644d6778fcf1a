/*
 * Binds the fragment_withdraw_success layout: a RelativeLayout root with three TextViews and one
 * ImageView. inflate inflates the layout, optionally adds it to a parent, and calls bind. bind
 * looks the four views up by id in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentWithdrawSuccessBinding implements ViewBinding {

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView descTv2;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView jumpToMainTv;

    /**
     * Kept private and exposed through getRoot. bind casts the root to RelativeLayout only after
     * all four lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentWithdrawSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView descTv, @NonNull TextView descTv2, @NonNull ImageView iv,
            @NonNull TextView jumpToMainTv) {
        this.rootView = rootView;
        this.descTv = descTv;
        this.descTv2 = descTv2;
        this.iv = iv;
        this.jumpToMainTv = jumpToMainTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is
     * returned detached.
     */
    @NonNull
    public static FragmentWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // addView below attaches it when requested and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_withdraw_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWithdrawSuccessBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be reported by name.
        int id;
        // For example, if iv and jump_to_main_tv are both missing, the block exits at iv, so the
        // message names iv and jump_to_main_tv is never searched.
        missingId: {
            id = R.id.desc_tv;
            TextView descTv = rootView.findViewById(R.id.desc_tv);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.desc_tv2;
            TextView descTv2 = rootView.findViewById(R.id.desc_tv2);
            if (descTv2 == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(R.id.iv);
            if (iv == null) {
                break missingId;
            }

            id = R.id.jump_to_main_tv;
            TextView jumpToMainTv = rootView.findViewById(R.id.jump_to_main_tv);
            if (jumpToMainTv == null) {
                break missingId;
            }

            return new FragmentWithdrawSuccessBinding((RelativeLayout) rootView, descTv, descTv2, iv,
                    jumpToMainTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
