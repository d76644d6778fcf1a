/*
 * Binds a shop item layout rooted in a RelativeLayout with five required children, one of them a
 * RecyclerView, and exposes the root again as the public field layout. bind walks the children in
 * a fixed order, casts the root partway through, and throws naming the first missing child.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemPtaShopBinding implements ViewBinding {
    /**
     * The same instance as the public field layout; both come from the view passed to bind.
     */
    private final RelativeLayout rootView;
    public final ImageView itemIvPtaCheck;
    public final ImageView itemIvPtaImage;
    public final TextView itemTvPtaName;
    public final RelativeLayout layout;
    /**
     * The binding only holds this reference; no adapter or layout manager is set here.
     */
    public final RecyclerView rvPtaTime;
    public final TextView tvPtaPayCoin;

    private ItemPtaShopBinding(RelativeLayout rootView, ImageView itemIvPtaCheck, ImageView itemIvPtaImage, TextView itemTvPtaName, RelativeLayout layout, RecyclerView rvPtaTime, TextView tvPtaPayCoin) {
        this.rootView = rootView;
        this.itemIvPtaCheck = itemIvPtaCheck;
        this.itemIvPtaImage = itemIvPtaImage;
        this.itemTvPtaName = itemTvPtaName;
        this.layout = layout;
        this.rvPtaTime = rvPtaTime;
        this.tvPtaPayCoin = tvPtaPayCoin;
    }

    public static ItemPtaShopBinding bind(View view) {
        // i holds the ID currently being looked up. For example, a missing rv_pta_time leaves i as
        // R.id.rv_pta_time, so the exception message names that ID.
        int i = R.id.item_iv_pta_check;
        ImageView itemIvPtaCheck = (ImageView) view.findViewById(R.id.item_iv_pta_check);
        if (itemIvPtaCheck != null) {
            i = R.id.item_iv_pta_image;
            ImageView itemIvPtaImage = (ImageView) view.findViewById(R.id.item_iv_pta_image);
            if (itemIvPtaImage != null) {
                i = R.id.item_tv_pta_name;
                TextView itemTvPtaName = (TextView) view.findViewById(R.id.item_tv_pta_name);
                if (itemTvPtaName != null) {
                    // The root is cast here, after the first three lookups. A root that is not a
                    // RelativeLayout therefore throws ClassCastException only when those three
                    // children exist. No lookup is made for layout.
                    RelativeLayout layout = (RelativeLayout) view;
                    i = R.id.rv_pta_time;
                    RecyclerView rvPtaTime = (RecyclerView) view.findViewById(R.id.rv_pta_time);
                    if (rvPtaTime != null) {
                        i = R.id.tv_pta_pay_coin;
                        TextView tvPtaPayCoin = (TextView) view.findViewById(R.id.tv_pta_pay_coin);
                        if (tvPtaPayCoin != null) {
                            // layout fills two slots: rootView and the public layout field.
                            return new ItemPtaShopBinding(layout, itemIvPtaCheck, itemIvPtaImage, itemTvPtaName, layout, rvPtaTime, tvPtaPayCoin);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemPtaShopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPtaShopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Because inflate does not attach the view, the returned view is the shop item itself.
        // addView then attaches it when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_pta_shop, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
