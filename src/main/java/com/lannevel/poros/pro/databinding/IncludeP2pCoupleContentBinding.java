package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

/**
 * Holds a direct reference to each view of one inflated couple-content layout, so callers skip
 * repeated findViewById calls. Every public field is non-null in any instance, because bind builds
 * one only after all lookups have succeeded.
 */
public final class IncludeP2pCoupleContentBinding implements ViewBinding {
    public final View bg;
    public final View bgClick;
    public final ImageView box;
    public final ConstraintLayout clTempFriendBg;
    public final Group cpTargetUserHeadGp;
    public final Group cpUserHeadGp;
    public final View favoriteDivider;
    public final TextView favoriteGamesButton;
    public final TextView favoriteGamesContent;
    public final ConstraintLayout favoriteGamesLayout;
    public final ImageView favoritePointIv;
    public final Group groupTempFriendTag;
    public final TextView integralScale;
    public final TextView intimacyValue;
    public final ImageView intimacyValueIv;
    public final ImageView introduce;
    public final ImageView ivCpTargetUserHead;
    public final ImageView ivCpTargetUserHeadOnlineMic;
    public final ImageView ivCpUserHead;
    public final ImageView ivCpUserHeadOnlineMic;
    public final ImageView ivQuestionTempFriend;
    public final TextView level;
    public final ImageView levelIv;
    public final LinearLayout llCouple;
    public final View mcCpTargetUserHead;
    public final View mcCpUserHead;
    public final TextView redNote;
    public final TextView tvConnecting;
    public final TextView tvCpTargetUserHead;
    public final TextView tvCpTargetUserHeadStatus;
    public final TextView tvCpUserHead;
    public final TextView tvEnterRoom;
    public final TextView tvTempFriendTimer;
    public final TextView tvTitle;
    public final ImageView upgradeCpIv;

    /**
     * This is the same object as llCouple, and getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind or inflate, which have already checked every
     * argument for null.
     */
    private IncludeP2pCoupleContentBinding(LinearLayout rootView, View bg, View bgClick, ImageView box, ConstraintLayout clTempFriendBg, Group cpTargetUserHeadGp, Group cpUserHeadGp, View favoriteDivider, TextView favoriteGamesButton, TextView favoriteGamesContent, ConstraintLayout favoriteGamesLayout, ImageView favoritePointIv, Group groupTempFriendTag, TextView integralScale, TextView intimacyValue, ImageView intimacyValueIv, ImageView introduce, ImageView ivCpTargetUserHead, ImageView ivCpTargetUserHeadOnlineMic, ImageView ivCpUserHead, ImageView ivCpUserHeadOnlineMic, ImageView ivQuestionTempFriend, TextView level, ImageView levelIv, LinearLayout llCouple, View mcCpTargetUserHead, View mcCpUserHead, TextView redNote, TextView tvConnecting, TextView tvCpTargetUserHead, TextView tvCpTargetUserHeadStatus, TextView tvCpUserHead, TextView tvEnterRoom, TextView tvTempFriendTimer, TextView tvTitle, ImageView upgradeCpIv) {
        this.rootView = rootView;
        this.bg = bg;
        this.bgClick = bgClick;
        this.box = box;
        this.clTempFriendBg = clTempFriendBg;
        this.cpTargetUserHeadGp = cpTargetUserHeadGp;
        this.cpUserHeadGp = cpUserHeadGp;
        this.favoriteDivider = favoriteDivider;
        this.favoriteGamesButton = favoriteGamesButton;
        this.favoriteGamesContent = favoriteGamesContent;
        this.favoriteGamesLayout = favoriteGamesLayout;
        this.favoritePointIv = favoritePointIv;
        this.groupTempFriendTag = groupTempFriendTag;
        this.integralScale = integralScale;
        this.intimacyValue = intimacyValue;
        this.intimacyValueIv = intimacyValueIv;
        this.introduce = introduce;
        this.ivCpTargetUserHead = ivCpTargetUserHead;
        this.ivCpTargetUserHeadOnlineMic = ivCpTargetUserHeadOnlineMic;
        this.ivCpUserHead = ivCpUserHead;
        this.ivCpUserHeadOnlineMic = ivCpUserHeadOnlineMic;
        this.ivQuestionTempFriend = ivQuestionTempFriend;
        this.level = level;
        this.levelIv = levelIv;
        this.llCouple = llCouple;
        this.mcCpTargetUserHead = mcCpTargetUserHead;
        this.mcCpUserHead = mcCpUserHead;
        this.redNote = redNote;
        this.tvConnecting = tvConnecting;
        this.tvCpTargetUserHead = tvCpTargetUserHead;
        this.tvCpTargetUserHeadStatus = tvCpTargetUserHeadStatus;
        this.tvCpUserHead = tvCpUserHead;
        this.tvEnterRoom = tvEnterRoom;
        this.tvTempFriendTimer = tvTempFriendTimer;
        this.tvTitle = tvTitle;
        this.upgradeCpIv = upgradeCpIv;
    }

