/*
 * Binds the item_live_gift_rank_list layout under a RelativeLayout root: two ImageViews, a
 * RecyclerView and three TextViews, looked up by ID in a fixed chain. inflate creates the tree and
 * hands it to bind, which nests one null check per view and builds the holder only in the
 * innermost branch, so a returned holder never has a null field. A missing view stops the chain
 * and produces a NullPointerException naming that view's resource ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLiveGiftRankListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivRankNum;
    public final ImageView ivRankUserAvatar;
    /**
     * bind only finds this RecyclerView; it attaches no adapter or layout manager.
     */
    public final RecyclerView rvGiftList;
    public final TextView tvGiftRankCoin;
    public final TextView tvGiftRankNickname;
    public final TextView tvRankNum;

    private ItemLiveGiftRankListBinding(RelativeLayout rootView, ImageView ivRankNum,
            ImageView ivRankUserAvatar, RecyclerView rvGiftList,
            TextView tvGiftRankCoin, TextView tvGiftRankNickname,
            TextView tvRankNum) {
        this.rootView = rootView;
        this.ivRankNum = ivRankNum;
        this.ivRankUserAvatar = ivRankUserAvatar;
        this.rvGiftList = rvGiftList;
        this.tvGiftRankCoin = tvGiftRankCoin;
        this.tvGiftRankNickname = tvGiftRankNickname;
        this.tvRankNum = tvRankNum;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemLiveGiftRankListBinding inflate(LayoutInflater inflater) {
        // A null parent means no LayoutParams are generated for the root, so its layout_
        // attributes wait for a container to assign params.
        return inflate(inflater, null, false);
    }

    public static ItemLiveGiftRankListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching; the addView below does the attach and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_live_gift_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveGiftRankListBinding bind(View rootView) {
        int id;
        // Labelled block: each failed check falls out to the break, skipping the return, so
        // control reaches the throw with id still naming the failed lookup.
        missingId:
        {
            // The order only affects the error: the first null in this sequence is the one
            // reported.
            id = R.id.iv_rank_num;
            ImageView ivRankNum = rootView.findViewById(R.id.iv_rank_num);
            if (ivRankNum != null) {
                id = R.id.iv_rank_user_avatar;
                ImageView ivRankUserAvatar = rootView.findViewById(R.id.iv_rank_user_avatar);
                if (ivRankUserAvatar != null) {
                    id = R.id.rv_gift_list;
                    RecyclerView rvGiftList = rootView.findViewById(R.id.rv_gift_list);
                    if (rvGiftList != null) {
                        id = R.id.tv_gift_rank_coin;
                        TextView tvGiftRankCoin = rootView.findViewById(R.id.tv_gift_rank_coin);
                        if (tvGiftRankCoin != null) {
                            id = R.id.tv_gift_rank_nickname;
                            TextView tvGiftRankNickname = rootView.findViewById(R.id.tv_gift_rank_nickname);
                            if (tvGiftRankNickname != null) {
                                id = R.id.tv_rank_num;
                                TextView tvRankNum = rootView.findViewById(R.id.tv_rank_num);
                                if (tvRankNum != null) {
                                    // The root is cast last, so a root that is not a
                                    // RelativeLayout throws ClassCastException even when all six
                                    // views exist.
                                    return new ItemLiveGiftRankListBinding((RelativeLayout) rootView, ivRankNum, ivRankUserAvatar, rvGiftList, tvGiftRankCoin, tvGiftRankNickname, tvRankNum);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if iv_rank_num, iv_rank_user_avatar and rv_gift_list exist but
        // tv_gift_rank_coin does not, id is tv_gift_rank_coin, the message ends in
        // id/tv_gift_rank_coin, and the nickname and rank-number lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
