/*
 * Binds a welcome layout with a RelativeLayout root and one image, throwing at bind time when that
 * image is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutWelcomeActivityBinding implements ViewBinding {
    
    private final RelativeLayout rootView;

    
    public final ImageView ivWelcome;

    private LayoutWelcomeActivityBinding(RelativeLayout rootView, ImageView ivWelcome) {
        this.rootView = rootView;
        this.ivWelcome = ivWelcome;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutWelcomeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutWelcomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, shapes only the layout params. Attaching depends solely on
        // attachToParent, and then a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_welcome_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWelcomeActivityBinding bind(View rootView) {
        // The single lookup is handled inline. A missing iv_welcome yields a NullPointerException
        // naming that resource, and a root that is not a RelativeLayout yields ClassCastException
        // on the cast below.
        int id = R.id.iv_welcome;
        ImageView ivWelcome = rootView.findViewById(id);
        if (ivWelcome == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutWelcomeActivityBinding((RelativeLayout) rootView, ivWelcome);
    }
}
