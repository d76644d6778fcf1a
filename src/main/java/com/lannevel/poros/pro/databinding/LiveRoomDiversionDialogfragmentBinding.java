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

/**
 * Binds the diversion dialog layout. All sixteen child views are required, and bind throws on the
 * first one absent, so none can be dropped from the layout without changing this class.
 */
public final class LiveRoomDiversionDialogfragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, not Button, so any TextView subclass fits here; btnFreeOnlooker, by
     * contrast, must be a Button.
     */
    @NonNull
    public final TextView btnAccept;

    @NonNull
    public final Button btnFreeOnlooker;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so groupGuest
     * and groupMaster switch whole sets of views together.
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
        // tvLikeGame is not, id is 2131364666 and the message names it.
        int id = 2131362087;
        // A view with this ID but of another type throws ClassCastException from the cast, not the
        // missing-view exception; the same holds for every lookup below.
        TextView btnAccept = (TextView)rootView.findViewById(2131362087);
        if (btnAccept != null) {
            id = 2131362097;
            Button btnFreeOnlooker = (Button)rootView.findViewById(2131362097);
            if (btnFreeOnlooker != null) {
                id = 2131362246;
                // findViewById also checks the view it is called on, so this can resolve to the
                // root if the root carries this ID.
                ConstraintLayout constraintLayout = (ConstraintLayout)rootView.findViewById(2131362246);
                if (constraintLayout != null) {
                    id = 2131362701;
                    Group groupGuest = (Group)rootView.findViewById(2131362701);
                    if (groupGuest != null) {
                        id = 2131362702;
                        Group groupMaster = (Group)rootView.findViewById(2131362702);
                        if (groupMaster != null) {
                            id = 2131362970;
                            ImageView ivClose = (ImageView)rootView.findViewById(2131362970);
                            if (ivClose != null) {
                                id = 2131363026;
                                ImageView ivGuestAvatar = (ImageView)rootView.findViewById(2131363026);
                                if (ivGuestAvatar != null) {
                                    id = 2131363027;
                                    ImageView ivGuestAvatarBg = (ImageView)rootView.findViewById(2131363027);
                                    if (ivGuestAvatarBg != null) {
                                        id = 2131363078;
                                        ImageView ivMasterAvatar = (ImageView)rootView.findViewById(2131363078);
                                        if (ivMasterAvatar != null) {
                                            id = 2131363079;
                                            ImageView ivMasterBigAvatar = (ImageView)rootView.findViewById(2131363079);
                                            if (ivMasterBigAvatar != null) {
                                                id = 2131364611;
                                                TextView tvGuestAge = (TextView)rootView.findViewById(2131364611);
                                                if (tvGuestAge != null) {
                                                    id = 2131364612;
                                                    TextView tvGuestLevel = (TextView)rootView.findViewById(2131364612);
                                                    if (tvGuestLevel != null) {
                                                        id = 2131364614;
                                                        TextView tvGuestNickname = (TextView)rootView.findViewById(2131364614);
                                                        if (tvGuestNickname != null) {
                                                            id = 2131364615;
                                                            TextView tvGuestTags = (TextView)rootView.findViewById(2131364615);
                                                            if (tvGuestTags != null) {
                                                                id = 2131364666;
                                                                TextView tvLikeGame = (TextView)rootView.findViewById(2131364666);
                                                                if (tvLikeGame != null) {
                                                                    id = 2131364679;
                                                                    TextView tvMasterSlogan = (TextView)rootView.findViewById(2131364679);
                                                                    if (tvMasterSlogan != null) {
                                                                        // The root is cast only here, after every lookup
                                                                        // succeeded. A root of another type throws
                                                                        // ClassCastException at this point.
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

        // Reached only when some lookup returned null. The NullPointerException carries the
        // resource name, not the raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveRoomDiversionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomDiversionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply; the flag below
        // decides attachment.
        View root = inflater.inflate(2131558970, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
