/*
 * Binds the index_voice_channel_item layout: inflate creates the view tree and bind collects its
 * two image views and three text views by id into one holder that does not change afterwards. The
 * root is also exposed as rlChannel, so getRoot() and rlChannel return the same RelativeLayout.
 * Any missing child id makes bind throw with that id's resource name rather than return a binding
 * with null fields.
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
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

/**
 * 语音频道列表item
 */
public final class IndexVoiceChannelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChannelBlock;

    @NonNull
    public final ImageView ivChannelIcon;

    @NonNull
    public final RelativeLayout rlChannel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOfflineState;

    @NonNull
    public final TextView tvOnlineState;

    /**
     * Private so that callers obtain instances only through bind or inflate, after every child has
     * been checked for null.
     */
    private IndexVoiceChannelItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivChannelBlock, @NonNull ImageView ivChannelIcon,
            @NonNull RelativeLayout rlChannel, @NonNull TextView tvName,
            @NonNull TextView tvOfflineState, @NonNull TextView tvOnlineState) {
        this.rootView = rootView;
        this.ivChannelBlock = ivChannelBlock;
        this.ivChannelIcon = ivChannelIcon;
        this.rlChannel = rlChannel;
        this.tvName = tvName;
        this.tvOfflineState = tvOfflineState;
        this.tvOnlineState = tvOnlineState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndexVoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached and without a parent, so the root's XML layout parameters are
        // not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndexVoiceChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation so that the new root, not parent, reaches
        // bind; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.index_voice_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndexVoiceChannelItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id assignment precedes its lookup, so a break leaves id naming the first child that
        // was not found, in the order iv_channel_block, iv_channel_icon, tv_name,
        // tv_offline_state, tv_online_state.
        missingId:
        {
            id = R.id.iv_channel_block;
            ImageView ivChannelBlock = rootView.findViewById(id);
            if (ivChannelBlock == null) {
                break missingId;
            }

            id = R.id.iv_channel_icon;
            ImageView ivChannelIcon = rootView.findViewById(id);
            if (ivChannelIcon == null) {
                break missingId;
            }

            // rlChannel is the root itself; the cast fails with ClassCastException, not the
            // missing-id error, if the root is some other view type.
            RelativeLayout rlChannel = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_offline_state;
            TextView tvOfflineState = rootView.findViewById(id);
            if (tvOfflineState == null) {
                break missingId;
            }

            id = R.id.tv_online_state;
            TextView tvOnlineState = rootView.findViewById(id);
            if (tvOnlineState == null) {
                break missingId;
            }

            return new IndexVoiceChannelItemBinding((RelativeLayout) rootView, ivChannelBlock,
                    ivChannelIcon, rlChannel, tvName, tvOfflineState, tvOnlineState);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
