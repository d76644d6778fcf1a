/*
 * Turns the item_couple_card layout into a holder for a card image, money text, original price
 * text and selection image. The root LinearLayout is exposed twice, as the root and as itemLlCard.
 * Both inflate overloads inflate the layout and call bind, which finds the four children by id and
 * throws naming the first missing one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemCoupleCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView itemIvCpCard;
    /**
     * Set from the root view itself in bind, so it is the same object getRoot returns.
     */
    public final LinearLayout itemLlCard;
    public final TextView itemTvCardMoney;
    public final TextView itemTvCardOriPrice;
    public final ImageView ivCpCardSelect;

    private ItemCoupleCardBinding(LinearLayout rootView, ImageView itemIvCpCard, LinearLayout itemLlCard, TextView itemTvCardMoney, TextView itemTvCardOriPrice, ImageView ivCpCardSelect) {
        this.rootView = rootView;
        this.itemIvCpCard = itemIvCpCard;
        this.itemLlCard = itemLlCard;
        this.itemTvCardMoney = itemTvCardMoney;
        this.itemTvCardOriPrice = itemTvCardOriPrice;
        this.ivCpCardSelect = ivCpCardSelect;
    }

    /**
     * Lookups go item_iv_cp_card, item_tv_card_money, item_tv_card_ori_price, iv_cp_card_select,
     * with id set before each so the message names the first missing view.
     */
    public static ItemCoupleCardBinding bind(View rootView) {
        int id = R.id.item_iv_cp_card;
        ImageView itemIvCpCard = rootView.findViewById(id);
        if (itemIvCpCard != null) {
            // The root is cast here rather than looked up, so a root that is not a LinearLayout
            // throws ClassCastException right after the first lookup succeeds. If item_iv_cp_card
            // is missing, this cast is never reached.
            LinearLayout itemLlCard = (LinearLayout) rootView;
            id = R.id.item_tv_card_money;
            TextView itemTvCardMoney = rootView.findViewById(id);
            if (itemTvCardMoney != null) {
                id = R.id.item_tv_card_ori_price;
                TextView itemTvCardOriPrice = rootView.findViewById(id);
                if (itemTvCardOriPrice != null) {
                    id = R.id.iv_cp_card_select;
                    ImageView ivCpCardSelect = rootView.findViewById(id);
                    if (ivCpCardSelect != null) {
                        // itemLlCard is passed as both the root and the card layout, so the two
                        // fields hold one object.
                        return new ItemCoupleCardBinding(itemLlCard, itemIvCpCard, itemLlCard, itemTvCardMoney, itemTvCardOriPrice, ivCpCardSelect);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCoupleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCoupleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only supplies layout params and must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_couple_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
