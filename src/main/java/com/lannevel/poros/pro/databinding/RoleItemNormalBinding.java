/*
 * Binds the role_item_normal layout, whose RelativeLayout root is exposed both through getRoot()
 * and as rlRole, together with its tvName TextView. inflate creates the tree and passes the root
 * to bind, which checks only tv_name and throws with that id's name if it is absent.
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

public final class RoleItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final TextView tvName;

  private RoleItemNormalBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRole,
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
  public static RoleItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added to it by hand
   * after inflating.
   */
  @NonNull
  public static RoleItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.role_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type fails with ClassCastException
   * before tv_name is searched. rlRole and rootView then refer to the same object.
   */
  @NonNull
  public static RoleItemNormalBinding bind(@NonNull View rootView) {
    // The root view itself is the rlRole layout
    RelativeLayout rlRole = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RoleItemNormalBinding((RelativeLayout) rootView, rlRole, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
