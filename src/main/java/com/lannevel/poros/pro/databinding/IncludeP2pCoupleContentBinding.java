/*
 * Holds typed references to the child views of the include_p2p_couple_content layout, so callers
 * can reach them without looking each one up again. A caller can inflate the layout with one of
 * the inflate overloads, which hand the new root to bind. A caller can also pass an existing root
 * to bind directly. bind finds each required child by ID in a fixed order and builds an instance
 * only when every child is present; otherwise it throws and names the first ID it could not find.
 * The layout and all IDs come from the imported uikit R class, not from the app's own R.
 */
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
 * Every field is final and is set once by the private constructor. An instance therefore keeps the
 * views found during the bind call that created it. It does not follow views that are later added
 * to or removed from the hierarchy.
 */
public final class IncludeP2pCoupleContentBinding implements ViewBinding {
    /**
     * bg and bgClick are typed as plain View. bind takes whatever widget class carries these IDs,
     * with no cast and so no ClassCastException for them.
     */
    public final View bg;
    public final View bgClick;
    public final ImageView box;
    public final ConstraintLayout clTempFriendBg;
    /**
     * cpTargetUserHeadGp, cpUserHeadGp and groupTempFriendTag are ConstraintLayout Group helpers.
     * Setting the visibility of a Group applies it to every view the layout lists as a member, so
     * a whole block can be shown or hidden with one call.
     */
    public final Group cpTargetUserHeadGp;
    public final Group cpUserHeadGp;
    /**
     * favoriteDivider is a plain View like bg, so only its presence is checked, not its class.
     */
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
    /**
     * llCouple is not found by ID. It is the root view itself, cast in bind, so it is the same
     * object that getRoot returns.
     */
    public final LinearLayout llCouple;
    /**
     * mcCpTargetUserHead and mcCpUserHead are kept as plain View. Callers that need a more
     * specific type must cast them themselves.
     */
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
     * Backing field for getRoot. bind passes the same root object as both this argument and
     * llCouple, so the two fields always hold the same reference.
     */
    private final LinearLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. The constructor itself checks nothing and only stores the
     * references.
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
     * bind does not inflate anything. It expects a root whose subtree already holds all 34 IDs it
     * looks up, and a root that is a LinearLayout. Once the whole chain succeeds it returns a new
     * binding that refers to the views in that subtree.
     */
    public static IncludeP2pCoupleContentBinding bind(View view) {
        // id is reassigned just before each lookup and never after one fails. When the chain
        // stops, id still holds the ID that was not found, and the exception message uses it.
        int id = R.id.bg;
        // findViewById checks the view itself as well as its descendants. An ID placed on the root
        // would match here too, and when an ID occurs more than once only the first match found is
        // kept.
        View bg = view.findViewById(id);
        if (bg != null) {
            id = R.id.bg_click;
            View bgClick = view.findViewById(id);
            if (bgClick != null) {
                id = R.id.box;
                // Each cast assumes the layout declares this ID on a widget of the stated class or
                // a subclass. A mismatch throws ClassCastException at this line, not the
                // NullPointerException at the end of bind.
                ImageView box = (ImageView) view.findViewById(id);
                if (box != null) {
                    id = R.id.cl_temp_friend_bg;
                    ConstraintLayout clTempFriendBg = (ConstraintLayout) view.findViewById(id);
                    if (clTempFriendBg != null) {
                        id = R.id.cp_target_user_head_gp;
                        Group cpTargetUserHeadGp = (Group) view.findViewById(id);
                        if (cpTargetUserHeadGp != null) {
                            id = R.id.cp_user_head_gp;
                            Group cpUserHeadGp = (Group) view.findViewById(id);
                            if (cpUserHeadGp != null) {
                                id = R.id.favorite_divider;
                                View favoriteDivider = view.findViewById(id);
                                if (favoriteDivider != null) {
                                    id = R.id.favorite_games_button;
                                    TextView favoriteGamesButton = (TextView) view.findViewById(id);
                                    if (favoriteGamesButton != null) {
                                        id = R.id.favorite_games_content;
                                        TextView favoriteGamesContent = (TextView) view.findViewById(id);
                                        if (favoriteGamesContent != null) {
                                            id = R.id.favorite_games_layout;
                                            ConstraintLayout favoriteGamesLayout = (ConstraintLayout) view.findViewById(id);
                                            if (favoriteGamesLayout != null) {
                                                id = R.id.favorite_point_iv;
                                                ImageView favoritePointIv = (ImageView) view.findViewById(id);
                                                if (favoritePointIv != null) {
                                                    id = R.id.group_temp_friend_tag;
                                                    Group groupTempFriendTag = (Group) view.findViewById(id);
                                                    if (groupTempFriendTag != null) {
                                                        id = R.id.integral_scale;
                                                        TextView integralScale = (TextView) view.findViewById(id);
                                                        if (integralScale != null) {
                                                            id = R.id.intimacy_value;
                                                            TextView intimacyValue = (TextView) view.findViewById(id);
                                                            if (intimacyValue != null) {
                                                                id = R.id.intimacy_value_iv;
                                                                ImageView intimacyValueIv = (ImageView) view.findViewById(id);
                                                                if (intimacyValueIv != null) {
                                                                    id = R.id.introduce;
                                                                    ImageView introduce = (ImageView) view.findViewById(id);
                                                                    if (introduce != null) {
                                                                        id = R.id.iv_cp_target_user_head;
                                                                        ImageView ivCpTargetUserHead = (ImageView) view.findViewById(id);
                                                                        // Both head images and their mic icons are required.
                                                                        // A layout that drops either side's head views fails
                                                                        // to bind as a whole, rather than leaving those
                                                                        // fields null.
                                                                        if (ivCpTargetUserHead != null) {
                                                                            id = R.id.iv_cp_target_user_head_online_mic;
                                                                            ImageView ivCpTargetUserHeadOnlineMic = (ImageView) view.findViewById(id);
                                                                            if (ivCpTargetUserHeadOnlineMic != null) {
                                                                                id = R.id.iv_cp_user_head;
                                                                                ImageView ivCpUserHead = (ImageView) view.findViewById(id);
                                                                                if (ivCpUserHead != null) {
                                                                                    id = R.id.iv_cp_user_head_online_mic;
                                                                                    ImageView ivCpUserHeadOnlineMic = (ImageView) view.findViewById(id);
                                                                                    if (ivCpUserHeadOnlineMic != null) {
                                                                                        id = R.id.iv_question_temp_friend;
                                                                                        ImageView ivQuestionTempFriend = (ImageView) view.findViewById(id);
                                                                                        if (ivQuestionTempFriend != null) {
                                                                                            id = R.id.level;
                                                                                            TextView level = (TextView) view.findViewById(id);
                                                                                            if (level != null) {
                                                                                                id = R.id.level_iv;
                                                                                                ImageView levelIv = (ImageView) view.findViewById(id);
                                                                                                if (levelIv != null) {
                                                                                                    // The root is cast without a lookup and without
                                                                                                    // updating id. A root that is not a LinearLayout
                                                                                                    // throws ClassCastException here, after the 23
                                                                                                    // earlier children were all found and before
                                                                                                    // mc_cp_target_user_head is checked.
                                                                                                    LinearLayout llCouple = (LinearLayout) view;
                                                                                                    id = R.id.mc_cp_target_user_head;
                                                                                                    View mcCpTargetUserHead = view.findViewById(id);
                                                                                                    if (mcCpTargetUserHead != null) {
                                                                                                        id = R.id.mc_cp_user_head;
                                                                                                        View mcCpUserHead = view.findViewById(id);
                                                                                                        if (mcCpUserHead != null) {
                                                                                                            id = R.id.red_note;
                                                                                                            TextView redNote = (TextView) view.findViewById(id);
                                                                                                            if (redNote != null) {
                                                                                                                id = R.id.tv_connecting;
                                                                                                                TextView tvConnecting = (TextView) view.findViewById(id);
                                                                                                                if (tvConnecting != null) {
                                                                                                                    id = R.id.tv_cp_target_user_head;
                                                                                                                    TextView tvCpTargetUserHead = (TextView) view.findViewById(id);
                                                                                                                    if (tvCpTargetUserHead != null) {
                                                                                                                        id = R.id.tv_cp_target_user_head_status;
                                                                                                                        TextView tvCpTargetUserHeadStatus = (TextView) view.findViewById(id);
                                                                                                                        if (tvCpTargetUserHeadStatus != null) {
                                                                                                                            id = R.id.tv_cp_user_head;
                                                                                                                            TextView tvCpUserHead = (TextView) view.findViewById(id);
                                                                                                                            if (tvCpUserHead != null) {
                                                                                                                                id = R.id.tv_enter_room;
                                                                                                                                TextView tvEnterRoom = (TextView) view.findViewById(id);
                                                                                                                                if (tvEnterRoom != null) {
                                                                                                                                    id = R.id.tv_temp_friend_timer;
                                                                                                                                    TextView tvTempFriendTimer = (TextView) view.findViewById(id);
                                                                                                                                    if (tvTempFriendTimer != null) {
                                                                                                                                        id = R.id.tv_title;
                                                                                                                                        TextView tvTitle = (TextView) view.findViewById(id);
                                                                                                                                        if (tvTitle != null) {
                                                                                                                                            id = R.id.upgrade_cp_iv;
                                                                                                                                            ImageView upgradeCpIv = (ImageView) view.findViewById(id);
                                                                                                                                            if (upgradeCpIv != null) {
                                                                                                                                                // Reached only when all 34 looked-up views are
                                                                                                                                                // non-null. llCouple is passed twice, first as the
                                                                                                                                                // root and then as the field of the same name.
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
        // Reached as soon as any lookup returns null; the lookups after it never run. Example: if
        // favorite_games_button is absent, the chain stops after favorite_divider was found, and
        // the message is the fixed prefix followed by the full resource name of
        // favorite_games_button. Only the first missing ID is reported each time, so a layout
        // missing several IDs shows them one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent. The root's layout_ attributes have no parent from which to build
     * LayoutParams, and the view is not attached anywhere, so the caller must add getRoot() to a
     * container.
     */
    public static IncludeP2pCoupleContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IncludeP2pCoupleContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false. With true, LayoutInflater would return the parent instead
        // of the inflated root, and bind needs the root. viewGroup is used only to build the
        // root's LayoutParams.
        View root = layoutInflater.inflate(R.layout.include_p2p_couple_content, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException. The root is attached before bind runs, so if bind then throws, the
        // root stays inside viewGroup.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root without a cast. It is
     * the same object as llCouple.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
