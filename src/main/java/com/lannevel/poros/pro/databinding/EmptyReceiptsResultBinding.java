/*
 * Binds the empty_receipts_result layout: an image view, a tip text view and the LinearLayout
 * root, which is exposed again as llEmptyReceiptsResult. Both inflate overloads end in bind, which
 * looks up the icon first and then the tip. The first child that is missing stops the lookups, and
 * its ID goes into a NullPointerException.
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

public final class EmptyReceiptsResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llEmptyReceiptsResult;

  @NonNull
  public final TextView tip;

  private EmptyReceiptsResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llEmptyReceiptsResult, @NonNull TextView tip) {
    this.rootView = rootView;
    this.icon = icon;
    this.llEmptyReceiptsResult = llEmptyReceiptsResult;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyReceiptsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyReceiptsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the view is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_receipts_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyReceiptsResultBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The lookups stop at the first miss, so if both icon and tip are absent the exception names
      // only icon.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Same object as the root; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llEmptyReceiptsResult = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new EmptyReceiptsResultBinding((LinearLayout) rootView, icon, llEmptyReceiptsResult, tip);
    }
    // id still holds whichever lookup failed, either R.id.icon or R.id.tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
