/*
 * Holds typed views of the activity_manage_channel_member layout under a LinearLayout root: a host
 * avatar, a left icon, rows to add a host and managers, a managers RecyclerView and three text
 * views. bind resolves all eight children by id and fails fast on the first absent one; inflate
 * builds the tree and delegates to bind. Two ImageViews, two LinearLayouts and three TextViews
 * share types, so the constructor's parameter order alone decides which field gets which view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityManageChannelMemberBinding implements ViewBinding {
    public final ImageView ivHostHead;
    public final ImageView ivLeft;
    public final LinearLayout llAddHost;
    public final LinearLayout llAddManagers;
    private final LinearLayout rootView;
    public final RecyclerView rvManagers;
    public final TextView tvHostName;
    public final TextView tvTitle;
    public final TextView tvUpdate;

    /**
     * Parameters are assigned in declaration order. Swapping two same-typed arguments in bind
     * would still compile but bind the views to the wrong fields.
     */
    private ActivityManageChannelMemberBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.ivHostHead = imageView;
        this.ivLeft = imageView2;
        this.llAddHost = linearLayout2;
        this.llAddManagers = linearLayout3;
        this.rvManagers = recyclerView;
        this.tvHostName = textView;
        this.tvTitle = textView2;
        this.tvUpdate = textView3;
    }

    /**
     * Eight nested lookups run in a fixed order, with id reassigned before each. For example, if
     * iv_host_head through rv_managers are found but tv_host_name is missing, id is
     * R.id.tv_host_name at the throw and the message names it. tv_title and tv_update are then
     * never searched.
     */
    public static ActivityManageChannelMemberBinding bind(View view) {
        // Id of the view currently looked up, reported if it is missing
        int id = R.id.iv_host_head;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_host_head);
        if (imageView != null) {
            id = R.id.iv_left;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_left);
            if (imageView2 != null) {
                id = R.id.ll_add_host;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_add_host);
                if (linearLayout != null) {
                    id = R.id.ll_add_managers;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_add_managers);
                    if (linearLayout2 != null) {
                        id = R.id.rv_managers;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_managers);
                        if (recyclerView != null) {
                            id = R.id.tv_host_name;
                            TextView textView = (TextView) view.findViewById(R.id.tv_host_name);
                            if (textView != null) {
                                id = R.id.tv_title;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_title);
                                if (textView2 != null) {
                                    id = R.id.tv_update;
                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_update);
                                    if (textView3 != null) {
                                        // The root cast to LinearLayout happens last, so it can
                                        // only fail after all eight children were found.
                                        return new ActivityManageChannelMemberBinding((LinearLayout) view, imageView, imageView2, linearLayout, linearLayout2, recyclerView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses a null parent and no attach, so the returned root is detached.
     */
    public static ActivityManageChannelMemberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches here. With attachToParent true the root is added to viewGroup before bind, so
     * viewGroup must not be null, and the view stays added if bind throws.
     */
    public static ActivityManageChannelMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_manage_channel_member, viewGroup, false);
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
