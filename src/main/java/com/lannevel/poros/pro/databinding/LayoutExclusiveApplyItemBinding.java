/*
 * Holds typed references to one inflated item layout: its root LinearLayout, four TextViews and an
 * ImageView. Both inflate overloads end in bind, which looks up each child by id once. The private
 * constructor only stores what bind found, so every field of an instance is non-null. If any child
 * id is absent, no instance is built and a NullPointerException names that id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutExclusiveApplyItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
  private final LinearLayout rootView;

  public final TextView btnInviteMicOn;

  public final TextView indevTv;

  public final TextView userGiftNum;

  public final ImageView userHead;

  public final TextView userName;

  private LayoutExclusiveApplyItemBinding(LinearLayout rootView, TextView btnInviteMicOn,
      TextView indevTv, TextView userGiftNum, ImageView userHead, TextView userName) {
    this.rootView = rootView;
    this.btnInviteMicOn = btnInviteMicOn;
    this.indevTv = indevTv;
    this.userGiftNum = userGiftNum;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutExclusiveApplyItemBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutExclusiveApplyItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent. When attachToParent is true the root is added to the parent afterwards, so parent
    // must then be non-null. The add comes before bind, so if bind throws, the view is already in
    // the parent.
    View root = inflater.inflate(R.layout.layout_exclusive_apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutExclusiveApplyItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, so if both indev_tv and user_name are absent, the
    // exception names only indev_tv.
    missingId: {
      id = R.id.btn_invite_mic_on;
      TextView btnInviteMicOn = (TextView) rootView.findViewById(id);
      if (btnInviteMicOn == null) {
        break missingId;
      }

      id = R.id.indev_tv;
      TextView indevTv = (TextView) rootView.findViewById(id);
      if (indevTv == null) {
        break missingId;
      }

      id = R.id.user_gift_num;
      TextView userGiftNum = (TextView) rootView.findViewById(id);
      if (userGiftNum == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = (ImageView) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout. Each
      // lookup cast above does the same when a view with that id has another type.
      return new LayoutExclusiveApplyItemBinding((LinearLayout) rootView, btnInviteMicOn, indevTv,
          userGiftNum, userHead, userName);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
