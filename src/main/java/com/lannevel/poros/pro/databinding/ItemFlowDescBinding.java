/*
 * Holds typed references to the two text views of the item_flow_desc layout and to its
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which finds both
 * children by ID and throws if either one is missing. The class keeps no other state.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFlowDescBinding implements ViewBinding {
    @NonNull
    public final TextView descTv;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    private ItemFlowDescBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.descTv = textView;
        this.titleTv = textView2;
    }

    @NonNull
    public static ItemFlowDescBinding bind(@NonNull View view) {
        // desc_tv is looked up first, so when both views are missing the message names desc_tv. id
        // follows each lookup so the exception reports the view that failed.
        int id = R.id.desc_tv;
        TextView textView = (TextView) view.findViewById(R.id.desc_tv);
        if (textView != null) {
            id = R.id.title_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.title_tv);
            if (textView2 != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a non-LinearLayout root would throw ClassCastException.
                return new ItemFlowDescBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * and nothing is attached.
     */
    @NonNull
    public static ItemFlowDescBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFlowDescBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, only shapes the LayoutParams. attachToParent true with a null parent throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_flow_desc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
