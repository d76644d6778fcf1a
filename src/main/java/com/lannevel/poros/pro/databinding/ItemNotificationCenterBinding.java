/*
 * Binds the item_notification_center layout: an anchor-head ImageView and six TextViews under a
 * LinearLayout root. inflate creates the tree from the app's layout and hands it to bind, which
 * checks seven IDs in a nested chain and builds the holder only when every view is found. The
 * imported R is the library one, so iv_anchor_head and tv_content are read through it while the
 * layout and the other five IDs are qualified to the app's R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationCenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivAnchorHead;
    public final TextView tvAnchorName;
    public final TextView tvContent;
    public final TextView tvReadDetail;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvUnread;

    private ItemNotificationCenterBinding(LinearLayout rootView, ImageView ivAnchorHead,
            TextView tvAnchorName, TextView tvContent, TextView tvReadDetail,
            TextView tvTime, TextView tvTitle, TextView tvUnread) {
        this.rootView = rootView;
        this.ivAnchorHead = ivAnchorHead;
        this.tvAnchorName = tvAnchorName;
        this.tvContent = tvContent;
        this.tvReadDetail = tvReadDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnread = tvUnread;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationCenterBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater generates no LayoutParams for the root, so its layout_
        // attributes are not applied here.
        return inflate(inflater, null, false);
    }

    public static ItemNotificationCenterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is fully qualified to the app's R class, because the plain R import points at
        // the library class. attachToRoot stays false and the optional addView needs a non-null
        // parent.
        View root = inflater.inflate(com.lannevel.poros.pro.R.layout.item_notification_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNotificationCenterBinding bind(View rootView) {
        // Holds the ID under lookup so the error can name the first missing view.
        int id;
        missingId:
        {
            // This ID and tv_content come from the imported library R class; the rest are fully
            // qualified to the app's R class.
            id = R.id.iv_anchor_head;
            ImageView ivAnchorHead = rootView.findViewById(R.id.iv_anchor_head);
            if (ivAnchorHead != null) {
                id = com.lannevel.poros.pro.R.id.tv_anchor_name;
                TextView tvAnchorName = rootView.findViewById(com.lannevel.poros.pro.R.id.tv_anchor_name);
                if (tvAnchorName != null) {
                    id = R.id.tv_content;
                    TextView tvContent = rootView.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        id = com.lannevel.poros.pro.R.id.tv_read_detail;
                        TextView tvReadDetail = rootView.findViewById(com.lannevel.poros.pro.R.id.tv_read_detail);
                        if (tvReadDetail != null) {
                            id = com.lannevel.poros.pro.R.id.tv_time;
                            TextView tvTime = rootView.findViewById(com.lannevel.poros.pro.R.id.tv_time);
                            if (tvTime != null) {
                                id = com.lannevel.poros.pro.R.id.tv_title;
                                TextView tvTitle = rootView.findViewById(com.lannevel.poros.pro.R.id.tv_title);
                                if (tvTitle != null) {
                                    id = com.lannevel.poros.pro.R.id.tv_unread;
                                    TextView tvUnread = rootView.findViewById(com.lannevel.poros.pro.R.id.tv_unread);
                                    if (tvUnread != null) {
                                        // The LinearLayout cast runs after all seven lookups
                                        // succeed and throws ClassCastException for another root
                                        // type.
                                        return new ItemNotificationCenterBinding((LinearLayout) rootView, ivAnchorHead, tvAnchorName, tvContent, tvReadDetail, tvTime, tvTitle, tvUnread);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: iv_anchor_head, tv_anchor_name and tv_content present but tv_read_detail
        // absent: id holds tv_read_detail, the time, title and unread lookups never run, and the
        // message ends in id/tv_read_detail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
