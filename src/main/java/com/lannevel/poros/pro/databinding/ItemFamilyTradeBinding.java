/*
 * Holds typed references to the views of the item_family_trade layout so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind;
 * bind can also wrap a tree inflated elsewhere. bind finds each required child by ID and throws as
 * soon as one is absent, so a returned instance always has every field set. The instance only
 * stores these references and keeps no other state.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFamilyTradeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCheckDetail;

    @NonNull
    public final ImageView ivTrade;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both arguments, so this is the
     * root RelativeLayout itself and not a separate child.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvName;

    private ItemFamilyTradeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.ivCheckDetail = imageView;
        this.ivTrade = imageView2;
        this.rlContainer = relativeLayout2;
        this.tvName = textView;
    }

    @NonNull
    public static ItemFamilyTradeBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup just attempted, so when a lookup returns null the
        // exception below names that view. Each assignment must stay before its lookup, or the
        // message would name the wrong view. A child whose real type differs from its cast throws
        // ClassCastException instead.
        int id = R.id.iv_check_detail;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_check_detail);
        if (imageView != null) {
            id = R.id.iv_trade;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_trade);
            if (imageView2 != null) {
                // The root is cast only after two lookups, so a tree missing iv_check_detail
                // reports that before a non-RelativeLayout root would raise ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.tv_name;
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                if (textView != null) {
                    return new ItemFamilyTradeBinding(relativeLayout, imageView, imageView2, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
     * and the view stays detached.
     */
    @NonNull
    public static ItemFamilyTradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFamilyTradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout_ attributes become
        // LayoutParams from that parent. Attaching happens below only on request. attachToParent true with a
        // null parent throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.item_family_trade, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
