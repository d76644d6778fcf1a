/*
 * Binds twenty-two child views of mixed types, including two nested ConstraintLayouts and a
 * LottieAnimationView, under a ConstraintLayout root. inflate() builds the tree and hands it to
 * bind(), which resolves every child by id in declaration order, stopping at the first absent one,
 * and packs the results into one immutable holder. Views inside the nested layouts are bound
 * straight from the root, so callers need not search inside conslContanier or
 * constraintLayoutBottom themselves. The holder keeps strong references to all twenty-two views,
 * so it keeps the whole tree reachable for as long as it is held.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class DialogFGiftBoxBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * bgBoxCount and bgBoxKeyCount are plain View, so their lookups accept any class.
     */
    public final View bgBoxCount;

    public final View bgBoxKeyCount;

    public final ImageView civAvatar;

    /**
     * A nested ConstraintLayout inside the root, not the root itself; getRoot() returns the outer
     * one.
     */
    public final ConstraintLayout conslContanier;

    public final ConstraintLayout constraintLayoutBottom;

    public final ImageView ivAddGiftBox;

    public final ImageView ivAddGiftBoxKey;

    public final ImageView ivGiftBox;

    public final ImageView ivIconGift;

    public final ImageView ivIconGiftKey;

    public final ImageView ivIconToGiftPool;

    /**
     * Its lookup is the twelfth of twenty-two, so a missing lottie_open_gift_box stops binding
     * before any TextView is checked.
     */
    public final LottieAnimationView lottieOpenGiftBox;

    public final TextView tvBackPack;

    public final TextView tvGetGiftBubble;

    public final TextView tvGiftBoxCount;

    public final TextView tvGiftBoxKeyCount;

    public final TextView tvInviteOpen;

    public final TextView tvInviteToCp;

    public final TextView tvOpen;

    public final TextView tvSurplusBox;

    public final TextView tvSurplusTitle;

    /**
     * viewStage is also a plain View and is the last lookup, so it is checked only when all
     * twenty-one before it were found.
     */
    public final View viewStage;

    /**
     * Takes the root plus the twenty-two children in the same order bind() resolves them; only
     * bind() calls it.
     */
    private DialogFGiftBoxBinding(ConstraintLayout rootView, View bgBoxCount, View bgBoxKeyCount,
            ImageView civAvatar, ConstraintLayout conslContanier,
            ConstraintLayout constraintLayoutBottom, ImageView ivAddGiftBox,
            ImageView ivAddGiftBoxKey, ImageView ivGiftBox, ImageView ivIconGift,
            ImageView ivIconGiftKey, ImageView ivIconToGiftPool,
            LottieAnimationView lottieOpenGiftBox, TextView tvBackPack, TextView tvGetGiftBubble,
            TextView tvGiftBoxCount, TextView tvGiftBoxKeyCount, TextView tvInviteOpen,
            TextView tvInviteToCp, TextView tvOpen, TextView tvSurplusBox, TextView tvSurplusTitle,
            View viewStage) {
        this.rootView = rootView;
        this.bgBoxCount = bgBoxCount;
        this.bgBoxKeyCount = bgBoxKeyCount;
        this.civAvatar = civAvatar;
        this.conslContanier = conslContanier;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.ivAddGiftBox = ivAddGiftBox;
        this.ivAddGiftBoxKey = ivAddGiftBoxKey;
        this.ivGiftBox = ivGiftBox;
        this.ivIconGift = ivIconGift;
        this.ivIconGiftKey = ivIconGiftKey;
        this.ivIconToGiftPool = ivIconToGiftPool;
        this.lottieOpenGiftBox = lottieOpenGiftBox;
        this.tvBackPack = tvBackPack;
        this.tvGetGiftBubble = tvGetGiftBubble;
        this.tvGiftBoxCount = tvGiftBoxCount;
        this.tvGiftBoxKeyCount = tvGiftBoxKeyCount;
        this.tvInviteOpen = tvInviteOpen;
        this.tvInviteToCp = tvInviteToCp;
        this.tvOpen = tvOpen;
        this.tvSurplusBox = tvSurplusBox;
        this.tvSurplusTitle = tvSurplusTitle;
        this.viewStage = viewStage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root's layout_ attributes are dropped during inflation; pass a parent to
     * keep them.
     */
    public static DialogFGiftBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFGiftBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; addView below attaches only on request, and a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.dialog_f_gift_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each typed assignment casts the found view, so an id present with the wrong class throws
     * ClassCastException rather than the missing-view exception below.
     */
    public static DialogFGiftBoxBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bg_box_count;
            View bgBoxCount = rootView.findViewById(id);
            if (bgBoxCount == null) {
                break missingId;
            }

            id = R.id.bg_box_key_count;
            View bgBoxKeyCount = rootView.findViewById(id);
            if (bgBoxKeyCount == null) {
                break missingId;
            }

            id = R.id.civ_avatar;
            ImageView civAvatar = rootView.findViewById(id);
            if (civAvatar == null) {
                break missingId;
            }

            // Found from the root even though it is nested; findViewById returns the first match
            // in the subtree, so a repeated id binds whichever comes first.
            id = R.id.consl_contanier;
            ConstraintLayout conslContanier = rootView.findViewById(id);
            if (conslContanier == null) {
                break missingId;
            }

            id = R.id.constraint_layout_bottom;
            ConstraintLayout constraintLayoutBottom = rootView.findViewById(id);
            if (constraintLayoutBottom == null) {
                break missingId;
            }

            id = R.id.iv_add_gift_box;
            ImageView ivAddGiftBox = rootView.findViewById(id);
            if (ivAddGiftBox == null) {
                break missingId;
            }

            id = R.id.iv_add_gift_box_key;
            ImageView ivAddGiftBoxKey = rootView.findViewById(id);
            if (ivAddGiftBoxKey == null) {
                break missingId;
            }

            id = R.id.iv_gift_box;
            ImageView ivGiftBox = rootView.findViewById(id);
            if (ivGiftBox == null) {
                break missingId;
            }

            id = R.id.iv_icon_gift;
            ImageView ivIconGift = rootView.findViewById(id);
            if (ivIconGift == null) {
                break missingId;
            }

            id = R.id.iv_icon_gift_key;
            ImageView ivIconGiftKey = rootView.findViewById(id);
            if (ivIconGiftKey == null) {
                break missingId;
            }

            id = R.id.iv_icon_to_gift_pool;
            ImageView ivIconToGiftPool = rootView.findViewById(id);
            if (ivIconToGiftPool == null) {
                break missingId;
            }

            id = R.id.lottie_open_gift_box;
            LottieAnimationView lottieOpenGiftBox = rootView.findViewById(id);
            if (lottieOpenGiftBox == null) {
                break missingId;
            }

            // From here on all lookups are TextViews; the twelve views above must already be
            // present for this one to run.
            id = R.id.tv_back_pack;
            TextView tvBackPack = rootView.findViewById(id);
            if (tvBackPack == null) {
                break missingId;
            }

            id = R.id.tv_get_gift_bubble;
            TextView tvGetGiftBubble = rootView.findViewById(id);
            if (tvGetGiftBubble == null) {
                break missingId;
            }

            id = R.id.tv_gift_box_count;
            TextView tvGiftBoxCount = rootView.findViewById(id);
            if (tvGiftBoxCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_box_key_count;
            TextView tvGiftBoxKeyCount = rootView.findViewById(id);
            if (tvGiftBoxKeyCount == null) {
                break missingId;
            }

            id = R.id.tv_invite_open;
            TextView tvInviteOpen = rootView.findViewById(id);
            if (tvInviteOpen == null) {
                break missingId;
            }

            id = R.id.tv_invite_to_cp;
            TextView tvInviteToCp = rootView.findViewById(id);
            if (tvInviteToCp == null) {
                break missingId;
            }

            // Worked case: if tv_open is the first absent id, eighteen lookups succeed, the break
            // leaves id at R.id.tv_open, and the message names tv_open alone even if later ids are
            // also absent.
            id = R.id.tv_open;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_surplus_box;
            TextView tvSurplusBox = rootView.findViewById(id);
            if (tvSurplusBox == null) {
                break missingId;
            }

            id = R.id.tv_surplus_title;
            TextView tvSurplusTitle = rootView.findViewById(id);
            if (tvSurplusTitle == null) {
                break missingId;
            }

            id = R.id.view_stage;
            View viewStage = rootView.findViewById(id);
            if (viewStage == null) {
                break missingId;
            }

            // Reached only with all twenty-two children found; the root is then cast to
            // ConstraintLayout, throwing ClassCastException for any other root class.
            return new DialogFGiftBoxBinding((ConstraintLayout) rootView, bgBoxCount, bgBoxKeyCount,
                    civAvatar, conslContanier, constraintLayoutBottom, ivAddGiftBox, ivAddGiftBoxKey,
                    ivGiftBox, ivIconGift, ivIconGiftKey, ivIconToGiftPool, lottieOpenGiftBox,
                    tvBackPack, tvGetGiftBubble, tvGiftBoxCount, tvGiftBoxKeyCount, tvInviteOpen,
                    tvInviteToCp, tvOpen, tvSurplusBox, tvSurplusTitle, viewStage);
        }
        // getResourceName turns the stored id into package:type/name text; the exception thrown is
        // a NullPointerException, so a handler has to catch it as that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
