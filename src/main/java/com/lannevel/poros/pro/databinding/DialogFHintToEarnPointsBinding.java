/*
 * Binds the dialog_f_hint_to_earn_points layout, whose root is a RelativeLayout, to two image
 * views and one text view. Both inflate overloads end in bind. bind confirms each child exists
 * before building the instance, so the three public fields are never null on a returned binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFHintToEarnPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeHint;

  @NonNull
  public final ImageView ivBgDialog;

  @NonNull
  public final TextView tvImmediately;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument.
   */
  private DialogFHintToEarnPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeHint, @NonNull ImageView ivBgDialog,
      @NonNull TextView tvImmediately) {
    this.rootView = rootView;
    this.closeHint = closeHint;
    this.ivBgDialog = ivBgDialog;
    this.tvImmediately = tvImmediately;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root gets no LayoutParams from a container.
   */
  @NonNull
  public static DialogFHintToEarnPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFHintToEarnPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the layout root as the return value. The parent only supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_f_hint_to_earn_points, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFHintToEarnPointsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
    // satisfies a lookup.
    missingId: {
      id = R.id.close_hint;
      ImageView closeHint = rootView.findViewById(id);
      if (closeHint == null) {
        break missingId;
      }

      id = R.id.iv_bg_dialog;
      ImageView ivBgDialog = rootView.findViewById(id);
      if (ivBgDialog == null) {
        break missingId;
      }

      id = R.id.tv_immediately;
      TextView tvImmediately = rootView.findViewById(id);
      if (tvImmediately == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root element is one, and a different root
      // would raise ClassCastException.
      return new DialogFHintToEarnPointsBinding((RelativeLayout) rootView, closeHint, ivBgDialog,
          tvImmediately);
    }
    // id still holds the failed lookup's ID. For example, a missing tv_immediately yields a
    // message ending in id/tv_immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
