/*
 * Binds the fragment_voice_channel_list layout: a RelativeLayout root holding a RecyclerView and
 * an included view that is wrapped in its own EmptyVoiceChannelBinding. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks both children up by id and fails with
 * the id of the first one it cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentVoiceChannelListBinding implements ViewBinding {

    /**
     * Held as a nested binding rather than a raw view, so the included layout's own children are
     * reached through it.
     */
    @NonNull
    public final EmptyVoiceChannelBinding emptyView;

    @NonNull
    public final RecyclerView voiceChannelList;

    @NonNull
    private final RelativeLayout rootView;

    private FragmentVoiceChannelListBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyVoiceChannelBinding emptyView,
            @NonNull RecyclerView voiceChannelList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.voiceChannelList = voiceChannelList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoiceChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoiceChannelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts.
        // Attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_voice_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoiceChannelListBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.empty_view;
            View emptyView = rootView.findViewById(R.id.empty_view);
            if (emptyView == null) {
                break missingId;
            }
            // The nested bind runs before the list lookup, so any exception it raises propagates
            // first, even when voice_channel_list is also missing.
            EmptyVoiceChannelBinding binding_emptyView = EmptyVoiceChannelBinding.bind(emptyView);

            id = R.id.voice_channel_list;
            RecyclerView voiceChannelList = rootView.findViewById(R.id.voice_channel_list);
            if (voiceChannelList == null) {
                break missingId;
            }

            return new FragmentVoiceChannelListBinding((RelativeLayout) rootView,
                    binding_emptyView, voiceChannelList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
