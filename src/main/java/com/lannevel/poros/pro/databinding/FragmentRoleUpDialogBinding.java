/*
 * Binds R.layout.fragment_role_up_dialog, which has a LinearLayout root. inflate builds the tree,
 * optionally adds it to a parent, and hands the root to bind. bind resolves one ImageView and
 * three TextViews by ID. Callers reach those views through the public final fields and show the
 * tree through getRoot.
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

public final class FragmentRoleUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSure;

  private FragmentRoleUpDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView tvDesc, @NonNull TextView tvRoleName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.close = close;
    this.tvDesc = tvDesc;
    this.tvRoleName = tvRoleName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout
    // attributes. They are assigned only once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_role_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleUpDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID,
    // which skips the constructor call.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(R.id.tv_role_name);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all four
      // children were found.
      return new FragmentRoleUpDialogBinding((LinearLayout) rootView, close, tvDesc, tvRoleName,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name, for example com.lannevel.poros.pro:id/tv_sure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
