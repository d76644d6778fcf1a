/*
 * Binds the item_magic layout, a LinearLayout root with a RadioButton and a URL TextView found by
 * ID. inflate produces the tree and calls bind, which returns the holder only when both views
 * exist and otherwise throws with the missing view's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMagicBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioButton radioButton;
    public final TextView tvUrl;

    private ItemMagicBinding(LinearLayout rootView, RadioButton radioButton,
            TextView tvUrl) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.tvUrl = tvUrl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMagicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMagicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true the view is added by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_magic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMagicBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the error names the first view not found.
            id = R.id.radioButton;
            RadioButton radioButton = rootView.findViewById(R.id.radioButton);
            if (radioButton != null) {
                id = R.id.tv_url;
                TextView tvUrl = rootView.findViewById(R.id.tv_url);
                if (tvUrl != null) {
                    // The root is cast last and throws ClassCastException if it is not a
                    // LinearLayout.
                    return new ItemMagicBinding((LinearLayout) rootView, radioButton, tvUrl);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: radioButton found, tv_url absent: id holds tv_url and the message ends in
        // id/tv_url.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
