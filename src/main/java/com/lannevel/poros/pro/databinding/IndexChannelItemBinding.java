/*
 * Binds index_channel_item, resolved through the imported uikit R class, whose root is a
 * LinearLayout that is also exposed as rlChannel. inflate creates the root and passes it to bind.
 * bind requires iv_channel_block, tv_ait, tv_content, tv_name and tv_unread_count in that order,
 * and throws naming the first one it cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class IndexChannelItemBinding implements ViewBinding {
    /**
     * ivChannelBlock is the only image in the binding. The other four children are TextViews.
     */
    public final ImageView ivChannelBlock;
    public final LinearLayout rlChannel;
    public final TextView tvAit;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvUnreadCount;

    private final LinearLayout rootView;

    private IndexChannelItemBinding(LinearLayout rootView, ImageView ivChannelBlock, LinearLayout rlChannel, TextView tvAit, TextView tvContent, TextView tvName, TextView tvUnreadCount) {
        this.rootView = rootView;
        this.ivChannelBlock = ivChannelBlock;
        this.rlChannel = rlChannel;
        this.tvAit = tvAit;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvUnreadCount = tvUnreadCount;
    }

    public static IndexChannelItemBinding bind(View view) {
        int id = R.id.iv_channel_block;
        ImageView ivChannelBlock = (ImageView) view.findViewById(id);
        if (ivChannelBlock != null) {
            // The root is cast after the first lookup. A missing iv_channel_block therefore gives
            // NullPointerException before the root's type is checked. Otherwise a root that is not
            // a LinearLayout gives ClassCastException here.
            LinearLayout rlChannel = (LinearLayout) view;
            id = R.id.tv_ait;
            TextView tvAit = (TextView) view.findViewById(id);
            if (tvAit != null) {
                id = R.id.tv_content;
                TextView tvContent = (TextView) view.findViewById(id);
                if (tvContent != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) view.findViewById(id);
                    if (tvName != null) {
                        id = R.id.tv_unread_count;
                        TextView tvUnreadCount = (TextView) view.findViewById(id);
                        if (tvUnreadCount != null) {
                            // rlChannel is passed twice, as the root and as the field, so both
                            // hold the same LinearLayout.
                            return new IndexChannelItemBinding(rlChannel, ivChannelBlock, rlChannel, tvAit, tvContent, tvName, tvUnreadCount);
                        }
                    }
                }
            }
        }
        // Only the first missing ID is named. Example: with tv_content absent, the message names
        // tv_content, and tv_name and tv_unread_count are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static IndexChannelItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so the returned view is the item's own root. addView runs before
     * bind, so a failed bind leaves the root inside viewGroup.
     */
    public static IndexChannelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.index_channel_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Same object as rlChannel, typed as LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
