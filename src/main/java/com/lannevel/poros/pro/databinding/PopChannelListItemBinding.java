/*
 * Binds one pop_channel_list_item row. bind finds five child views by id and wraps them with the
 * RelativeLayout root. llChannel is not looked up: it is the root view itself, so getRoot and
 * llChannel return the same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopChannelListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChannelBlock;

  /**
   * Same object as rootView; bind sets it by cast rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout llChannel;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvUnreadCount;

  private PopChannelListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChannelBlock, @NonNull RelativeLayout llChannel, @NonNull TextView name,
      @NonNull RadioButton rbSelect, @NonNull TextView tvDefault, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivChannelBlock = ivChannelBlock;
    this.llChannel = llChannel;
    this.name = name;
    this.rbSelect = rbSelect;
    this.tvDefault = tvDefault;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the row layout params from that parent without adding
    // it. The addView below attaches the row only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChannelListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so after a break it names the first of the five lookups that
    // returned null. For example, a tree that has ivChannelBlock and name but lacks rbSelect
    // reports rbSelect.
    int id;
    missingId: {
      id = R.id.ivChannelBlock;
      ImageView ivChannelBlock = rootView.findViewById(id);
      if (ivChannelBlock == null) {
        break missingId;
      }

      // The root needs no id check. If the root is not a RelativeLayout, this cast fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout llChannel = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      RadioButton rbSelect = rootView.findViewById(id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new PopChannelListItemBinding((RelativeLayout) rootView, ivChannelBlock, llChannel,
          name, rbSelect, tvDefault, tvUnreadCount);
    }
    // The message carries the resource name from getResourceName, so the failure reads by id name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
