/*
 * Wraps one inflated common_float_menu_item row and shows the given string in its label TextView;
 * setText replaces that text later.
 */
package com.lannevel.poros.pro.floatball.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

public class LabelView extends LinearLayout {


    private TextView label;

    public LabelView(Context context, String data) {
        super(context);
        // Inflated with a null parent, so the row's root layout attributes are dropped and addView
        // gives it default params.
        View view = LayoutInflater.from(context).inflate(R.layout.common_float_menu_item, null);
        addView(view);
        label = view.findViewById(R.id.label);
        label.setText(data);
    }

    public void setText(String value) {
        label.setText(value);
    }


}
