/*
 * Binds the fragment_flow_window layout: inflate creates the tree, and bind resolves eight child
 * views by id, in a fixed order, into public final fields. The RelativeLayout root is kept
 * privately and exposed through getRoot. A missing view aborts the whole bind with an exception
 * naming it, so callers never get a partly filled binding. Ids resolve against the
 * com.netease.nim.uikit R class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentFlowWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView cardNumTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView flowCallMainTitle;

  /**
   * Typed ImageView, so the view with id intro_tv must be an ImageView or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView introTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView jumpToMainTv;

  @NonNull
  public final TextView tvConfirm;

  private FragmentFlowWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull TextView cardNumTv, @NonNull TextView descTv,
      @NonNull TextView flowCallMainTitle, @NonNull ImageView introTv, @NonNull ImageView iv,
      @NonNull TextView jumpToMainTv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.cardNumTv = cardNumTv;
    this.descTv = descTv;
    this.flowCallMainTitle = flowCallMainTitle;
    this.introTv = introTv;
    this.iv = iv;
    this.jumpToMainTv = jumpToMainTv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, not the parent, so bind receives the view
    // whose children it searches; the parent still lends layout params.
    View root = inflater.inflate(R.layout.fragment_flow_window, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order sets which id the exception reports: if both card_num_tv and tv_confirm are
    // absent, the message names card_num_tv because it is checked second and breaks first.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.card_num_tv;
      TextView cardNumTv = rootView.findViewById(id);
      if (cardNumTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.flow_call_main_title;
      TextView flowCallMainTitle = rootView.findViewById(id);
      if (flowCallMainTitle == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      ImageView introTv = rootView.findViewById(id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jump_to_main_tv;
      TextView jumpToMainTv = rootView.findViewById(id);
      if (jumpToMainTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentFlowWindowBinding((RelativeLayout) rootView, btnContainer, cardNumTv,
          descTv, flowCallMainTitle, introTv, iv, jumpToMainTv, tvConfirm);
    }
    // Reached only via break; id still holds the failing lookup's id, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
