/*
 * Binds the fragment_downlaod_message_dialog layout to nine final fields under a RelativeLayout
 * root: a progress frame, bar and text, an update image, two title TextViews, and cancel and
 * confirm views. Its ids come from three resource classes: title from com.huawei.hms.R, imported
 * here as R; tv_confirm from com.netease.nim.uikit.R; and the rest, plus the layout id, from
 * com.lannevel.poros.pro.R. A lookup matches only the integer held by the class it names. inflate
 * creates the tree and passes its root to bind, which throws on the first child it cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.huawei.hms.R;

public final class FragmentDownlaodMessageDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flProgress;

  public final ImageView ivUpdate;

  public final ProgressBar progress;

  public final RelativeLayout rlContainer;

  public final TextView title;

  /**
   * The view under tv_cancel is held as an ImageView. In bind, the result of findViewById is cast
   * to that type on assignment, so a different view class at that id throws ClassCastException.
   */
  public final ImageView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvProgress;

  public final TextView tvTitle1;

  private FragmentDownlaodMessageDialogBinding(RelativeLayout rootView, FrameLayout flProgress,
      ImageView ivUpdate, ProgressBar progress, RelativeLayout rlContainer, TextView title,
      ImageView tvCancel, TextView tvConfirm, TextView tvProgress, TextView tvTitle1) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivUpdate = ivUpdate;
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvProgress = tvProgress;
    this.tvTitle1 = tvTitle1;
  }

  public static FragmentDownlaodMessageDialogBinding bind(View rootView) {
    // Nine lookups run in declaration order. Each failure breaks out with id still holding the id
    // that was not found, and the message built after the block uses it.
    int id;
    missingId: {
      id = com.lannevel.poros.pro.R.id.fl_progress;
      FrameLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.iv_update;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new FragmentDownlaodMessageDialogBinding((RelativeLayout) rootView, flProgress, ivUpdate,
          progress, rlContainer, title, tvCancel, tvConfirm, tvProgress, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentDownlaodMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDownlaodMessageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than parent. addView
    // attaches the root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.fragment_downlaod_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
