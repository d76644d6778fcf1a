/*
 * Wraps the views of the fragment_open_packet layout in typed fields. inflate builds the layout
 * and hands its root to bind. bind looks up each of the eight required children by ID and either
 * builds the binding or throws, naming the first child it could not find. The fields are set once
 * in the private constructor, so an instance always refers to the single inflated tree that
 * getRoot returns.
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

public final class FragmentOpenPacketBinding implements ViewBinding {
    /**
     * Every public view field is non-null once an instance exists, because bind calls the
     * constructor only after all eight lookups returned a view.
     */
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

    public static FragmentOpenPacketBinding bind(View view) {
        // i is advanced before each lookup, so it always holds the ID being searched for. For
        // example, if iv_close and ll_money are found but ll_prize_container is not, i still
        // equals R.id.ll_prize_container when control falls out of the nest.
        int i = R.id.iv_close;
        ImageView imageView = view.findViewById(R.id.iv_close);
        if (imageView != null) {
            i = R.id.ll_money;
            LinearLayout linearLayout = view.findViewById(R.id.ll_money);
            if (linearLayout != null) {
                i = R.id.ll_prize_container;
                RelativeLayout relativeLayout = view.findViewById(R.id.ll_prize_container);
                if (relativeLayout != null) {
                    i = R.id.tv_desc;
                    TextView textView1 = view.findViewById(R.id.tv_desc);
                    if (textView1 != null) {
                        i = R.id.tv_money;
                        TextView textView2 = view.findViewById(R.id.tv_money);
                        if (textView2 != null) {
                            i = R.id.tv_status;
                            TextView textView3 = view.findViewById(R.id.tv_status);
                            if (textView3 != null) {
                                i = R.id.tv_title;
                                TextView textView4 = view.findViewById(R.id.tv_title);
                                if (textView4 != null) {
                                    i = R.id.tv_yuan;
                                    TextView textView5 = view.findViewById(R.id.tv_yuan);
                                    // This is reached only when all eight lookups succeeded. The
                                    // root is cast to LinearLayout, so a layout with another root
                                    // type fails here with a ClassCastException instead of the
                                    // missing-view error.
                                    if (textView5 != null)
                                        return new FragmentOpenPacketBinding((LinearLayout) view, imageView, linearLayout, relativeLayout, textView1, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer ID left in i into its resource name, so the exception message names
        // the view instead of showing a bare number.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentOpenPacketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOpenPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false lets the inflater build layout params from
        // that parent while still returning the layout's own root. That root is what bind needs,
        // whereas inflating with true would return the parent instead.
        View view = inflater.inflate(R.layout.fragment_open_packet, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
