/*
 * Holds a LinearLayout-rooted layout with two ImageViews and one TextView as typed fields. bind
 * checks des_iv, iv_close and tv in that order and throws with the resource name of the first one
 * absent. The inflate overloads only build the tree and delegate to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentFemaleGuestTaskDesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView desIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private FragmentFemaleGuestTaskDesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView desIv, @NonNull ImageView ivClose, @NonNull TextView tv) {
    this.rootView = rootView;
    this.desIv = desIv;
    this.ivClose = ivClose;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFemaleGuestTaskDesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFemaleGuestTaskDesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // adding it. The add happens below only on request, and a null parent there fails at addView.
    View root = inflater.inflate(R.layout.fragment_female_guest_task_des_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFemaleGuestTaskDesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each binding searches only its own inflated tree, so ID names such as des_iv and tv can be
      // reused across layouts without clashing here.
      ImageView desIv = rootView.findViewById(R.id.des_iv);
      if (desIv == null) {
        id = R.id.des_iv;
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout, even
      // after all three children were found.
      return new FragmentFemaleGuestTaskDesDialogBinding((LinearLayout) rootView, desIv, ivClose,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
