/*
 * Binds the role_item_selected layout: its RelativeLayout root, also held as rlRole, and the
 * tvName TextView inside it. Either inflate overload builds the tree and hands the root to bind,
 * which requires tv_name and otherwise throws an exception naming that id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class RoleItemSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final TextView tvName;

  private RoleItemSelectedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRole,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlRole = rlRole;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the root; adding it happens afterwards
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RoleItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.role_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the root is cast before the labeled block, a root that is not a RelativeLayout throws
   * ClassCastException without any id lookup; on success rlRole is the same object as getRoot().
   */
  @NonNull
  public static RoleItemSelectedBinding bind(@NonNull View rootView) {
    // The root view itself is the rlRole layout
    RelativeLayout rlRole = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RoleItemSelectedBinding((RelativeLayout) rootView, rlRole, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
