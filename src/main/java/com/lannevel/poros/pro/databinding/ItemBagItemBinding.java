/*
 * Binds the item_bag_item row: three TextViews, an ImageView and a plain View under a
 * ConstraintLayout root. inflate creates the unattached view and may add it to a parent. bind then
 * finds the five children in order and throws a NullPointerException naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBagItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView amountTv;

    /**
     * Declared as a plain View, so any view type with that id satisfies bind.
     */
    public final View bg;

    public final ImageView iconIv;

    public final TextView nameTv;

    public final TextView valueTv;

    private ItemBagItemBinding(ConstraintLayout rootView, TextView amountTv, View bg, ImageView iconIv, TextView nameTv, TextView valueTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.bg = bg;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.valueTv = valueTv;
    }

    public static ItemBagItemBinding bind(View view) {
        // i is reassigned before every search, so a failed lookup leaves it naming the id that was
        // missing.
        int i = R.id.amount_tv;
        TextView textView2 = (TextView) view.findViewById(R.id.amount_tv);
        if (textView2 != null) {
            // This id comes from a different module's resource class, not the app's own, so the
            // layout must use that module's bg id.
            i = com.netease.nim.uikit.R.id.bg;
            View bgView = view.findViewById(com.netease.nim.uikit.R.id.bg);
            if (bgView != null) {
                i = R.id.icon_iv;
                ImageView imageView = (ImageView) view.findViewById(R.id.icon_iv);
                if (imageView != null) {
                    i = R.id.name_tv;
                    TextView textView3 = (TextView) view.findViewById(R.id.name_tv);
                    if (textView3 != null) {
                        i = R.id.value_tv;
                        TextView textView1 = (TextView) view.findViewById(R.id.value_tv);
                        // Constructor order is amount, bg, icon, name, value, which differs from
                        // the local numbering: textView1 is the value_tv view.
                        if (textView1 != null)
                            return new ItemBagItemBinding((ConstraintLayout) view, textView2, bgView, imageView, textView3, textView1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_bag_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
