/*
 * Binds the dialog_upload_voice layout, giving typed access to a cancel text, an upload text, a
 * voice image and a description text. inflate builds the tree and then calls bind. bind looks up
 * the four ids in turn, failing on the first one absent with a NullPointerException that names it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Each instance owns references into a single inflated tree rooted at a ConstraintLayout. getRoot
 * returns that root, for example to pass as a dialog's content view.
 */
public final class DialogUploadVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView goToUpload;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvVoiceDesc;

  private DialogUploadVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView goToUpload, @NonNull ImageView ivVoice, @NonNull TextView tvVoiceDesc) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.goToUpload = goToUpload;
    this.ivVoice = ivVoice;
    this.tvVoiceDesc = tvVoiceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not the parent.
    // Attaching is then done explicitly only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadVoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // Checks run cancel, go_to_upload, iv_voice, tv_voice_desc. When several are missing, only
      // the earliest in this order is reported.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.go_to_upload;
      TextView goToUpload = rootView.findViewById(id);
      if (goToUpload == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_desc;
      TextView tvVoiceDesc = rootView.findViewById(id);
      if (tvVoiceDesc == null) {
        break missingId;
      }

      // Runs only when every lookup found a view. Casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogUploadVoiceBinding((ConstraintLayout) rootView, cancel, goToUpload, ivVoice,
          tvVoiceDesc);
    }
    // id was last set by the failing step. For example, a missing iv_voice leaves id at
    // R.id.iv_voice and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
