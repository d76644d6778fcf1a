/*
 * Holds typed references to the child views of the fragment_receive_invite_cp_game_dialog layout,
 * whose root is a RelativeLayout. A caller can inflate the layout with either inflate overload, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up seven required
 * children by id and builds an instance only when every one of them is found. The fields are final
 * and set once by the private constructor, so an instance keeps the views that bind found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.R;

public final class FragmentReceiveInviteCpGameDialogBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    /**
     * The public view fields are never null on a returned instance, because the constructor is
     * private and only bind calls it, after its null checks.
     */
    public final RecyclerView flImg;
    public final FlowLayout flUserGame;
    public final ImageView ivInviteCpHead;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvName;
    public final TextView tvUserDesc;

    private FragmentReceiveInviteCpGameDialogBinding(RelativeLayout rootView, RecyclerView flImg, FlowLayout flUserGame, ImageView ivInviteCpHead, TextView tvCancel, TextView tvConfirm, TextView tvName, TextView tvUserDesc) {
        this.rootView = rootView;
        this.flImg = flImg;
        this.flUserGame = flUserGame;
        this.ivInviteCpHead = ivInviteCpHead;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvName = tvName;
        this.tvUserDesc = tvUserDesc;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceiveInviteCpGameDialogBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build layout params from, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentReceiveInviteCpGameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand below, because inflating with attach set to true would
        // return the parent instead of the layout root that bind needs. The parent is still passed
        // so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_receive_invite_cp_game_dialog, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceiveInviteCpGameDialogBinding bind(View rootView) {
        // id tracks the view currently being looked up, so a failed lookup leaves it pointing at
        // the first missing view. Later lookups are skipped once one view is missing.
        int id = R.id.fl_img;
        RecyclerView flImg = (RecyclerView) rootView.findViewById(R.id.fl_img);
        if (flImg != null) {
            id = R.id.fl_user_game;
            FlowLayout flUserGame = (FlowLayout) rootView.findViewById(R.id.fl_user_game);
            if (flUserGame != null) {
                id = R.id.iv_invite_cp_head;
                ImageView ivInviteCpHead = (ImageView) rootView.findViewById(R.id.iv_invite_cp_head);
                if (ivInviteCpHead != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                    if (tvCancel != null) {
                        id = R.id.tv_confirm;
                        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_confirm);
                        if (tvConfirm != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                            if (tvName != null) {
                                id = R.id.tv_user_desc;
                                TextView tvUserDesc = (TextView) rootView.findViewById(R.id.tv_user_desc);
                                if (tvUserDesc != null) {
                                    // The root is cast to RelativeLayout, so a root of any other
                                    // type throws ClassCastException even when all seven children
                                    // exist.
                                    return new FragmentReceiveInviteCpGameDialogBinding((RelativeLayout) rootView, flImg, flUserGame, ivInviteCpHead, tvCancel, tvConfirm, tvName, tvUserDesc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if fl_img and fl_user_game are found but iv_invite_cp_head is not, id still
        // holds R.id.iv_invite_cp_head, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
