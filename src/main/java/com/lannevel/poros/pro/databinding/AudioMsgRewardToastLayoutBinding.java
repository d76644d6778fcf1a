/*
 * Binds a reward toast layout with a ConstraintLayout root, two images and a tip text. inflate
 * passes the inflated root to bind. bind finds the three children and returns a binding, or throws
 * with the first id it could not find. The R class imported at the top is not the app's own. The
 * layout and two of the ids are therefore spelled with the app's full R name, while bg uses the
 * imported one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class AudioMsgRewardToastLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element has to be one.
   */
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final ImageView packet;

  public final TextView tip;

  private AudioMsgRewardToastLayoutBinding(ConstraintLayout rootView, ImageView bg,
      ImageView packet, TextView tip) {
    this.rootView = rootView;
    this.bg = bg;
    this.packet = packet;
    this.tip = tip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AudioMsgRewardToastLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AudioMsgRewardToastLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id is taken from the app's R by its full name, because the short name R refers to
    // the imported class. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.audio_msg_reward_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AudioMsgRewardToastLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from the imported R, unlike packet and tip below. The view with this id must
      // still be inside the inflated tree for the lookup to succeed.
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.packet;
      ImageView packet = rootView.findViewById(id);
      if (packet == null) {
        break missingId;
      }

      // If packet is found but tip is not, id holds the app's R.id.tip at the break, and that is
      // the name reported.
      id = com.lannevel.poros.pro.R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new AudioMsgRewardToastLayoutBinding((ConstraintLayout) rootView, bg, packet, tip);
    }
    // getResourceName resolves whichever R the id came from to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
