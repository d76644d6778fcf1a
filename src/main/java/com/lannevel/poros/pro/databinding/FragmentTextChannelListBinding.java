/*
 * Wraps the fragment_text_channel_list layout, whose root RecyclerView is also the bound
 * voiceChannelList. Both references point to one object. bind does no child lookups, and after its
 * null check only the cast can fail.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTextChannelListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView voiceChannelList;

  private FragmentTextChannelListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView voiceChannelList) {
    this.rootView = rootView;
    this.voiceChannelList = voiceChannelList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done with addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextChannelListBinding bind(@NonNull View rootView) {
    // This explicit check gives a named error, since no findViewById call would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a RecyclerView.
    RecyclerView voiceChannelList = (RecyclerView) rootView;

    return new FragmentTextChannelListBinding((RecyclerView) rootView, voiceChannelList);
  }
}
