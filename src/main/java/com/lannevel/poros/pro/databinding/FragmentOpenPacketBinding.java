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
 * Holds the views of one inflated layout so callers need not look them up again. No instance
 * exists unless all eight children were found, so every field is non-null.
 */
public final class FragmentOpenPacketBinding implements ViewBinding {
    public final ImageView ivClose;

    public final LinearLayout llMoney;

    public final RelativeLayout llPrizeContainer;

    public final TextView tvDesc;

    public final TextView tvMoney;

    public final TextView tvStatus;

    public final TextView tvTitle;

    public final TextView tvYuan;

    private final LinearLayout rootView;

    private FragmentOpenPacketBinding(LinearLayout rootView, ImageView ivClose,
                                      LinearLayout llMoney, RelativeLayout llPrizeContainer, TextView tvDesc,
                                      TextView tvMoney, TextView tvStatus, TextView tvTitle,
                                      TextView tvYuan) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llMoney = llMoney;
        this.llPrizeContainer = llPrizeContainer;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvYuan = tvYuan;
    }

    /**
     * Also requires the root itself to be a LinearLayout; otherwise the cast in the return throws
     * ClassCastException after all lookups succeed.
     */
    public static FragmentOpenPacketBinding bind(View view) {
        // i always holds the ID currently being looked up, so the message below names exactly the
        // first view that came back null, in this order.
        int i = 2131362970;
        ImageView imageView = view.findViewById(2131362970);
        if (imageView != null) {
            i = 2131363336;
            LinearLayout linearLayout = view.findViewById(2131363336);
            if (linearLayout != null) {
                i = 2131363351;
                RelativeLayout relativeLayout = view.findViewById(2131363351);
                if (relativeLayout != null) {
                    i = 2131364522;
                    TextView textView1 = view.findViewById(2131364522);
                    if (textView1 != null) {
                        i = 2131364698;
                        TextView textView2 = view.findViewById(2131364698);
                        if (textView2 != null) {
                            i = 2131364861;
                            TextView textView3 = view.findViewById(2131364861);
                            if (textView3 != null) {
                                i = 2131364904;
                                TextView textView4 = view.findViewById(2131364904);
                                if (textView4 != null) {
                                    i = 2131364961;
                                    TextView textView5 = view.findViewById(2131364961);
                                    if (textView5 != null)
                                        return new FragmentOpenPacketBinding((LinearLayout) view, imageView, linearLayout, relativeLayout, textView1, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if ivClose is found but llMoney is not,
        // i still holds the second ID and that name is reported.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentOpenPacketBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no LayoutParams to go into until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentOpenPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is returned and
        // bound. The parent still supplies layout params, and attaching is done below.
        View view = inflater.inflate(2131558722, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
