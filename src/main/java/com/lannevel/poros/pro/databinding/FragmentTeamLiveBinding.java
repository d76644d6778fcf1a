/*
 * Binds the fragment_team_live layout: a LinearLayout root with one RecyclerView found under
 * voice_channel_list. inflate inflates the layout and passes the root to bind. bind keeps the
 * labelled-block pattern even for a single lookup, so a missing list produces the same named-ID
 * error as the larger bindings.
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

public final class FragmentTeamLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView voiceChannelList;

  private FragmentTeamLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView voiceChannelList) {
    this.rootView = rootView;
    this.voiceChannelList = voiceChannelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done with addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamLiveBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means the voice_channel_list view was not found.
    missingId: {
      id = R.id.voice_channel_list;
      RecyclerView voiceChannelList = rootView.findViewById(id);
      if (voiceChannelList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentTeamLiveBinding((LinearLayout) rootView, voiceChannelList);
    }
    // Reports the missing view by its resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
