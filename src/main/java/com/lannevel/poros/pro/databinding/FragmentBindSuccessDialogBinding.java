/*
 * Binds the fragment_bind_success_dialog layout, whose root is a LinearLayout with one required
 * child, the tv_confirm text view. inflate inflates the layout without attaching it, adds the root
 * to the parent only on request, and passes it to bind. bind either wraps both views or throws
 * with the resource name of the missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentBindSuccessDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvConfirm;

  private FragmentBindSuccessDialogBinding(LinearLayout rootView, TextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBindSuccessDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBindSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here; the addView below
    // does the actual attaching.
    View root = inflater.inflate(R.layout.fragment_bind_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBindSuccessDialogBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new FragmentBindSuccessDialogBinding((LinearLayout) rootView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
