/*
 * Binds the fragment_receive_like_card_dialog layout, rooted in a LinearLayout, to four public
 * view fields, using this module's own R class. inflate produces the view tree and delegates to
 * bind. bind finds the children in order and either returns a full binding or throws on the first
 * missing id.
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

public final class FragmentReceiveLikeCardDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. The four public fields are non-null on any instance because only bind
     * constructs one, and only after its null checks.
     */
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvGiftCardName;
    public final TextView tvGiftCardTips;
    public final TextView tvTitle;

    private FragmentReceiveLikeCardDialogBinding(LinearLayout rootView, ImageView ivClose, TextView tvGiftCardName, TextView tvGiftCardTips, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGiftCardName = tvGiftCardName;
        this.tvGiftCardTips = tvGiftCardTips;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceiveLikeCardDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the inflated root detached.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveLikeCardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so that it returns the layout root. When requested,
        // the root is attached manually on the next lines.
        View root = inflater.inflate(R.layout.fragment_receive_like_card_dialog, parent, false);
        // A null parent combined with attachToParent set to true throws a NullPointerException in
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveLikeCardDialogBinding bind(View rootView) {
        // id always names the view whose lookup is in progress. After a miss, the throw reports
        // that view and skips the rest.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.tv_gift_card_name;
            TextView tvGiftCardName = (TextView) rootView.findViewById(R.id.tv_gift_card_name);
            if (tvGiftCardName != null) {
                id = R.id.tv_gift_card_tips;
                TextView tvGiftCardTips = (TextView) rootView.findViewById(R.id.tv_gift_card_tips);
                if (tvGiftCardTips != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The cast requires the bound root to be a LinearLayout.
                        return new FragmentReceiveLikeCardDialogBinding((LinearLayout) rootView, ivClose, tvGiftCardName, tvGiftCardTips, tvTitle);
                    }
                }
            }
        }
        // Example: if iv_close is absent, the first check fails, id is still R.id.iv_close, and
        // none of the other three lookups run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
