/*
 * Binds the empty_newbie_message layout: one message text view plus the LinearLayout root, which
 * is exposed again as llContailer. Inflating or binding an existing root both go through bind,
 * which fails with the missing ID if tv_msg is absent. llContailer and getRoot always return the
 * same object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class EmptyNewbieMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContailer;

  @NonNull
  public final TextView tvMsg;

  private EmptyNewbieMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContailer, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.llContailer = llContailer;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNewbieMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root has no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNewbieMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the view happens next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_newbie_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNewbieMessageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // This cast runs before the child lookup, so a root of the wrong type throws
      // ClassCastException even if tv_msg is present.
      LinearLayout llContailer = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new EmptyNewbieMessageBinding((LinearLayout) rootView, llContailer, tvMsg);
    }
    // Only reached through the break above, so id here is R.id.tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
