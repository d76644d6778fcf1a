/*
 * Turns the item_contact layout into a holder for its LinearLayout root and six children: head
 * image, name text, relation tag image, tag image, order type text and union name text. Both
 * inflate overloads inflate the layout and call bind. bind looks the children up one after another
 * and stops at the first one missing.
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

public final class ItemContactBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView contactHead;
    public final TextView contactName;
    public final ImageView ivRelationTag;
    public final ImageView ivTag;
    public final TextView tvOrderType;
    public final TextView tvUnionName;

    private ItemContactBinding(LinearLayout rootView, ImageView contactHead, TextView contactName, ImageView ivRelationTag, ImageView ivTag, TextView tvOrderType, TextView tvUnionName) {
        this.rootView = rootView;
        this.contactHead = contactHead;
        this.contactName = contactName;
        this.ivRelationTag = ivRelationTag;
        this.ivTag = ivTag;
        this.tvOrderType = tvOrderType;
        this.tvUnionName = tvUnionName;
    }

    /**
     * Lookups go contact_head, contact_name, iv_relation_tag, iv_tag, tv_order_type,
     * tv_union_name, each nested inside the success of the one before. id always holds the id just
     * tried, so if the first four are found and tv_order_type is not, the exception names
     * tv_order_type and tv_union_name is never searched.
     */
    public static ItemContactBinding bind(View rootView) {
        int id = R.id.contact_head;
        ImageView contactHead = rootView.findViewById(id);
        if (contactHead != null) {
            id = R.id.contact_name;
            TextView contactName = rootView.findViewById(id);
            if (contactName != null) {
                id = R.id.iv_relation_tag;
                ImageView ivRelationTag = rootView.findViewById(id);
                if (ivRelationTag != null) {
                    id = R.id.iv_tag;
                    ImageView ivTag = rootView.findViewById(id);
                    if (ivTag != null) {
                        id = R.id.tv_order_type;
                        TextView tvOrderType = rootView.findViewById(id);
                        if (tvOrderType != null) {
                            id = R.id.tv_union_name;
                            TextView tvUnionName = rootView.findViewById(id);
                            if (tvUnionName != null) {
                                // All six children were found; the root cast to LinearLayout
                                // throws ClassCastException if the layout root is another type.
                                return new ItemContactBinding((LinearLayout) rootView, contactHead, contactName, ivRelationTag, ivTag, tvOrderType, tvUnionName);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the stored id becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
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
