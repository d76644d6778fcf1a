/*
 * Binds a header layout with a RelativeLayout root and a single arrow image, failing at bind time
 * when the arrow is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class LayoutHeaderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    
    public final ImageView headerArrow;

    private LayoutHeaderBinding(RelativeLayout rootView, ImageView headerArrow) {
        this.rootView = rootView;
        this.headerArrow = headerArrow;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only shapes the layout params. A true
        // attachToParent then adds the view explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutHeaderBinding bind(View rootView) {
        // With a single child there is no labeled block. The lookup and its failure message sit
        // inline, naming header_arrow through getResourceName.
        int id = R.id.header_arrow;
        ImageView headerArrow = rootView.findViewById(id);
        if (headerArrow == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutHeaderBinding((RelativeLayout) rootView, headerArrow);
    }
}
