/*
 * Turns the item_choose_role layout into a holder for its RelativeLayout root, check image and
 * name text. Both inflate overloads inflate the layout and call bind, which finds both children by
 * id or throws with the resource name of the one not found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemChooseRoleBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivCheck;
    public final TextView name;

    private ItemChooseRoleBinding(RelativeLayout rootView, ImageView ivCheck, TextView name) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.name = name;
    }

    /**
     * iv_check is tried first, then name; id tracks the current lookup so the message names the
     * first missing view. The cast to RelativeLayout is done only when both were found.
     */
    public static ItemChooseRoleBinding bind(View rootView) {
        int id = R.id.iv_check;
        ImageView ivCheck = rootView.findViewById(id);
        if (ivCheck != null) {
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name != null) {
                return new ItemChooseRoleBinding((RelativeLayout) rootView, ivCheck, name);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemChooseRoleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseRoleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; parent supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
