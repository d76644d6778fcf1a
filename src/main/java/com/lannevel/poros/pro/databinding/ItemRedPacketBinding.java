package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are only created by bind, so every view field is non-null once constructed.
 */
public final class ItemRedPacketBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivHead;

    public final LinearLayout llMoney;

    public final RelativeLayout rlContainer;

    public final TextView tvMoney;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvYuan;

    private ItemRedPacketBinding(RelativeLayout rootView, ImageView ivHead, LinearLayout llMoney,
                                 RelativeLayout rlContainer, TextView tvMoney, TextView tvName,
                                 TextView tvTime, TextView tvYuan) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llMoney = llMoney;
        this.rlContainer = rlContainer;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvYuan = tvYuan;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each required view is looked up in a fixed order, stopping at the first null. i is set
     * before every lookup, so the exception names the view that was missing. For example, a
     * missing tvMoney reports tvMoney's resource name, not llMoney's.
     */
    public static ItemRedPacketBinding bind(View rootView) {
        int i = 2131363029;
        ImageView ivHead = rootView.findViewById(2131363029);
        if (ivHead != null) {
            i = 2131363336;
            LinearLayout llMoney = rootView.findViewById(2131363336);
            if (llMoney != null) {
                // rlContainer is the root itself rather than a child, so it and getRoot() are the
                // same object. A root that is not a RelativeLayout throws ClassCastException here.
                RelativeLayout rlContainer = (RelativeLayout) rootView;
                i = 2131364698;
                TextView tvMoney = rootView.findViewById(2131364698);
                if (tvMoney != null) {
                    i = 2131364709;
                    TextView tvName = rootView.findViewById(2131364709);
                    if (tvName != null) {
                        i = 2131364899;
                        TextView tvTime = rootView.findViewById(2131364899);
                        if (tvTime != null) {
                            i = 2131364961;
                            TextView tvYuan = rootView.findViewById(2131364961);
                            if (tvYuan != null) {
                                return new ItemRedPacketBinding((RelativeLayout) rootView, ivHead, llMoney,
                                        rlContainer, tvMoney, tvName, tvTime, tvYuan);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemRedPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so it returns the new item view instead of parent, and
     * bind needs that item view. parent still supplies the layout params. attachToParent true with
     * a null parent throws at addView.
     */
    public static ItemRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View view = inflater.inflate(2131558879, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
