/*
 * Binds a floating widget layout: a ripple view around the head image, the head image itself, and
 * a network indicator. inflate passes the inflated root to bind. bind finds the three children in
 * order, then builds the binding or throws with the first missing id. The layout field is the root
 * view itself, not a separate child.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RippleView;

public final class AnchorDesktopWidgetBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as the app's RippleView. A view of another class at this id makes bind throw a
   * ClassCastException on assignment.
   */
  public final RippleView animCpTargetUserHead;

  public final ImageView ivHead;

  public final ImageView ivNetwork;

  /**
   * Holds the same RelativeLayout object as rootView, because bind assigns the cast root to it.
   */
  public final RelativeLayout layout;

  private AnchorDesktopWidgetBinding(RelativeLayout rootView, RippleView animCpTargetUserHead,
      ImageView ivHead, ImageView ivNetwork, RelativeLayout layout) {
    this.rootView = rootView;
    this.animCpTargetUserHead = animCpTargetUserHead;
    this.ivHead = ivHead;
    this.ivNetwork = ivNetwork;
    this.layout = layout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AnchorDesktopWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnchorDesktopWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is only attached when attachToParent is true, and that path calls addView on
    // parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.anchor_desktop_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnchorDesktopWidgetBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order. If both iv_head and iv_network are missing, the error reports
      // iv_head.
      id = R.id.anim_cp_target_user_head;
      RippleView animCpTargetUserHead = rootView.findViewById(id);
      if (animCpTargetUserHead == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = rootView.findViewById(id);
      if (ivNetwork == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and the cast result is reused below
      // for both rootView and layout.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new AnchorDesktopWidgetBinding((RelativeLayout) rootView, animCpTargetUserHead, ivHead,
          ivNetwork, layout);
    }
    // The id left by the break is turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
