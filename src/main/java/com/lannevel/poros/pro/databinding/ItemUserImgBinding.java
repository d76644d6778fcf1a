/*
 * Binds the item_user_img layout. inflate builds the tree, and bind looks up three ImageViews by
 * id in the order delete, select, video cover. It stops at the first one missing and throws
 * NullPointerException with that id's resource name. The root itself is stored twice, as rootView
 * and as rlSelect, so both fields refer to one RelativeLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemUserImgBinding implements ViewBinding {
    public final ImageView ivDelete;
    public final ImageView ivSelect;
    public final ImageView ivVideoCover;
    public final RelativeLayout rlSelect;
    private final RelativeLayout rootView;

    /**
     * rlSelect receives the same object as rootView from bind, so changes made through either
     * field affect the root.
     */
    private ItemUserImgBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.ivDelete = imageView;
        this.ivSelect = imageView2;
        this.ivVideoCover = imageView3;
        this.rlSelect = relativeLayout2;
    }

    public static ItemUserImgBinding bind(View view) {
        int id = R.id.iv_delete;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.iv_select;
            ImageView imageView2 = (ImageView) view.findViewById(id);
            if (imageView2 != null) {
                id = R.id.iv_video_cover;
                ImageView imageView3 = (ImageView) view.findViewById(id);
                if (imageView3 != null) {
                    // The root is cast once and passed for both RelativeLayout parameters. A root
                    // that is not a RelativeLayout throws ClassCastException only after all three
                    // lookups succeed.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new ItemUserImgBinding(relativeLayout, imageView, imageView2, imageView3, relativeLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemUserImgBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the root's layout params from XML are not applied and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false and addView runs only when attachToParent is true, so attachToParent true needs a non-null
     * parent.
     */
    public static ItemUserImgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_user_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
