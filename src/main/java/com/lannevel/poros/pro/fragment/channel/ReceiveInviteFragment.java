/*
 * newInstance packs the two flags, the invite time and the serialized GroupChannelInfo into the
 * arguments. onCreateView reads them back to fill the anchor name, round avatar and game zone, and
 * to show or hide the zone and the cancel button. Confirm starts VoiceChannelActivity with the
 * same channel info and its group id, then closes the dialog.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.lannevel.poros.pro.activity.live.VoiceChannelActivity;
import com.lannevel.poros.pro.databinding.FragmentReceiveInviteDialogBinding;
import com.lannevel.poros.pro.entity.GroupChannelInfo;

/**
 * An invitation into a voice channel: shows its anchor; confirm opens the channel, cancel closes.
 */
public class ReceiveInviteFragment extends DialogFragment {

    public static ReceiveInviteFragment newInstance(boolean showRegion, boolean showCancel, long inviteTime,
                                                    GroupChannelInfo channelInfo) {
        Bundle args = new Bundle();
        args.putBoolean("show_region", showRegion);
        args.putBoolean("show_cancel", showCancel);
        args.putLong("invite_time", inviteTime);
        // onCreateView reads this back with the same key, and the confirm intent uses it again as
        // its extra name.
        args.putSerializable("CHANNEL_INFO", channelInfo);
        ReceiveInviteFragment fragment = new ReceiveInviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentReceiveInviteDialogBinding binding = FragmentReceiveInviteDialogBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // There is no null check, so the channel info must come through newInstance or the calls
        // below throw.
        GroupChannelInfo channelInfo = (GroupChannelInfo) args.getSerializable("CHANNEL_INFO");
        binding.tvAnchorName.setText(channelInfo.getAnchor_nick_name());
        Glide.with(this).load(channelInfo.getAnchor_nick_avatar()).circleCrop().into(binding.ivAnchorHead);
        binding.tvGameRegion.setText(channelInfo.getGame_zone());
        binding.tvGameRegion.setVisibility(args.getBoolean("show_region") ? View.VISIBLE : View.GONE);
        // When show_cancel is false, this button is hidden and confirm is the only button left in
        // the view.
        binding.tvCancel.setVisibility(args.getBoolean("show_cancel") ? View.VISIBLE : View.GONE);
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), VoiceChannelActivity.class);
            intent.putExtra("CHANNEL_INFO", channelInfo);
            intent.putExtra("group_id", channelInfo.getGroup_id());
            // The activity starts before the dialog is dismissed. Dismissing with state loss
            // allowed avoids an exception if state is already saved.
            startActivity(intent);
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
