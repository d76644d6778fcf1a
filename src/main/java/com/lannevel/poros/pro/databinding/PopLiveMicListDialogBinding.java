/*
 * Binds the pop_live_mic_list_dialog layout. bind resolves a plain View, a RecyclerView and three
 * TextViews by id under a ConstraintLayout root, then passes them all to the private constructor.
 * The first id that finds nothing ends bind with a NullPointerException carrying that id's
 * resource name, so a returned holder has no null fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopLiveMicListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View itemViewMicLine;

  @NonNull
  public final RecyclerView rvCpMic;

  @NonNull
  public final TextView tvCpMicCancel;

  @NonNull
  public final TextView tvCpMicEmpty;

  @NonNull
  public final TextView tvCpMicTitle;

  private PopLiveMicListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemViewMicLine, @NonNull RecyclerView rvCpMic,
      @NonNull TextView tvCpMicCancel, @NonNull TextView tvCpMicEmpty,
      @NonNull TextView tvCpMicTitle) {
    this.rootView = rootView;
    this.itemViewMicLine = itemViewMicLine;
    this.rvCpMic = rvCpMic;
    this.tvCpMicCancel = tvCpMicCancel;
    this.tvCpMicEmpty = tvCpMicEmpty;
    this.tvCpMicTitle = tvCpMicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveMicListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveMicListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params are used without attaching. When
    // attachToParent is true, addView below adds the view, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_live_mic_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveMicListDialogBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup. For example, if item_view_mic_line and rvCpMic resolve but
    // tv_cp_mic_cancel does not, the message names tv_cp_mic_cancel.
    int id;
    missingId: {
      id = R.id.item_view_mic_line;
      View itemViewMicLine = rootView.findViewById(id);
      if (itemViewMicLine == null) {
        break missingId;
      }

      id = R.id.rvCpMic;
      RecyclerView rvCpMic = rootView.findViewById(id);
      if (rvCpMic == null) {
        break missingId;
      }

      id = R.id.tv_cp_mic_cancel;
      TextView tvCpMicCancel = rootView.findViewById(id);
      if (tvCpMicCancel == null) {
        break missingId;
      }

      id = R.id.tv_cp_mic_empty;
      TextView tvCpMicEmpty = rootView.findViewById(id);
      if (tvCpMicEmpty == null) {
        break missingId;
      }

      id = R.id.tv_cp_mic_title;
      TextView tvCpMicTitle = rootView.findViewById(id);
      if (tvCpMicTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PopLiveMicListDialogBinding((ConstraintLayout) rootView, itemViewMicLine, rvCpMic,
          tvCpMicCancel, tvCpMicEmpty, tvCpMicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
