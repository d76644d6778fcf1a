/*
 * Gives typed access to the five required children of the invite_list_item layout: one check box,
 * one image view and three text views. inflate creates the tree and passes its root to bind, which
 * looks each child up by id in a fixed order and builds the holder. The root is reachable only
 * through getRoot(). Any child missing from the layout makes bind throw a NullPointerException
 * naming that child's id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * Unlike the bindings whose root is also a public field, this one exposes the RelativeLayout root
 * only through getRoot().
 */
public final class InviteListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbInvite;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvStatus;

    private InviteListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbInvite,
            @NonNull ImageView ivAvatar, @NonNull TextView tvLevel, @NonNull TextView tvNickname,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.cbInvite = cbInvite;
        this.ivAvatar = ivAvatar;
        this.tvLevel = tvLevel;
        this.tvNickname = tvNickname;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which leaves the view detached and its root layout
        // parameters unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding to parent by hand after inflation keeps the returned view the new root; passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.invite_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out with id still set to that lookup's id; with several ids
        // missing, the first in the order cb_invite, iv_avatar, tv_level, tv_nickname, tv_status
        // is reported.
        missingId:
        {
            id = R.id.cb_invite;
            CheckBox cbInvite = rootView.findViewById(id);
            if (cbInvite == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root's type is checked only by this cast, so a root that is not a RelativeLayout
            // throws ClassCastException after all five lookups have succeeded.
            return new InviteListItemBinding((RelativeLayout) rootView, cbInvite, ivAvatar,
                    tvLevel, tvNickname, tvStatus);
        }
        // Reached only through a break; getResourceName supplies the readable id name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
