/*
 * Binds a dialog layout with a LinearLayout root, an ImageView and a TextView. The inflate methods
 * inflate the layout and call bind. bind looks up the two children in order and either returns a
 * binding holding both or throws NullPointerException naming the first id it failed to find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

/**
 * 装扮弹窗
 */
public final class FragmentUserDressDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as ImageView, so the view with id surface_view must be an ImageView, or the cast in
     * bind throws ClassCastException.
     */
    public final ImageView surfaceView;

    public final TextView tvUserDressSure;

    private FragmentUserDressDialogBinding(LinearLayout rootView, ImageView surfaceView, TextView tvUserDressSure) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
        this.tvUserDressSure = tvUserDressSure;
    }

    public static FragmentUserDressDialogBinding bind(View rootView) {
        // missingId is updated before each lookup, so the throw below names the one that failed; a
        // missing surface_view means tv_user_dress_sure is never searched.
        int missingId = R.id.surface_view;
        ImageView surfaceView = (ImageView)rootView.findViewById(R.id.surface_view);
        if (surfaceView != null) {
            missingId = R.id.tv_user_dress_sure;
            TextView tvUserDressSure = (TextView)rootView.findViewById(R.id.tv_user_dress_sure);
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
        // Inflated detached; when attached is true the root is added to viewGroup afterwards, so
        // viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.fragment_user_dress_dialog, viewGroup, false);
        if (attached)
            viewGroup.addView(root);
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
