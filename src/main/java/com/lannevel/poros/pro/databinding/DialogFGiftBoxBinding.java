package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * All 22 views are required. Dropping a view from the layout means dropping its field, constructor
 * parameter and lookup here too, or every bind throws.
 */
public final class DialogFGiftBoxBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View bgBoxCount;

    public final View bgBoxKeyCount;

    public final ImageView civAvatar;

    /**
     * conslContanier and constraintLayoutBottom must be ConstraintLayout in the XML. A different
     * class makes the assignment in bind throw ClassCastException.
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
     * The layout must declare a LottieAnimationView at this id, for the same reason.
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

    public final View viewStage;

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

    public static DialogFGiftBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFGiftBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558590, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow field order, which is alphabetical here. When several views are missing, the
     * message names only the first, so supplying it exposes the next one on the following run.
     */
    public static DialogFGiftBoxBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The id is overwritten before every lookup, so at the throw it always belongs to the
            // view that was not found.
            id = 2131362062;
            View bgBoxCount = rootView.findViewById(id);
            if (bgBoxCount == null) {
                break missingId;
            }

            id = 2131362063;
            View bgBoxKeyCount = rootView.findViewById(id);
            if (bgBoxKeyCount == null) {
                break missingId;
            }

            id = 2131362199;
            ImageView civAvatar = rootView.findViewById(id);
            if (civAvatar == null) {
                break missingId;
            }

            id = 2131362244;
            ConstraintLayout conslContanier = rootView.findViewById(id);
            if (conslContanier == null) {
                break missingId;
            }

            id = 2131362248;
            ConstraintLayout constraintLayoutBottom = rootView.findViewById(id);
            if (constraintLayoutBottom == null) {
                break missingId;
            }

            id = 2131362912;
            ImageView ivAddGiftBox = rootView.findViewById(id);
            if (ivAddGiftBox == null) {
                break missingId;
            }

            id = 2131362913;
            ImageView ivAddGiftBoxKey = rootView.findViewById(id);
            if (ivAddGiftBoxKey == null) {
                break missingId;
            }

            id = 2131363014;
            ImageView ivGiftBox = rootView.findViewById(id);
            if (ivGiftBox == null) {
                break missingId;
            }

            id = 2131363041;
            ImageView ivIconGift = rootView.findViewById(id);
            if (ivIconGift == null) {
                break missingId;
            }

            id = 2131363043;
            ImageView ivIconGiftKey = rootView.findViewById(id);
            if (ivIconGiftKey == null) {
                break missingId;
            }

            id = 2131363044;
            ImageView ivIconToGiftPool = rootView.findViewById(id);
            if (ivIconToGiftPool == null) {
                break missingId;
            }

            id = 2131363400;
            LottieAnimationView lottieOpenGiftBox = rootView.findViewById(id);
            if (lottieOpenGiftBox == null) {
                break missingId;
            }

            id = 2131364414;
            TextView tvBackPack = rootView.findViewById(id);
            if (tvBackPack == null) {
                break missingId;
            }

            id = 2131364579;
            TextView tvGetGiftBubble = rootView.findViewById(id);
            if (tvGetGiftBubble == null) {
                break missingId;
            }

            id = 2131364584;
            TextView tvGiftBoxCount = rootView.findViewById(id);
            if (tvGiftBoxCount == null) {
                break missingId;
            }

            id = 2131364585;
            TextView tvGiftBoxKeyCount = rootView.findViewById(id);
            if (tvGiftBoxKeyCount == null) {
                break missingId;
            }

            id = 2131364633;
            TextView tvInviteOpen = rootView.findViewById(id);
            if (tvInviteOpen == null) {
                break missingId;
            }

            id = 2131364636;
            TextView tvInviteToCp = rootView.findViewById(id);
            if (tvInviteToCp == null) {
                break missingId;
            }

            id = 2131364742;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = 2131364870;
            TextView tvSurplusBox = rootView.findViewById(id);
            if (tvSurplusBox == null) {
                break missingId;
            }

            id = 2131364871;
            TextView tvSurplusTitle = rootView.findViewById(id);
            if (tvSurplusTitle == null) {
                break missingId;
            }

            id = 2131365036;
            View viewStage = rootView.findViewById(id);
            if (viewStage == null) {
                break missingId;
            }

            // Arguments are positional and many share a type: 11 TextViews and 7 ImageViews.
            // Swapping two neighbours still compiles but puts the wrong view in a field.
            return new DialogFGiftBoxBinding((ConstraintLayout) rootView, bgBoxCount, bgBoxKeyCount,
                    civAvatar, conslContanier, constraintLayoutBottom, ivAddGiftBox, ivAddGiftBoxKey,
                    ivGiftBox, ivIconGift, ivIconGiftKey, ivIconToGiftPool, lottieOpenGiftBox,
                    tvBackPack, tvGetGiftBubble, tvGiftBoxCount, tvGiftBoxKeyCount, tvInviteOpen,
                    tvInviteToCp, tvOpen, tvSurplusBox, tvSurplusTitle, viewStage);
        }
        // Only reached through a break, so id is always the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
