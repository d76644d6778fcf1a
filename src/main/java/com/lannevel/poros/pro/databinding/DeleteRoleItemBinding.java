/*
 * Binds the delete_role_item layout: an ImageView and two TextViews found by ID, plus the root
 * RelativeLayout, which is also exposed as rlContainer. inflate builds the tree and hands it to
 * bind. bind returns an instance only when every lookup succeeds and otherwise throws with the
 * missing ID's name.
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
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class DeleteRoleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDefaultRole;

  @NonNull
  public final TextView tvRoleName;

  private DeleteRoleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvDefaultRole,
      @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.rlContainer = rlContainer;
    this.tvDefaultRole = tvDefaultRole;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs LayoutParams here; attachment is the separate addView step, which fails
    // with NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteRoleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the failure path can report the exact missing view.
    missingId: {
      id = R.id.image_view1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      // Taken from the root without an ID check; throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_default_role;
      TextView tvDefaultRole = (TextView) rootView.findViewById(id);
      if (tvDefaultRole == null) {
        break missingId;
      }

      // Example: with image_view1 and tv_default_role present but tv_role_name absent, id ends as
      // R.id.tv_role_name and the message names it.
      id = R.id.tv_role_name;
      TextView tvRoleName = (TextView) rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new DeleteRoleItemBinding((RelativeLayout) rootView, imageView1, rlContainer,
          tvDefaultRole, tvRoleName);
    }
    // getResourceName turns the numeric ID into a package:id/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
