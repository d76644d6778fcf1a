/*
 * Binds a list-item layout with a RelativeLayout root, two ImageViews, a nested RelativeLayout and
 * four TextViews. bind looks the children up one at a time in a fixed order and stops at the first
 * miss, so it returns a binding only when all seven lookups succeed. inflate builds the tree from
 * live_channel_item and delegates to bind. Callers keep the returned instance and read its public
 * fields directly.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LiveChannelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnchorHead;

    @NonNull
    public final ImageView ivChannelIcon;

    @NonNull
    public final RelativeLayout rlChannel;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvAnchorNick;

    @NonNull
    public final TextView tvGameRegion;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPendingNum;

    private LiveChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnchorHead, @NonNull ImageView ivChannelIcon, @NonNull RelativeLayout rlChannel, @NonNull RelativeLayout rlContainer, @NonNull TextView tvAnchorNick, @NonNull TextView tvGameRegion, @NonNull TextView tvName, @NonNull TextView tvPendingNum) {
        this.rootView = rootView;
        this.ivAnchorHead = ivAnchorHead;
        this.ivChannelIcon = ivChannelIcon;
        this.rlChannel = rlChannel;
        this.rlContainer = rlContainer;
        this.tvAnchorNick = tvAnchorNick;
        this.tvGameRegion = tvGameRegion;
        this.tvName = tvName;
        this.tvPendingNum = tvPendingNum;
    }

    @NonNull
    public static LiveChannelItemBinding bind(@NonNull View rootView) {
        // id is reassigned just before each findViewById, so on failure it names the view that was
        // missing; with iv_anchor_head and iv_channel_icon found but rl_container absent, the
        // message ends in rl_container's resource name.
        int id = R.id.iv_anchor_head;
        ImageView ivAnchorHead = (ImageView)rootView.findViewById(R.id.iv_anchor_head);
        if (ivAnchorHead != null) {
            id = R.id.iv_channel_icon;
            ImageView ivChannelIcon = (ImageView)rootView.findViewById(R.id.iv_channel_icon);
            if (ivChannelIcon != null) {
                // rlChannel is the root view cast, not a looked-up child, so it neither updates id
                // nor can be missing; a root of another type throws ClassCastException here.
                RelativeLayout rlChannel = (RelativeLayout)rootView;
                id = R.id.rl_container;
                RelativeLayout rlContainer = (RelativeLayout)rootView.findViewById(R.id.rl_container);
                if (rlContainer != null) {
                    id = R.id.tv_anchor_nick;
                    TextView tvAnchorNick = (TextView)rootView.findViewById(R.id.tv_anchor_nick);
                    if (tvAnchorNick != null) {
                        id = R.id.tv_game_region;
                        TextView tvGameRegion = (TextView)rootView.findViewById(R.id.tv_game_region);
                        if (tvGameRegion != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView)rootView.findViewById(R.id.tv_name);
                            if (tvName != null) {
                                id = R.id.tv_pending_num;
                                TextView tvPendingNum = (TextView)rootView.findViewById(R.id.tv_pending_num);
                                if (tvPendingNum != null) {
                                    return new LiveChannelItemBinding((RelativeLayout)rootView, ivAnchorHead, ivChannelIcon, rlChannel, rlContainer, tvAnchorNick, tvGameRegion, tvName, tvPendingNum);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the int ID into its
        // package:type/entry form so the message is readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params from
        // parent and leaves attachment to the check below; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.live_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
