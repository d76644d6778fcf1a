/*
 * Turns the item_choose_memeber layout into a holder for its RelativeLayout root, check image,
 * head image and name text. Either inflate overload inflates the layout and hands it to bind. bind
 * looks up the three children in a fixed order and throws if one is missing.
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

public final class ItemChooseMemeberBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivCheck;
    public final ImageView ivHead;
    public final TextView name;

    private ItemChooseMemeberBinding(RelativeLayout rootView, ImageView ivCheck, ImageView ivHead, TextView name) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivHead = ivHead;
        this.name = name;
    }

    /**
     * Lookups run in the order iv_check, iv_head, name, and id always holds the one just tried. If
     * iv_check and iv_head are found but name is not, the exception names name. The RelativeLayout
     * cast is reached only once all three are found.
     */
    public static ItemChooseMemeberBinding bind(View rootView) {
        int id = R.id.iv_check;
        ImageView ivCheck = rootView.findViewById(id);
        if (ivCheck != null) {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead != null) {
                id = R.id.name;
                TextView name = rootView.findViewById(id);
                if (name != null) {
                    return new ItemChooseMemeberBinding((RelativeLayout) rootView, ivCheck, ivHead, name);
                }
            }
        }
        // Reached only on a failed lookup; the id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemChooseMemeberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseMemeberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only; the add happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_choose_memeber, parent, false);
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
