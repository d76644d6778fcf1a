/*
 * Binds the push-toast layout. inflate loads view_push_toast_play, then bind looks up each
 * required child by ID and passes them to the private constructor, so every public field is
 * non-null once an instance exists. The root is also stored as llPushContent, so that field and
 * getRoot return the same ConstraintLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ViewPushToastPlayBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final View bg;

    public final ImageView icon;

    public final ImageView ivHead;

    public final ConstraintLayout llPushContent;

    public final TextView tvContent;

    public final TextView tvTitle;

    private ViewPushToastPlayBinding(ConstraintLayout rootView, View bg, ImageView icon, ImageView ivHead, ConstraintLayout llPushContent, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.icon = icon;
        this.ivHead = ivHead;
        this.llPushContent = llPushContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static ViewPushToastPlayBinding bind(View rootView) {
        // The IDs come from three generated R classes: the imported uikit one, the HMS one and the
        // app's own. Each lookup succeeds only if its constant matches an id in the inflated tree.
        int id = R.id.bg;
        View bg = rootView.findViewById(id);
        if (bg != null) {
            id = com.huawei.hms.R.id.icon;
            final ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = com.lannevel.poros.pro.R.id.iv_head;
                final ImageView ivHead = rootView.findViewById(id);
                if (ivHead != null) {
                    // This is not a lookup: the root is cast directly, so a root that is not a
                    // ConstraintLayout fails with ClassCastException rather than the missing-view
                    // error below.
                    final ConstraintLayout llPushContent = (ConstraintLayout) rootView;
                    id = R.id.tv_content;
                    final TextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = com.lannevel.poros.pro.R.id.tv_title;
                        final TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            return new ViewPushToastPlayBinding((ConstraintLayout) rootView, bg, icon, ivHead, llPushContent, tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        // id still holds the constant of the first lookup that returned null, because each branch
        // sets it just before searching. If bg and icon are found but iv_head is not, the message
        // names iv_head.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewPushToastPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPushToastPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lannevel.poros.pro.R.layout.view_push_toast_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
