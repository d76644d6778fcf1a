/*
 * Gives typed access to the fragment_live_channel_list layout: a RelativeLayout root with a
 * RecyclerView and an included layout under empty_view. inflate builds the tree and passes its
 * root to bind, which finds both children by id. bind wraps the included one in an
 * EmptyLiveChannelBinding, so its inner views are reached through emptyView rather than through
 * fields here. A missing id makes bind throw a NullPointerException naming that id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLiveChannelBinding emptyView;

  @NonNull
  public final RecyclerView voiceChannelList;

  private FragmentLiveChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLiveChannelBinding emptyView, @NonNull RecyclerView voiceChannelList) {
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
  public static FragmentLiveChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_live_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChannelListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built before voice_channel_list is checked, so its own lookups run
      // even if the list later proves missing.
      EmptyLiveChannelBinding binding_emptyView = EmptyLiveChannelBinding.bind(emptyView);

      id = R.id.voice_channel_list;
      RecyclerView voiceChannelList = rootView.findViewById(id);
      if (voiceChannelList == null) {
        break missingId;
      }

      return new FragmentLiveChannelListBinding((RelativeLayout) rootView, binding_emptyView,
          voiceChannelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
