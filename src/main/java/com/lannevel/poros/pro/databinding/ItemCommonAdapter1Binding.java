/*
 * Turns the item_common_adapter1 layout into a holder for its LinearLayout root and a single name
 * text view. Both inflate overloads inflate the layout and call bind, which throws if the name
 * view is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemCommonAdapter1Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView name;

    private ItemCommonAdapter1Binding(LinearLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    /**
     * With only one child there is no id variable; R.id.name is used both for the lookup and for
     * the error message. The root must be a LinearLayout or the cast fails.
     */
    public static ItemCommonAdapter1Binding bind(View rootView) {
        TextView name = rootView.findViewById(R.id.name);
        if (name != null) {
            return new ItemCommonAdapter1Binding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(R.id.name);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCommonAdapter1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommonAdapter1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true it must be non-null
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_common_adapter1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
