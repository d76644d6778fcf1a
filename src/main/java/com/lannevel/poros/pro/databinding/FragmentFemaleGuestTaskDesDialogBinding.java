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

/**
 * Binds a LinearLayout root holding desIv, ivClose and tv, all required.
 */
public final class FragmentFemaleGuestTaskDesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView desIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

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
    // Attach is false so bind gets the layout root. Attaching, done below, requires a non-null
    // parent.
    View root = inflater.inflate(2131558684, parent, false);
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
      // desIv and tv use the same numeric IDs as the fields of the same names in
      // FragmentFemaleGuestTaskBinding, so the two layouts reuse those view IDs.
      ImageView desIv = rootView.findViewById(2131362343);
      if (desIv == null) {
        id = 2131362343;
        break missingId;
      }

      ImageView ivClose = rootView.findViewById(2131362970);
      if (ivClose == null) {
        id = 2131362970;
        break missingId;
      }

      TextView tv = rootView.findViewById(2131364371);
      if (tv == null) {
        id = 2131364371;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFemaleGuestTaskDesDialogBinding((LinearLayout) rootView, desIv, ivClose,
          tv);
    }
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
