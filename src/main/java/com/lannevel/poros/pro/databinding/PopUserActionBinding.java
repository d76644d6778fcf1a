/*
 * Binds the pop_user_action layout, exposing three TextViews found under a LinearLayout root. Both
 * inflate overloads funnel into bind. bind checks each view in declaration order and returns the
 * holder only when every one is present; otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopUserActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForbiddenMsg;

  @NonNull
  public final TextView tvRecallMsg;

  @NonNull
  public final TextView tvRemoveUser;

  private PopUserActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvForbiddenMsg,
      @NonNull TextView tvRecallMsg, @NonNull TextView tvRemoveUser) {
    this.rootView = rootView;
    this.tvForbiddenMsg = tvForbiddenMsg;
    this.tvRecallMsg = tvRecallMsg;
    this.tvRemoveUser = tvRemoveUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserActionBinding bind(@NonNull View rootView) {
    // Carries the current id out of the labeled block. With tvForbiddenMsg found and tvRecallMsg
    // missing, the exception names tvRecallMsg and tvRemoveUser is never looked up.
    int id;
    missingId: {
      id = R.id.tvForbiddenMsg;
      TextView tvForbiddenMsg = rootView.findViewById(id);
      if (tvForbiddenMsg == null) {
        break missingId;
      }

      id = R.id.tvRecallMsg;
      TextView tvRecallMsg = rootView.findViewById(id);
      if (tvRecallMsg == null) {
        break missingId;
      }

      id = R.id.tvRemoveUser;
      TextView tvRemoveUser = rootView.findViewById(id);
      if (tvRemoveUser == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PopUserActionBinding((LinearLayout) rootView, tvForbiddenMsg, tvRecallMsg,
          tvRemoveUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
