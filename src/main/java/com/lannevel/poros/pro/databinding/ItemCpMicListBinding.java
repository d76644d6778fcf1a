/*
 * Holds typed references to the five child views of the item_cp_mic_list layout. bind looks each
 * view up by id in order and throws a NullPointerException naming the first one that is missing;
 * otherwise it returns a binding whose final fields do not change.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemCpMicListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView itemInviteOnMic;

  public final ImageView itemIvMicHead;

  public final TextView itemTvMicLevel;

  public final TextView itemTvMicNickname;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  public final View itemViewMicLine;

  private ItemCpMicListBinding(ConstraintLayout rootView, TextView itemInviteOnMic,
      ImageView itemIvMicHead, TextView itemTvMicLevel, TextView itemTvMicNickname,
      View itemViewMicLine) {
    this.rootView = rootView;
    this.itemInviteOnMic = itemInviteOnMic;
    this.itemIvMicHead = itemIvMicHead;
    this.itemTvMicLevel = itemTvMicLevel;
    this.itemTvMicNickname = itemTvMicNickname;
    this.itemViewMicLine = itemViewMicLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCpMicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCpMicListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and returned; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_cp_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCpMicListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids mix camel case, as itemInviteOnMic, with snake case, as item_iv_mic_head; each lookup
      // must use the layout's own spelling.
      id = R.id.itemInviteOnMic;
      TextView itemInviteOnMic = rootView.findViewById(id);
      if (itemInviteOnMic == null) {
        break missingId;
      }

      id = R.id.item_iv_mic_head;
      ImageView itemIvMicHead = rootView.findViewById(id);
      if (itemIvMicHead == null) {
        break missingId;
      }

      id = R.id.item_tv_mic_level;
      TextView itemTvMicLevel = rootView.findViewById(id);
      if (itemTvMicLevel == null) {
        break missingId;
      }

      id = R.id.item_tv_mic_nickname;
      TextView itemTvMicNickname = rootView.findViewById(id);
      if (itemTvMicNickname == null) {
        break missingId;
      }

      id = R.id.itemViewMicLine;
      View itemViewMicLine = rootView.findViewById(id);
      if (itemViewMicLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new ItemCpMicListBinding((ConstraintLayout) rootView, itemInviteOnMic, itemIvMicHead,
          itemTvMicLevel, itemTvMicNickname, itemViewMicLine);
    }
    // With itemViewMicLine absent, id still holds R.id.itemViewMicLine, so the message ends in
    // id/itemViewMicLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
