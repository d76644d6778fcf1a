/*
 * Binds the live_room_diversion_dialogfragment layout, a ConstraintLayout tree with sixteen named
 * children: one Button, seven TextViews, five ImageViews, a nested ConstraintLayout and two Group
 * helpers. inflate builds the tree and passes it to bind. bind resolves the children through one
 * fixed chain of nested null checks and throws a NullPointerException naming the first missing ID
 * rather than returning a partial binding. Callers then use the public fields, each set once in
 * the private constructor and never null afterwards, and getRoot for the top view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LiveRoomDiversionDialogfragmentBinding implements ViewBinding {
    /**
     * The root is kept private and reached through getRoot; unlike constraintLayout it is the
     * tree's top node, not a looked-up child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnAccept is typed TextView, so only TextView methods are available on it; the cast in bind
     * fails with ClassCastException if the layout's view with that ID is not a TextView.
     */
    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final Button btnFreeOnlooker;

    /**
     * constraintLayout is a descendant found by ID, distinct from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * groupGuest and groupMaster are ConstraintLayout Group helpers: setting a Group's visibility
     * applies it to each view the Group references, so one call shows or hides a whole set.
     */
    @NonNull
    public final Group groupGuest;

    @NonNull
    public final Group groupMaster;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGuestAvatar;

    @NonNull
    public final ImageView ivGuestAvatarBg;

    @NonNull
    public final ImageView ivMasterAvatar;

    @NonNull
    public final ImageView ivMasterBigAvatar;

    @NonNull
    public final TextView tvGuestAge;

    @NonNull
    public final TextView tvGuestLevel;

    @NonNull
    public final TextView tvGuestNickname;

    @NonNull
    public final TextView tvGuestTags;

    @NonNull
    public final TextView tvLikeGame;

    @NonNull
    public final TextView tvMasterSlogan;

    /**
     * Private, so instances come only from bind; argument order must match the field list, and
     * swapping two same-typed arguments such as the TextViews would compile but wire fields to the
     * wrong views.
     */
    private LiveRoomDiversionDialogfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAccept, @NonNull Button btnFreeOnlooker, @NonNull ConstraintLayout constraintLayout, @NonNull Group groupGuest, @NonNull Group groupMaster, @NonNull ImageView ivClose, @NonNull ImageView ivGuestAvatar, @NonNull ImageView ivGuestAvatarBg, @NonNull ImageView ivMasterAvatar, @NonNull ImageView ivMasterBigAvatar, @NonNull TextView tvGuestAge, @NonNull TextView tvGuestLevel, @NonNull TextView tvGuestNickname, @NonNull TextView tvGuestTags, @NonNull TextView tvLikeGame, @NonNull TextView tvMasterSlogan) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnFreeOnlooker = btnFreeOnlooker;
        this.constraintLayout = constraintLayout;
        this.groupGuest = groupGuest;
        this.groupMaster = groupMaster;
        this.ivClose = ivClose;
        this.ivGuestAvatar = ivGuestAvatar;
        this.ivGuestAvatarBg = ivGuestAvatarBg;
        this.ivMasterAvatar = ivMasterAvatar;
        this.ivMasterBigAvatar = ivMasterBigAvatar;
        this.tvGuestAge = tvGuestAge;
        this.tvGuestLevel = tvGuestLevel;
        this.tvGuestNickname = tvGuestNickname;
        this.tvGuestTags = tvGuestTags;
        this.tvLikeGame = tvLikeGame;
        this.tvMasterSlogan = tvMasterSlogan;
    }

    @NonNull
    public static LiveRoomDiversionDialogfragmentBinding bind(@NonNull View rootView) {
        // Each step records the ID about to be looked up before calling findViewById, so after a
        // miss id names exactly that view. If everything through tvGuestTags is found but
        // tvLikeGame is not, id is R.id.tv_like_game and the message names it.
        int id = R.id.btn_accept;
        TextView btnAccept = (TextView)rootView.findViewById(R.id.btn_accept);
        if (btnAccept != null) {
            id = R.id.btn_free_onlooker;
            Button btnFreeOnlooker = (Button)rootView.findViewById(R.id.btn_free_onlooker);
            if (btnFreeOnlooker != null) {
                id = R.id.constraint_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout)rootView.findViewById(R.id.constraint_layout);
                if (constraintLayout != null) {
                    id = R.id.group_guest;
                    // findViewById searches the root and all its descendants, so each Group is
                    // found wherever it sits in the tree; if two views share an ID, the first one
                    // met in the traversal is returned.
                    Group groupGuest = (Group)rootView.findViewById(R.id.group_guest);
                    if (groupGuest != null) {
                        id = R.id.group_master;
                        Group groupMaster = (Group)rootView.findViewById(R.id.group_master);
                        if (groupMaster != null) {
                            id = R.id.iv_close;
                            ImageView ivClose = (ImageView)rootView.findViewById(R.id.iv_close);
                            if (ivClose != null) {
                                id = R.id.iv_guest_avatar;
                                ImageView ivGuestAvatar = (ImageView)rootView.findViewById(R.id.iv_guest_avatar);
                                if (ivGuestAvatar != null) {
                                    id = R.id.iv_guest_avatar_bg;
                                    ImageView ivGuestAvatarBg = (ImageView)rootView.findViewById(R.id.iv_guest_avatar_bg);
                                    if (ivGuestAvatarBg != null) {
                                        id = R.id.iv_master_avatar;
                                        ImageView ivMasterAvatar = (ImageView)rootView.findViewById(R.id.iv_master_avatar);
                                        if (ivMasterAvatar != null) {
                                            id = R.id.iv_master_big_avatar;
                                            ImageView ivMasterBigAvatar = (ImageView)rootView.findViewById(R.id.iv_master_big_avatar);
                                            if (ivMasterBigAvatar != null) {
                                                id = R.id.tv_guest_age;
                                                TextView tvGuestAge = (TextView)rootView.findViewById(R.id.tv_guest_age);
                                                if (tvGuestAge != null) {
                                                    id = R.id.tv_guest_level;
                                                    TextView tvGuestLevel = (TextView)rootView.findViewById(R.id.tv_guest_level);
                                                    if (tvGuestLevel != null) {
                                                        id = R.id.tv_guest_nickname;
                                                        TextView tvGuestNickname = (TextView)rootView.findViewById(R.id.tv_guest_nickname);
                                                        if (tvGuestNickname != null) {
                                                            id = R.id.tv_guest_tags;
                                                            TextView tvGuestTags = (TextView)rootView.findViewById(R.id.tv_guest_tags);
                                                            if (tvGuestTags != null) {
                                                                id = R.id.tv_like_game;
                                                                TextView tvLikeGame = (TextView)rootView.findViewById(R.id.tv_like_game);
                                                                if (tvLikeGame != null) {
                                                                    id = R.id.tv_master_slogan;
                                                                    TextView tvMasterSlogan = (TextView)rootView.findViewById(R.id.tv_master_slogan);
                                                                    if (tvMasterSlogan != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the root cast throws ClassCastException if the
                                                                        // tree's top view is not a ConstraintLayout.
                                                                        return new LiveRoomDiversionDialogfragmentBinding((ConstraintLayout)rootView, btnAccept, btnFreeOnlooker, constraintLayout, groupGuest, groupMaster, ivClose, ivGuestAvatar, ivGuestAvatarBg, ivMasterAvatar, ivMasterBigAvatar, tvGuestAge, tvGuestLevel, tvGuestNickname, tvGuestTags, tvLikeGame, tvMasterSlogan);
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

        // Any single miss leaves the nested ifs and lands here with id holding that view's ID;
        // getResourceName renders it as package:type/entry for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveRoomDiversionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument overload inflates with no parent, so the root gets no layout params
        // from a container and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomDiversionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root rather than the
        // parent; when attachToParent is true the root is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.live_room_diversion_dialogfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns the ConstraintLayout type rather than View, narrowing the ViewBinding contract so
     * callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
