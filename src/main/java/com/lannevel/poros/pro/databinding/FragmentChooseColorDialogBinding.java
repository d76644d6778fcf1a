/*
 * Binds the fragment_choose_color_dialog layout: a color list and cancel and save text views under
 * a LinearLayout root. inflate inflates the layout detached, attaches it only on request, and then
 * calls bind. bind looks up rv_color, tv_cancel and tv_save in that order and throws naming the
 * first one that is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentChooseColorDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView rvColor;

  public final TextView tvCancel;

  public final TextView tvSave;

  private FragmentChooseColorDialogBinding(LinearLayout rootView, RecyclerView rvColor,
      TextView tvCancel, TextView tvSave) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params are not generated from any container and nothing
   * is attached.
   */
  public static FragmentChooseColorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseColorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_color_dialog, parent, false);
    // Attaching happens after inflation, so bind still gets the layout root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseColorDialogBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root is cast rather than found, so a root
      // that is not a LinearLayout throws ClassCastException.
      return new FragmentChooseColorDialogBinding((LinearLayout) rootView, rvColor, tvCancel,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
