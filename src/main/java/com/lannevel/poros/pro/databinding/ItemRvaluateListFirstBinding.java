/*
 * Binds the item_rvaluate_list_first layout, a LinearLayout root with one title text view. inflate
 * builds the view and bind checks for that single child, throwing if it is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemRvaluateListFirstBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvAllEvaluateTitle;

    private ItemRvaluateListFirstBinding(LinearLayout rootView, TextView tvAllEvaluateTitle) {
        this.rootView = rootView;
        this.tvAllEvaluateTitle = tvAllEvaluateTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With only one required child there is no running ID variable; the throw names
     * tv_all_evaluate_title directly. The root must be a LinearLayout for the cast to succeed.
     */
    public static ItemRvaluateListFirstBinding bind(View rootView) {
        TextView tvAllEvaluateTitle = rootView.findViewById(R.id.tv_all_evaluate_title);
        if (tvAllEvaluateTitle != null) {
            return new ItemRvaluateListFirstBinding((LinearLayout) rootView, tvAllEvaluateTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_all_evaluate_title)));
    }

    public static ItemRvaluateListFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRvaluateListFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation. addView attaches only when
        // asked, which requires a non-null parent in that case.
        View view = inflater.inflate(R.layout.item_rvaluate_list_first, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
