/*
 * Holds typed references to the avatar image and the three text views of the dialog_invite_in_room
 * layout. The inflate overloads inflate that layout and pass its root to bind, and bind can also
 * be called on a view tree the caller already has. bind either returns an instance whose fields
 * are all found views or throws, so a returned object never holds a null field.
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

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogInviteInRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMasterAvatar;

  @NonNull
  public final TextView tvDialogAccept;

  @NonNull
  public final TextView tvDialogReject;

  @NonNull
  public final TextView tvInviteTitle;

  private DialogInviteInRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMasterAvatar,
      @NonNull TextView tvDialogAccept, @NonNull TextView tvDialogReject,
      @NonNull TextView tvInviteTitle) {
    this.rootView = rootView;
    this.ivMasterAvatar = ivMasterAvatar;
    this.tvDialogAccept = tvDialogAccept;
    this.tvDialogReject = tvDialogReject;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteInRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout params until
    // a container takes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteInRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_in_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteInRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the exception reports the first missing view in this check order.
    missingId: {
      id = R.id.iv_master_avatar;
      ImageView ivMasterAvatar = rootView.findViewById(id);
      if (ivMasterAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_accept;
      TextView tvDialogAccept = rootView.findViewById(id);
      if (tvDialogAccept == null) {
        break missingId;
      }

      id = R.id.tv_dialog_reject;
      TextView tvDialogReject = rootView.findViewById(id);
      if (tvDialogReject == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      return new DialogInviteInRoomBinding((LinearLayout) rootView, ivMasterAvatar,
          tvDialogAccept, tvDialogReject, tvInviteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
