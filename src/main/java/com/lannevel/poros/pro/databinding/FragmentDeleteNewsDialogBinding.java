/*
 * Binds the fragment_delete_news_dialog layout, a LinearLayout root with cancel and delete
 * TextViews, to final fields. The root comes either from a fresh inflation through inflate or from
 * an existing tree passed to bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentDeleteNewsDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llPictureSelector;

  public final TextView tvCancel;

  public final TextView tvDelete;

  private FragmentDeleteNewsDialogBinding(LinearLayout rootView, LinearLayout llPictureSelector,
                                          TextView tvCancel, TextView tvDelete) {
    this.rootView = rootView;
    this.llPictureSelector = llPictureSelector;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  public static FragmentDeleteNewsDialogBinding bind(View rootView) {
    // llPictureSelector is not looked up by id: it is the root view itself, so it and rootView
    // refer to the same LinearLayout. The cast runs before any lookup, so a root that is not a
    // LinearLayout throws ClassCastException before any id is checked.
    LinearLayout llPictureSelector = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentDeleteNewsDialogBinding((LinearLayout) rootView, llPictureSelector, tvCancel,
              tvDelete);
    }
    // Reached only through a break, with id set to whichever of tv_cancel or tv_delete was not
    // found; getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentDeleteNewsDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeleteNewsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_news_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
