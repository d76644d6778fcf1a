/*
 * Holds typed references to the views of the activity_create_role layout, whose root is a
 * LinearLayout holding a name field, two images, a back icon, three RelativeLayout rows, two
 * labels and a color view. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up every required child by id and creates an immutable holder;
 * callers then read the public fields or pass getRoot to setContentView. If one of these ids is
 * dropped or renamed in the layout, bind throws at once and names the missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateRoleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlChooseColor;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewColor;

  /**
   * Private so that only bind can create instances, after every argument has been found; the final
   * fields therefore stay non-null for the holder's lifetime.
   */
  private ActivityCreateRoleBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView imageView1, @NonNull ImageView imageView7, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlChooseColor, @NonNull RelativeLayout rlManage,
      @NonNull RelativeLayout rlNormal, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.etName = etName;
    this.imageView1 = imageView1;
    this.imageView7 = imageView7;
    this.ivLeft = ivLeft;
    this.rlChooseColor = rlChooseColor;
    this.rlManage = rlManage;
    this.rlNormal = rlNormal;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand. With true, inflate
    // would return the parent rather than the layout's own top view, and bind would then search
    // from and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_create_role, parent, false);
    if (attachToParent) {
      // A true attachToParent is only meaningful with a non-null parent, because the view is added
      // to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoleBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // Reaching the return means all ten views were found.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_choose_color;
      RelativeLayout rlChooseColor = rootView.findViewById(id);
      if (rlChooseColor == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = rootView.findViewById(id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreateRoleBinding((LinearLayout) rootView, etName, imageView1, imageView7,
          ivLeft, rlChooseColor, rlManage, rlNormal, tvSave, tvTitle, viewColor);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing tv_save is reported under that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
