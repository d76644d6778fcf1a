/*
 * Binds fragment_pta_shop_cart_dialog, which has a RelativeLayout root and five required children:
 * a title RelativeLayout, one RecyclerView and three TextViews. The inflate overloads create the
 * tree and defer to bind. bind finds each child by ID and builds the binding, and getRoot returns
 * the root view that was found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentPtaShopCartDialogBinding implements ViewBinding {
    public final RelativeLayout rlPtaShopTitle;

    /**
     * bind only looks this list up. It attaches no adapter or layout manager to it.
     */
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

    public static FragmentPtaShopCartDialogBinding bind(View view) {
        // Each lookup below is guarded by the previous one, so i ends up naming the first missing
        // ID. For example, if rl_pta_shop_title and rv_pta exist but tv_coin_tip does not, the
        // message names tv_coin_tip.
        int i = R.id.rl_pta_shop_title;
        RelativeLayout relativeLayout1 = view.findViewById(R.id.rl_pta_shop_title);
        if (relativeLayout1 != null) {
            i = R.id.rv_pta;
            RecyclerView recyclerView = view.findViewById(R.id.rv_pta);
            if (recyclerView != null) {
                i = R.id.tv_coin_tip;
                TextView textView1 = view.findViewById(R.id.tv_coin_tip);
                if (textView1 != null) {
                    i = R.id.tv_pta_pay;
                    TextView textView2 = view.findViewById(R.id.tv_pta_pay);
                    if (textView2 != null) {
                        i = R.id.tv_pta_pay_coin;
                        TextView textView3 = view.findViewById(R.id.tv_pta_pay_coin);
                        // The final check passes only when all five children exist. The root is
                        // then cast to RelativeLayout, which throws ClassCastException if the
                        // layout's root has another type.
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
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static FragmentPtaShopCartDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, so bind receives
        // the view it expects even when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_pta_shop_cart_dialog, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
