/*
 * Binds the six child views of the dialog_order_grabbing layout under a RelativeLayout root: two
 * nested RelativeLayouts, an image and three text views. inflate creates the tree from that layout
 * and hands it to bind. bind can also wrap a tree built elsewhere. It checks clone_fl, goto_grab,
 * ivUserHead, rlGrabbingDialogAvatarContainer, tvNickName and tvRemainCount in order, and either
 * returns a binding with every field set or throws naming the first id it could not find.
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

public final class DialogOrderGrabbingBinding implements ViewBinding {
  /**
   * This field holds the root passed to bind, and getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cloneFl and rlGrabbingDialogAvatarContainer are both RelativeLayouts found inside the root,
   * separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout cloneFl;

  @NonNull
  public final TextView gotoGrab;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlGrabbingDialogAvatarContainer;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemainCount;

  private DialogOrderGrabbingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cloneFl, @NonNull TextView gotoGrab, @NonNull ImageView ivUserHead,
      @NonNull RelativeLayout rlGrabbingDialogAvatarContainer, @NonNull TextView tvNickName,
      @NonNull TextView tvRemainCount) {
    this.rootView = rootView;
    this.cloneFl = cloneFl;
    this.gotoGrab = gotoGrab;
    this.ivUserHead = ivUserHead;
    this.rlGrabbingDialogAvatarContainer = rlGrabbingDialogAvatarContainer;
    this.tvNickName = tvNickName;
    this.tvRemainCount = tvRemainCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderGrabbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderGrabbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params. Attachment waits for the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_grabbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderGrabbingBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the code after this block with id still naming that lookup. If
    // tvNickName and tvRemainCount are both missing, only tvNickName is reported.
    missingId: {
      id = R.id.clone_fl;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // clone_fl throws ClassCastException here rather than going to the missing-id path.
      RelativeLayout cloneFl = rootView.findViewById(id);
      if (cloneFl == null) {
        break missingId;
      }

      id = R.id.goto_grab;
      TextView gotoGrab = rootView.findViewById(id);
      if (gotoGrab == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlGrabbingDialogAvatarContainer;
      RelativeLayout rlGrabbingDialogAvatarContainer = rootView.findViewById(id);
      if (rlGrabbingDialogAvatarContainer == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRemainCount;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was called on a tree whose top view is
      // not a RelativeLayout.
      return new DialogOrderGrabbingBinding((RelativeLayout) rootView, cloneFl, gotoGrab,
          ivUserHead, rlGrabbingDialogAvatarContainer, tvNickName, tvRemainCount);
    }
    // The id is converted to its resource entry name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
