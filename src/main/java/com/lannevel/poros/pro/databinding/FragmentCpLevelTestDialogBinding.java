/*
 * Binds the CP level dialog layout to typed fields: a ConstraintLayout root with a description
 * text, a line view, a reward RecyclerView, a top image and an upgrade text. inflate builds the
 * tree and passes it to bind. bind checks the five children in order, then either builds the
 * binding or throws, naming the first absent id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCpLevelTestDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind casts the incoming view to that type, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView des;

  /**
   * Held as a plain View, so only generic View methods are available on it through this binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView upgrade;

  private FragmentCpLevelTestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView des, @NonNull View line, @NonNull RecyclerView rewardRv,
      @NonNull ImageView topBg, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.des = des;
    this.line = line;
    this.rewardRv = rewardRv;
    this.topBg = topBg;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpLevelTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpLevelTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root rather than the parent, so bind sees the
    // ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.fragment_cp_level_test_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpLevelTestDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, carrying the id of the
    // failed lookup.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_rv;
      RecyclerView rewardRv = rootView.findViewById(id);
      if (rewardRv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      // Reached only when des, line, reward_rv, top_bg and upgrade were all found.
      return new FragmentCpLevelTestDialogBinding((ConstraintLayout) rootView, des, line, rewardRv,
          topBg, upgrade);
    }
    // For example, if des and line exist but reward_rv does not, the message ends in id/reward_rv
    // and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
