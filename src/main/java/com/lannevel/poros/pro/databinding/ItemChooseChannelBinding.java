/*
 * Turns the item_choose_channel layout into a holder for its RelativeLayout root, check image and
 * name text. Both inflate overloads inflate the layout and then call bind, which finds the two
 * children by id and fails with the missing id's resource name if either is absent.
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

public final class ItemChooseChannelBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivCheck;
    public final TextView name;

    private ItemChooseChannelBinding(RelativeLayout rootView, ImageView ivCheck, TextView name) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.name = name;
    }

    /**
     * id is updated before each findViewById, so when the check image exists but the name view
     * does not, the message names name rather than iv_check. The root is cast to RelativeLayout
     * after both lookups succeed.
     */
    public static ItemChooseChannelBinding bind(View rootView) {
        int id = R.id.iv_check;
        ImageView ivCheck = rootView.findViewById(id);
        if (ivCheck != null) {
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name != null) {
                return new ItemChooseChannelBinding((RelativeLayout) rootView, ivCheck, name);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemChooseChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; parent must be
        // non-null when attachToParent is true because addView is called on it.
        View root = inflater.inflate(R.layout.item_choose_channel, parent, false);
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
