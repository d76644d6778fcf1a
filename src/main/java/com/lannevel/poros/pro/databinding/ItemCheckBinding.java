/*
 * Turns the item_check layout into a holder for its root, text view and check box. The view comes
 * either from inflating the layout or from the caller. Both inflate paths end in bind, which
 * throws when a required child is missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCheckBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final CheckBox wzryCheckbox;

    private ItemCheckBinding(LinearLayout rootView, TextView tvContent, CheckBox wzryCheckbox) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.wzryCheckbox = wzryCheckbox;
    }

    /**
     * Each lookup stores its id in id before searching, so the exception names the first view not
     * found: if tv_content is found but wzry_checkbox is not, the message names wzry_checkbox. The
     * root must be a LinearLayout or the cast fails.
     */
    public static ItemCheckBinding bind(View rootView) {
        int id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent != null) {
            id = R.id.wzry_checkbox;
            CheckBox wzryCheckbox = rootView.findViewById(id);
            if (wzryCheckbox != null) {
                return new ItemCheckBinding((LinearLayout) rootView, tvContent, wzryCheckbox);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params here; the
        // add below is explicit, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_check, parent, false);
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
