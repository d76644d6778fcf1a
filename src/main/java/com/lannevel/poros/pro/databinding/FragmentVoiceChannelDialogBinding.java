/*
 * Holds direct references to the eighteen child views of the fragment_voice_channel_dialog layout
 * and to its RelativeLayout root, so callers reach them without repeated lookups. Instances come
 * only from bind, which the two inflate overloads call after inflating the layout. bind looks each
 * view up by id in a fixed order and either builds the object or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the view tree it was built from.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentVoiceChannelDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView ivUserTag;

    @NonNull
    public final ImageView ivVoiceIcon;

    @NonNull
    public final LinearLayout llAddFriend;

    @NonNull
    public final LinearLayout llBottomAction;

    @NonNull
    public final LinearLayout llBottomAction1;

    @NonNull
    public final LinearLayout llRemoveRoom;

    @NonNull
    public final LinearLayout llSendMsg;

    @NonNull
    public final LinearLayout lnUserInfo;

    @NonNull
    public final TextView tvAllowVoice;

    @NonNull
    public final TextView tvForbiddenJoin;

    @NonNull
    public final TextView tvForbiddenUser;

    @NonNull
    public final TextView tvFriendLog;

    @NonNull
    public final TextView tvKickUser;

    @NonNull
    public final TextView tvKickUserMic;

    @NonNull
    public final TextView tvVoiceNickName;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineRemove;

    /**
     * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root to that
     * class before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentVoiceChannelDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivUserTag, @NonNull ImageView ivVoiceIcon,
            @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llBottomAction,
            @NonNull LinearLayout llBottomAction1, @NonNull LinearLayout llRemoveRoom,
            @NonNull LinearLayout llSendMsg, @NonNull LinearLayout lnUserInfo,
            @NonNull TextView tvAllowVoice, @NonNull TextView tvForbiddenJoin,
            @NonNull TextView tvForbiddenUser, @NonNull TextView tvFriendLog,
            @NonNull TextView tvKickUser, @NonNull TextView tvKickUserMic,
            @NonNull TextView tvVoiceNickName, @NonNull View viewBottomLine,
            @NonNull View viewLine, @NonNull View viewLineRemove) {
        this.rootView = rootView;
        this.ivUserTag = ivUserTag;
        this.ivVoiceIcon = ivVoiceIcon;
        this.llAddFriend = llAddFriend;
        this.llBottomAction = llBottomAction;
        this.llBottomAction1 = llBottomAction1;
        this.llRemoveRoom = llRemoveRoom;
        this.llSendMsg = llSendMsg;
        this.lnUserInfo = lnUserInfo;
        this.tvAllowVoice = tvAllowVoice;
        this.tvForbiddenJoin = tvForbiddenJoin;
        this.tvForbiddenUser = tvForbiddenUser;
        this.tvFriendLog = tvFriendLog;
        this.tvKickUser = tvKickUser;
        this.tvKickUserMic = tvKickUserMic;
        this.tvVoiceNickName = tvVoiceNickName;
        this.viewBottomLine = viewBottomLine;
        this.viewLine = viewLine;
        this.viewLineRemove = viewLineRemove;
    }

    /**
     * Returns the exact object bind received, not a copy or a fresh lookup, so it is the same view
     * the inflate overloads created.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentVoiceChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
     * parent rather than the layout's own root when it attaches, and bind needs that root. A
     * non-null parent still supplies the root's layout params.
     */
    @NonNull
    public static FragmentVoiceChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_voice_channel_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, since otherwise the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree under rootView, not only its direct children, and
     * the first null sends control past the labeled block. For example, if both ll_send_msg and
     * tv_kick_user are absent, only ll_send_msg is reported because it is checked first, and
     * tv_kick_user is never searched.
     */
    @NonNull
    public static FragmentVoiceChannelDialogBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be reported by name.
        int id;
        // Each break leaves this block with id still holding the lookup that failed. Reaching the
        // return below means all eighteen views were found.
        missingId: {
            id = R.id.iv_user_tag;
            ImageView ivUserTag = rootView.findViewById(R.id.iv_user_tag);
            if (ivUserTag == null) {
                break missingId;
            }

            id = R.id.iv_voice_icon;
            ImageView ivVoiceIcon = rootView.findViewById(R.id.iv_voice_icon);
            if (ivVoiceIcon == null) {
                break missingId;
            }

            id = R.id.ll_add_friend;
            LinearLayout llAddFriend = rootView.findViewById(R.id.ll_add_friend);
            if (llAddFriend == null) {
                break missingId;
            }

            id = R.id.ll_bottom_action;
            LinearLayout llBottomAction = rootView.findViewById(R.id.ll_bottom_action);
            if (llBottomAction == null) {
                break missingId;
            }

            id = R.id.ll_bottom_action1;
            LinearLayout llBottomAction1 = rootView.findViewById(R.id.ll_bottom_action1);
            if (llBottomAction1 == null) {
                break missingId;
            }

            id = R.id.ll_remove_room;
            LinearLayout llRemoveRoom = rootView.findViewById(R.id.ll_remove_room);
            if (llRemoveRoom == null) {
                break missingId;
            }

            id = R.id.ll_send_msg;
            LinearLayout llSendMsg = rootView.findViewById(R.id.ll_send_msg);
            if (llSendMsg == null) {
                break missingId;
            }

            id = R.id.ln_user_info;
            LinearLayout lnUserInfo = rootView.findViewById(R.id.ln_user_info);
            if (lnUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_allow_voice;
            TextView tvAllowVoice = rootView.findViewById(R.id.tv_allow_voice);
            if (tvAllowVoice == null) {
                break missingId;
            }

            id = R.id.tv_forbidden_join;
            TextView tvForbiddenJoin = rootView.findViewById(R.id.tv_forbidden_join);
            if (tvForbiddenJoin == null) {
                break missingId;
            }

            id = R.id.tv_forbidden_user;
            TextView tvForbiddenUser = rootView.findViewById(R.id.tv_forbidden_user);
            if (tvForbiddenUser == null) {
                break missingId;
            }

            id = R.id.tv_friend_log;
            TextView tvFriendLog = rootView.findViewById(R.id.tv_friend_log);
            if (tvFriendLog == null) {
                break missingId;
            }

            id = R.id.tv_kick_user;
            TextView tvKickUser = rootView.findViewById(R.id.tv_kick_user);
            if (tvKickUser == null) {
                break missingId;
            }

            id = R.id.tv_kick_user_mic;
            TextView tvKickUserMic = rootView.findViewById(R.id.tv_kick_user_mic);
            if (tvKickUserMic == null) {
                break missingId;
            }

            id = R.id.tv_voice_nick_name;
            TextView tvVoiceNickName = rootView.findViewById(R.id.tv_voice_nick_name);
            if (tvVoiceNickName == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = rootView.findViewById(R.id.view_bottom_line);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_remove;
            View viewLineRemove = rootView.findViewById(R.id.view_line_remove);
            if (viewLineRemove == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has passed. A root that is not a
            // RelativeLayout therefore throws ClassCastException rather than the missing-view
            // error.
            return new FragmentVoiceChannelDialogBinding((RelativeLayout) rootView, ivUserTag,
                    ivVoiceIcon, llAddFriend, llBottomAction, llBottomAction1, llRemoveRoom,
                    llSendMsg, lnUserInfo, tvAllowVoice, tvForbiddenJoin, tvForbiddenUser,
                    tvFriendLog, tvKickUser, tvKickUserMic, tvVoiceNickName, viewBottomLine,
                    viewLine, viewLineRemove);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the layout id rather than a bare number. This line runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields, so every public field of a
        // returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
