/*
 * Provides typed fields for the dialog_guest_service layout, whose RelativeLayout root contains
 * five text views and one image view. The inflate overloads create the layout and pass it to bind.
 * bind looks up all six children by ID and constructs the binding only when each is present. If a
 * child is absent, a NullPointerException carries its resource name instead of a binding being
 * returned with null fields.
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

public final class DialogGuestServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView descTv2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers reach it only through bind, after every argument has been checked for
   * null.
   */
  private DialogGuestServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView descTv, @NonNull TextView descTv2,
      @NonNull ImageView iv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.descTv = descTv;
    this.descTv2 = descTv2;
    this.iv = iv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with neither parent nor attachment, so the root has no container LayoutParams yet.
   */
  @NonNull
  public static DialogGuestServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout root. Inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_guest_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Children are checked in field order. A layout that has cancel_btn and confirm_btn but lacks
    // desc_tv stops at the third lookup with id equal to R.id.desc_tv.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.desc_tv2;
      TextView descTv2 = rootView.findViewById(id);
      if (descTv2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to RelativeLayout, and any other root type would
      // throw ClassCastException.
      return new DialogGuestServiceBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          descTv, descTv2, iv, title);
    }
    // Names the first missing child by its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
