/*
 * Binds the manage_channel_item layout: a LinearLayout root holding two ImageViews, a
 * RelativeLayout, a RecyclerView and four TextViews. inflate creates the tree and passes it to
 * bind. bind fetches the eight children in a fixed order and returns a binding only when all are
 * present; otherwise it throws a NullPointerException that names the first missing ID. The
 * RecyclerView is only located here, and its adapter and layout manager are not set in this class.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ManageChannelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivManageChannel;

    @NonNull
    public final ImageView ivVoiceTag;

    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * rvChannels is only found, not configured; a RecyclerView without a layout manager and an
     * adapter lays out no items, so both must be set elsewhere before it shows anything.
     */
    @NonNull
    public final RecyclerView rvChannels;

    @NonNull
    public final TextView tvChannelNum;

    @NonNull
    public final TextView tvChannelStatus;

    @NonNull
    public final TextView tvChannelType;

    @NonNull
    public final TextView tvMoveTips;

    /**
     * Private, so bind is the only way to build one; each argument maps by position to the field
     * of the same name.
     */
    private ManageChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManageChannel, @NonNull ImageView ivVoiceTag, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvChannels, @NonNull TextView tvChannelNum, @NonNull TextView tvChannelStatus, @NonNull TextView tvChannelType, @NonNull TextView tvMoveTips) {
        this.rootView = rootView;
        this.ivManageChannel = ivManageChannel;
        this.ivVoiceTag = ivVoiceTag;
        this.rlContainer = rlContainer;
        this.rvChannels = rvChannels;
        this.tvChannelNum = tvChannelNum;
        this.tvChannelStatus = tvChannelStatus;
        this.tvChannelType = tvChannelType;
        this.tvMoveTips = tvMoveTips;
    }

    @NonNull
    public static ManageChannelItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view. If only
        // tvMoveTips is absent, id is R.id.tv_move_tips.
        int id = R.id.iv_manage_channel;
        ImageView ivManageChannel = (ImageView)rootView.findViewById(R.id.iv_manage_channel);
        if (ivManageChannel != null) {
            id = R.id.iv_voice_tag;
            ImageView ivVoiceTag = (ImageView)rootView.findViewById(R.id.iv_voice_tag);
            if (ivVoiceTag != null) {
                id = R.id.rl_container;
                RelativeLayout rlContainer = (RelativeLayout)rootView.findViewById(R.id.rl_container);
                if (rlContainer != null) {
                    id = R.id.rv_channels;
                    // If the view with that ID has another type, the cast to RecyclerView fails
                    // with ClassCastException, not the missing-view NullPointerException.
                    RecyclerView rvChannels = (RecyclerView)rootView.findViewById(R.id.rv_channels);
                    if (rvChannels != null) {
                        id = R.id.tv_channel_num;
                        TextView tvChannelNum = (TextView)rootView.findViewById(R.id.tv_channel_num);
                        if (tvChannelNum != null) {
                            id = R.id.tv_channel_status;
                            TextView tvChannelStatus = (TextView)rootView.findViewById(R.id.tv_channel_status);
                            if (tvChannelStatus != null) {
                                id = R.id.tv_channel_type;
                                TextView tvChannelType = (TextView)rootView.findViewById(R.id.tv_channel_type);
                                if (tvChannelType != null) {
                                    id = R.id.tv_move_tips;
                                    TextView tvMoveTips = (TextView)rootView.findViewById(R.id.tv_move_tips);
                                    if (tvMoveTips != null) {
                                        // No field is the root itself: all eight come from
                                        // findViewById, and the root is cast to LinearLayout only
                                        // here.
                                        return new ManageChannelItemBinding((LinearLayout)rootView, ivManageChannel, ivVoiceTag, rlContainer, rvChannels, tvChannelNum, tvChannelStatus, tvChannelType, tvMoveTips);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after any miss; id already holds the missing view's ID, set just before its
        // lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ManageChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; attaching happens below when
        // attachToParent is true, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.manage_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
