/*
 * Binds the fragment_team_union layout: a LinearLayout root with one RecyclerView found under
 * together_channel_list. inflate inflates the layout and passes the root to bind. bind builds the
 * holder only if that view exists, and otherwise throws a NullPointerException naming the ID.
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

public final class FragmentTeamUnionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView togetherChannelList;

  private FragmentTeamUnionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView togetherChannelList) {
    this.rootView = rootView;
    this.togetherChannelList = togetherChannelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done with addView and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_team_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamUnionBinding bind(@NonNull View rootView) {
    int id;
    // This block has a single lookup, so reaching the throw below always means
    // together_channel_list was not found.
    missingId: {
      id = R.id.together_channel_list;
      // A view of another class under this ID throws a ClassCastException on assignment rather
      // than returning null.
      RecyclerView togetherChannelList = rootView.findViewById(id);
      if (togetherChannelList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentTeamUnionBinding((LinearLayout) rootView, togetherChannelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
