/*
 * Binds the fragment_downlaod_client_dialog layout to eight final fields under a RelativeLayout
 * root. These are a progress FrameLayout and ProgressBar, an update ImageView, LinearLayout and
 * RelativeLayout containers, and three TextViews. inflate creates the tree and hands its root to
 * bind, which looks the children up in declaration order and throws on the first id it cannot
 * find. Most ids, and the layout id, come from the app's own R, written out in full because the
 * plain R imported here is the uikit class.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentDownlaodClientDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flProgress;

  public final ImageView ivUpdate;

  public final LinearLayout llLayout;

  public final ProgressBar progress;

  public final RelativeLayout rlContainer;

  public final TextView tvConfirm;

  public final TextView tvProgress;

  public final TextView tvTitle1;

  private FragmentDownlaodClientDialogBinding(RelativeLayout rootView, FrameLayout flProgress,
                                              ImageView ivUpdate, LinearLayout llLayout, ProgressBar progress,
                                              RelativeLayout rlContainer, TextView tvConfirm, TextView tvProgress,
                                              TextView tvTitle1) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivUpdate = ivUpdate;
    this.llLayout = llLayout;
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.tvConfirm = tvConfirm;
    this.tvProgress = tvProgress;
    this.tvTitle1 = tvTitle1;
  }

  public static FragmentDownlaodClientDialogBinding bind(View rootView) {
    // id is assigned before each lookup so that when a break leaves the block it still names the
    // missing view; the code after the block relies on this to build the message.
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

      id = com.lannevel.poros.pro.R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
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

      // Only this id is read from com.netease.nim.uikit.R, imported here as R. The rest name
      // com.lannevel.poros.pro.R in full, and a lookup matches only the integer its class holds.
      id = R.id.tv_confirm;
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

      // Reached only when all eight lookups returned a view. rlContainer comes from a lookup,
      // while rootView is the cast root, so this cast is what requires the layout root itself to
      // be a RelativeLayout.
      return new FragmentDownlaodClientDialogBinding((RelativeLayout) rootView, flProgress, ivUpdate,
              llLayout, progress, rlContainer, tvConfirm, tvProgress, tvTitle1);
    }
    // getResourceName turns the failing int id into its package-qualified name, so the message
    // shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentDownlaodClientDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDownlaodClientDialogBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching stays false so the inflater returns the
    // layout root that bind needs, and addView below attaches it when requested.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.fragment_downlaod_client_dialog, parent, false);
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
