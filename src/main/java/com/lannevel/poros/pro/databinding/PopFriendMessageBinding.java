/*
 * Binds the pop_friend_message layout, whose root is itself a RecyclerView. There are no child
 * lookups, so bind only checks the root for null and casts it.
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

public final class PopFriendMessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under its own field.
   */
  @NonNull
  public final RecyclerView rlMessage;

  private PopFriendMessageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlMessage) {
    this.rootView = rootView;
    this.rlMessage = rlMessage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_friend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFriendMessageBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast to null and the holder would be built with null
    // fields. A non-null root that is not a RecyclerView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rlMessage = (RecyclerView) rootView;
    return new PopFriendMessageBinding((RecyclerView) rootView, rlMessage);
  }
}
