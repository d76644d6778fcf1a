/*
 * Holds typed references to the views of the empty_intimate_message layout, so callers reach its
 * text view without looking it up again. Both inflate overloads end in bind, which checks that the
 * text view exists and throws if it does not. The LinearLayout root is exposed a second time as
 * llContailer, so that field and getRoot always return the same object.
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

public final class EmptyIntimateMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContailer;

  @NonNull
  public final TextView tvEmptyPoints;

  private EmptyIntimateMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContailer, @NonNull TextView tvEmptyPoints) {
    this.rootView = rootView;
    this.llContailer = llContailer;
    this.tvEmptyPoints = tvEmptyPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyIntimateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyIntimateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // separately below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_intimate_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyIntimateMessageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The root itself is this field; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout llContailer = (LinearLayout) rootView;

      id = R.id.tv_empty_points;
      TextView tvEmptyPoints = rootView.findViewById(id);
      if (tvEmptyPoints == null) {
        break missingId;
      }

      return new EmptyIntimateMessageBinding((LinearLayout) rootView, llContailer, tvEmptyPoints);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
