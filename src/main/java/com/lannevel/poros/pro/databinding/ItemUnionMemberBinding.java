/*
 * Binds the item_union_member layout to typed references. inflate builds the view tree and hands
 * it to bind, which finds the ImageView and the TextView by id and stores them with the root.
 * Every instance therefore holds non-null children, because bind throws NullPointerException
 * naming the first id it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemUnionMemberBinding implements ViewBinding {
    public final ImageView contactHead;
    public final TextView contactName;
    private final LinearLayout rootView;

    private ItemUnionMemberBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.contactHead = imageView;
        this.contactName = textView;
    }

    public static ItemUnionMemberBinding bind(View view) {
        // id is updated before each lookup so that the throw names the one that failed. With
        // contact_head found and contact_name absent, the message names contact_name.
        int id = R.id.contact_head;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.contact_name;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // The root is cast to LinearLayout here, so a root of another type throws
                // ClassCastException instead of the missing-id error.
                return new ItemUnionMemberBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemUnionMemberBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no parent-generated layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params. The view is
     * added afterwards only when attachToParent is true, so attachToParent true with a null parent throws.
     */
    public static ItemUnionMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_union_member, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
