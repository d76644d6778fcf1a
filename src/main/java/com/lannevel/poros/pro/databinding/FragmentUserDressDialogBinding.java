package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 装扮弹窗
 */
public final class FragmentUserDressDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView surfaceView;

    public final TextView tvUserDressSure;

    private FragmentUserDressDialogBinding(LinearLayout rootView, ImageView surfaceView, TextView tvUserDressSure) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
        this.tvUserDressSure = tvUserDressSure;
    }

    /**
     * Looks up surfaceView, then tvUserDressSure, setting missingId before each so the error names
     * the first absent view. surfaceView is looked up and cast as an ImageView.
     */
    public static FragmentUserDressDialogBinding bind(View rootView) {
        int missingId = 2131364172;
        ImageView surfaceView = (ImageView)rootView.findViewById(2131364172);
        if (surfaceView != null) {
            missingId = 2131364936;
            TextView tvUserDressSure = (TextView)rootView.findViewById(2131364936);
            if (tvUserDressSure != null)
                return new FragmentUserDressDialogBinding((LinearLayout)rootView, surfaceView, tvUserDressSure);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static FragmentUserDressDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    public static FragmentUserDressDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attached) {
        // The root is inflated detached and added only when attached is true, so bind() always
        // gets the layout root rather than viewGroup.
        View root = layoutInflater.inflate(2131558764, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
