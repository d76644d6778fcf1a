package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds five children under a RelativeLayout root; construction happens only when all five lookups
 * succeed.
 */
public final class FragmentPtaShopCartDialogBinding implements ViewBinding {
    public final RelativeLayout rlPtaShopTitle;

    public final RecyclerView rvPta;

    public final TextView tvCoinTip;

    public final TextView tvPtaPay;

    public final TextView tvPtaPayCoin;

    private final RelativeLayout rootView;

    private FragmentPtaShopCartDialogBinding(RelativeLayout rootView, RelativeLayout rlPtaShopTitle,
                                             RecyclerView rvPta, TextView tvCoinTip,
                                             TextView tvPtaPay, TextView tvPtaPayCoin) {
        this.rootView = rootView;
        this.rlPtaShopTitle = rlPtaShopTitle;
        this.rvPta = rvPta;
        this.tvCoinTip = tvCoinTip;
        this.tvPtaPay = tvPtaPay;
        this.tvPtaPayCoin = tvPtaPayCoin;
    }

    /**
     * The root must be a RelativeLayout, or the cast throws after the lookups.
     */
    public static FragmentPtaShopCartDialogBinding bind(View view) {
        // i holds the ID being looked up, so the error names the first missing view.
        int i = 2131363906;
        RelativeLayout relativeLayout1 = view.findViewById(2131363906);
        if (relativeLayout1 != null) {
            i = 2131364013;
            RecyclerView recyclerView = view.findViewById(2131364013);
            if (recyclerView != null) {
                i = 2131364463;
                TextView textView1 = view.findViewById(2131364463);
                if (textView1 != null) {
                    i = 2131364767;
                    TextView textView2 = view.findViewById(2131364767);
                    if (textView2 != null) {
                        // tvPtaPay and tvPtaPayCoin are both TextViews; swapping their IDs or
                        // arguments would go unnoticed and bind the wrong text.
                        i = 2131364768;
                        TextView textView3 = view.findViewById(2131364768);
                        if (textView3 != null)
                            return new FragmentPtaShopCartDialogBinding((RelativeLayout) view, relativeLayout1, recyclerView, textView1, textView2, textView3);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentPtaShopCartDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPtaShopCartDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root is returned; the parent only supplies layout params.
        View view = inflater.inflate(2131558725, parent, false);
        // A null parent here makes addView throw.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
