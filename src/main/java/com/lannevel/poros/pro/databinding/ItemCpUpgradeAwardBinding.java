/*
 * Binds the item_cp_upgrade_award layout to three typed fields: a description text, an image and a
 * background view. The layout and IDs resolve through the R class imported here, not the app
 * package's own R, so the resources must exist there. inflate hands the new tree to bind, which
 * either returns a complete binding or throws on the first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCpUpgradeAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardDes;

  @NonNull
  public final ImageView awardIv;

  @NonNull
  public final View bg;

  private ItemCpUpgradeAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardDes, @NonNull ImageView awardIv, @NonNull View bg) {
    this.rootView = rootView;
    this.awardDes = awardDes;
    this.awardIv = awardIv;
    this.bg = bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpUpgradeAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container. Its XML
    // layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpUpgradeAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cp_upgrade_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpUpgradeAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.award_des;
      TextView awardDes = rootView.findViewById(id);
      if (awardDes == null) {
        break missingId;
      }

      id = R.id.award_iv;
      ImageView awardIv = rootView.findViewById(id);
      if (awardIv == null) {
        break missingId;
      }

      // bg is looked up as a plain View, so any view type with this ID passes. Only its presence
      // is checked.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing-ID error.
      return new ItemCpUpgradeAwardBinding((ConstraintLayout) rootView, awardDes, awardIv, bg);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
