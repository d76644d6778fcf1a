/*
 * Binds the fragment_team_text layout: a LinearLayout root holding an included empty-state layout
 * and a RecyclerView. The include is wrapped in an EmptyLiveChannelBinding, whose inner views are
 * reached through emptyView. bind resolves the include first and the list second, and stops at the
 * first ID it cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeamTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLiveChannelBinding emptyView;

  @NonNull
  public final RecyclerView voiceChannelList;

  private FragmentTeamTextBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLiveChannelBinding emptyView, @NonNull RecyclerView voiceChannelList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.voiceChannelList = voiceChannelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_team_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup. A failure inside it propagates before
      // voice_channel_list is ever searched.
      EmptyLiveChannelBinding binding_emptyView = EmptyLiveChannelBinding.bind(emptyView);

      // id is overwritten only after the include is bound, so a missing list reports
      // voice_channel_list.
      id = R.id.voice_channel_list;
      RecyclerView voiceChannelList = rootView.findViewById(id);
      if (voiceChannelList == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new FragmentTeamTextBinding((LinearLayout) rootView, binding_emptyView,
          voiceChannelList);
    }
    // Names the first missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
