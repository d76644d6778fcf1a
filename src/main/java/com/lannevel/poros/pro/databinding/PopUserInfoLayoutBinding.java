/*
 * Binds the pop_user_info_layout layout. The LinearLayout root doubles as llJoinBlack, and bind
 * looks up only tvJoinBlack, a DrawableCenterTextView from the app's widgets package.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

public final class PopUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJoinBlack;

  @NonNull
  public final DrawableCenterTextView tvJoinBlack;

  private PopUserInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJoinBlack, @NonNull DrawableCenterTextView tvJoinBlack) {
    this.rootView = rootView;
    this.llJoinBlack = llJoinBlack;
    this.tvJoinBlack = tvJoinBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root that parent's layout params without adding it.
    // The addView below attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so it cannot trigger the missing-view path. A root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout llJoinBlack = (LinearLayout) rootView;

      id = R.id.tvJoinBlack;
      // This is the only id lookup. The assignment casts the result, so a view of another class
      // with this id throws ClassCastException rather than taking the break.
      DrawableCenterTextView tvJoinBlack = rootView.findViewById(id);
      if (tvJoinBlack == null) {
        break missingId;
      }

      return new PopUserInfoLayoutBinding((LinearLayout) rootView, llJoinBlack, tvJoinBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