    /**
     * Binds to an existing view tree whose root must be a LinearLayout. The lookups run in a fixed
     * order, and the first one that returns null ends the chain, so the later ones are never
     * tried.
     */
    public static IncludeP2pCoupleContentBinding bind(View view) {
        // id is overwritten before each lookup. When the chain breaks, it still holds the ID of
        // the view that was missing, so the exception below names that view and not the last one
        // in the list.
        int id = R.id.bg;
        View bg = view.findViewById(id);
        if (bg != null) {
            id = 2131362064;
            View bgClick = view.findViewById(id);
            if (bgClick != null) {
                id = 2131362076;
                ImageView box = (ImageView) view.findViewById(id);
                if (box != null) {
                    id = 2131362219;
                    ConstraintLayout clTempFriendBg = (ConstraintLayout) view.findViewById(id);
                    if (clTempFriendBg != null) {
                        id = 2131362308;
                        Group cpTargetUserHeadGp = (Group) view.findViewById(id);
                        if (cpTargetUserHeadGp != null) {
                            id = 2131362309;
                            Group cpUserHeadGp = (Group) view.findViewById(id);
                            if (cpUserHeadGp != null) {
                                id = 2131362519;
                                View favoriteDivider = view.findViewById(id);
                                if (favoriteDivider != null) {
                                    id = 2131362520;
                                    TextView favoriteGamesButton = (TextView) view.findViewById(id);
                                    if (favoriteGamesButton != null) {
                                        id = 2131362521;
                                        TextView favoriteGamesContent = (TextView) view.findViewById(id);
                                        if (favoriteGamesContent != null) {
                                            id = 2131362522;
                                            ConstraintLayout favoriteGamesLayout = (ConstraintLayout) view.findViewById(id);
                                            if (favoriteGamesLayout != null) {
                                                id = 2131362523;
                                                ImageView favoritePointIv = (ImageView) view.findViewById(id);
                                                if (favoritePointIv != null) {
                                                    id = 2131362703;
                                                    Group groupTempFriendTag = (Group) view.findViewById(id);
                                                    if (groupTempFriendTag != null) {
                                                        id = 2131362822;
                                                        TextView integralScale = (TextView) view.findViewById(id);
                                                        if (integralScale != null) {
                                                            id = 2131362823;
                                                            TextView intimacyValue = (TextView) view.findViewById(id);
                                                            if (intimacyValue != null) {
                                                                id = 2131362824;
                                                                ImageView intimacyValueIv = (ImageView) view.findViewById(id);
                                                                if (intimacyValueIv != null) {
                                                                    id = 2131362826;
                                                                    ImageView introduce = (ImageView) view.findViewById(id);
                                                                    if (introduce != null) {
                                                                        id = 2131362985;
                                                                        ImageView ivCpTargetUserHead = (ImageView) view.findViewById(id);
                                                                        if (ivCpTargetUserHead != null) {
                                                                            id = 2131362986;
                                                                            ImageView ivCpTargetUserHeadOnlineMic = (ImageView) view.findViewById(id);
                                                                            if (ivCpTargetUserHeadOnlineMic != null) {
                                                                                id = 2131362987;
                                                                                ImageView ivCpUserHead = (ImageView) view.findViewById(id);
                                                                                if (ivCpUserHead != null) {
                                                                                    id = 2131362988;
                                                                                    ImageView ivCpUserHeadOnlineMic = (ImageView) view.findViewById(id);
                                                                                    if (ivCpUserHeadOnlineMic != null) {
                                                                                        id = 2131363109;
                                                                                        ImageView ivQuestionTempFriend = (ImageView) view.findViewById(id);
                                                                                        if (ivQuestionTempFriend != null) {
                                                                                            id = 2131363224;
                                                                                            TextView level = (TextView) view.findViewById(id);
                                                                                            if (level != null) {
                                                                                                id = 2131363229;
                                                                                                ImageView levelIv = (ImageView) view.findViewById(id);
                                                                                                if (levelIv != null) {
                                                                                                    // The root itself serves as llCouple, so it needs no
                                                                                                    // lookup and no null check. This line runs only
                                                                                                    // after the lookups above have all succeeded. A root
                                                                                                    // of any other type throws ClassCastException here
                                                                                                    // instead of the NullPointerException below.
                                                                                                    LinearLayout llCouple = (LinearLayout) view;
                                                                                                    id = 2131363444;
                                                                                                    View mcCpTargetUserHead = view.findViewById(id);
                                                                                                    if (mcCpTargetUserHead != null) {
                                                                                                        id = 2131363445;
                                                                                                        View mcCpUserHead = view.findViewById(id);
                                                                                                        if (mcCpUserHead != null) {
                                                                                                            id = 2131363808;
                                                                                                            TextView redNote = (TextView) view.findViewById(id);
                                                                                                            if (redNote != null) {
                                                                                                                id = 2131364468;
                                                                                                                TextView tvConnecting = (TextView) view.findViewById(id);
                                                                                                                if (tvConnecting != null) {
                                                                                                                    id = 2131364494;
                                                                                                                    TextView tvCpTargetUserHead = (TextView) view.findViewById(id);
                                                                                                                    if (tvCpTargetUserHead != null) {
                                                                                                                        id = 2131364495;
                                                                                                                        TextView tvCpTargetUserHeadStatus = (TextView) view.findViewById(id);
                                                                                                                        if (tvCpTargetUserHeadStatus != null) {
                                                                                                                            id = 2131364496;
                                                                                                                            TextView tvCpUserHead = (TextView) view.findViewById(id);
                                                                                                                            if (tvCpUserHead != null) {
                                                                                                                                id = 2131364545;
                                                                                                                                TextView tvEnterRoom = (TextView) view.findViewById(id);
                                                                                                                                if (tvEnterRoom != null) {
                                                                                                                                    id = 2131364893;
                                                                                                                                    TextView tvTempFriendTimer = (TextView) view.findViewById(id);
                                                                                                                                    if (tvTempFriendTimer != null) {
                                                                                                                                        id = 2131364904;
                                                                                                                                        TextView tvTitle = (TextView) view.findViewById(id);
                                                                                                                                        if (tvTitle != null) {
                                                                                                                                            id = 2131364978;
                                                                                                                                            ImageView upgradeCpIv = (ImageView) view.findViewById(id);
                                                                                                                                            if (upgradeCpIv != null) {
                                                                                                                                                // llCouple appears twice because it fills both
                                                                                                                                                // rootView and the public llCouple field.
                                                                                                                                                return new IncludeP2pCoupleContentBinding(llCouple, bg, bgClick, box, clTempFriendBg, cpTargetUserHeadGp, cpUserHeadGp, favoriteDivider, favoriteGamesButton, favoriteGamesContent, favoriteGamesLayout, favoritePointIv, groupTempFriendTag, integralScale, intimacyValue, intimacyValueIv, introduce, ivCpTargetUserHead, ivCpTargetUserHeadOnlineMic, ivCpUserHead, ivCpUserHeadOnlineMic, ivQuestionTempFriend, level, levelIv, llCouple, mcCpTargetUserHead, mcCpUserHead, redNote, tvConnecting, tvCpTargetUserHead, tvCpTargetUserHeadStatus, tvCpUserHead, tvEnterRoom, tvTempFriendTimer, tvTitle, upgradeCpIv);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the held ID into its
        // resource name for the message, and it throws Resources.NotFoundException instead if the
        // ID has no name in these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so the root's layout_ attributes have nothing to be resolved against and
     * are dropped. The new view is not attached anywhere.
     */
    public static IncludeP2pCoupleContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can build layout parameters; the inflater is
     * never allowed to attach. With attach set there, inflate would return the parent and not the
     * layout's root, and bind would search the wrong tree. When attachToParent is true, viewGroup
     * must be non-null or addView throws.
     */
    public static IncludeP2pCoupleContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131558781, viewGroup, false);
        if (attachToParent) {
            // Attached before bind runs. bind still searches only within root, so the parent's
            // other children never satisfy a lookup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, the type the root was cast to in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
