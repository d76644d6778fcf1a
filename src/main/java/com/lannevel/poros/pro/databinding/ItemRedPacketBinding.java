/*
 * Holds typed references to the views of the item_red_packet layout, whose root is a
 * RelativeLayout containing a head image, a money row and three text views. Both inflate overloads
 * build the layout and pass it to bind. bind looks up each child by ID in a fixed order. It either
 * returns a binding with every field set, or throws naming the first view it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemRedPacketBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivHead;

    public final LinearLayout llMoney;

    /**
     * Not found by ID: bind fills this with the root view itself, cast to RelativeLayout, so it is
     * the same object getRoot returns.
     */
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
     * Before each lookup the ID is stored in i, so a null result drops straight to the throw with
     * i naming that view. For example, if ll_money is absent, i holds R.id.ll_money, the text
     * views are never searched, and the message names ll_money.
     */
    public static ItemRedPacketBinding bind(View rootView) {
        int i = R.id.iv_head;
        ImageView ivHead = rootView.findViewById(R.id.iv_head);
        if (ivHead != null) {
            i = R.id.ll_money;
            LinearLayout llMoney = rootView.findViewById(R.id.ll_money);
            if (llMoney != null) {
                // This cast runs only after both earlier lookups succeed, and it throws
                // ClassCastException if the root is not a RelativeLayout.
                RelativeLayout rlContainer = (RelativeLayout) rootView;
                i = R.id.tv_money;
                TextView tvMoney = rootView.findViewById(R.id.tv_money);
                if (tvMoney != null) {
                    i = R.id.tv_name;
                    TextView tvName = rootView.findViewById(R.id.tv_name);
                    if (tvName != null) {
                        i = R.id.tv_time;
                        TextView tvTime = rootView.findViewById(R.id.tv_time);
                        if (tvTime != null) {
                            i = R.id.tv_yuan;
                            TextView tvYuan = rootView.findViewById(R.id.tv_yuan);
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
        // With a null parent the root receives no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout parameters.
        // Attaching is then done by hand with addView, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
