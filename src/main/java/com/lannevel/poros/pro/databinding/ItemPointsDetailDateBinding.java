/*
 * Binds a date header row: a LinearLayout root holding one required TextView, obtained through
 * either inflate overload or through bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemPointsDetailDateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView date;

    private ItemPointsDetailDateBinding(LinearLayout rootView, TextView date) {
        this.rootView = rootView;
        this.date = date;
    }

    public static ItemPointsDetailDateBinding bind(View view) {
        // A null result means no view under the root has this ID. bind then throws rather than
        // return a binding with a null date field.
        TextView date = (TextView) view.findViewById(R.id.date);
        if (date != null) {
            return new ItemPointsDetailDateBinding((LinearLayout) view, date);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.date)));
    }

    public static ItemPointsDetailDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPointsDetailDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When a parent is given, it supplies layout params only. addView attaches the row
        // afterwards, so bind still receives the row's own root.
        View view = layoutInflater.inflate(R.layout.item_points_detail_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
