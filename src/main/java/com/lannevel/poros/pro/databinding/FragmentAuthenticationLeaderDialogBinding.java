/*
 * Binds the fragment_authentication_leader_dialog layout: a RelativeLayout root holding an image
 * view, a nested RelativeLayout and two text views. The inflate overloads inflate detached, attach
 * on request and call bind. bind finds each child by ID in a fixed order and throws
 * NullPointerException naming the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAuthenticationLeaderDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    
    public final ImageView ivUpdate;

    
    /**
     * A RelativeLayout found by its own ID. It is separate from the rootView field, which bind
     * takes from the view passed in.
     */
    public final RelativeLayout rlContainer;

    
    public final TextView tvConfirm;

    
    public final TextView tvTitle1;

    private FragmentAuthenticationLeaderDialogBinding(RelativeLayout rootView, ImageView ivUpdate, RelativeLayout rlContainer, TextView tvConfirm, TextView tvTitle1) {
        this.rootView = rootView;
        this.ivUpdate = ivUpdate;
        this.rlContainer = rlContainer;
        this.tvConfirm = tvConfirm;
        this.tvTitle1 = tvTitle1;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAuthenticationLeaderDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAuthenticationLeaderDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_authentication_leader_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAuthenticationLeaderDialogBinding bind(View view) {
        // Checks run in the order iv_update, rl_container, tv_confirm, tv_title1, and i names the
        // ID being checked. So if tv_confirm is missing, the earlier two succeed and the message
        // carries tv_confirm's resource name.
        int i = R.id.iv_update;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_update);
        if (imageView != null) {
            i = R.id.rl_container;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_container);
            if (relativeLayout != null) {
                i = R.id.tv_confirm;
                TextView textView = (TextView) view.findViewById(R.id.tv_confirm);
                if (textView != null) {
                    i = R.id.tv_title1;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_title1);
                    if (textView2 != null) {
                        // The root cast comes last, so a ClassCastException for a wrong root type
                        // appears only after all four children have been found.
                        return new FragmentAuthenticationLeaderDialogBinding((RelativeLayout) view, imageView, relativeLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
