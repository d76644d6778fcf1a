/*
 * Binds the nine required children of the activity_update_group_name layout to public final fields
 * over a LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up each
 * child by id in a fixed order and either constructs the binding or throws naming the first absent
 * one.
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

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivityUpdateGroupNameBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final EditText etGroupDesc;

  public final EditText etName;

  public final ImageView ivLeft;

  public final ImageView ivSave;

  public final RelativeLayout rlDesc;

  public final RelativeLayout rlName;

  public final TextView tvDescCount;

  public final TextView tvNameCount;

  public final TextView tvTitle;

  /**
   * Private so only bind, after its null checks, creates instances. Arguments must stay in field
   * order, since several share a type and a swap would still compile.
   */
  private ActivityUpdateGroupNameBinding(LinearLayout rootView, EditText etGroupDesc,
      EditText etName, ImageView ivLeft, ImageView ivSave, RelativeLayout rlDesc,
      RelativeLayout rlName, TextView tvDescCount, TextView tvNameCount, TextView tvTitle) {
    this.rootView = rootView;
    this.etGroupDesc = etGroupDesc;
    this.etName = etName;
    this.ivLeft = ivLeft;
    this.ivSave = ivSave;
    this.rlDesc = rlDesc;
    this.rlName = rlName;
    this.tvDescCount = tvDescCount;
    this.tvNameCount = tvNameCount;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateGroupNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout params, then attaches by addView when asked;
   * attachToParent true with a null parent throws at addView.
   */
  public static ActivityUpdateGroupNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateGroupNameBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is set before its lookup, so a break carries the failing one. For example, if
    // et_group_desc is found and et_name is not, the exception names et_name, and iv_left onward
    // are never searched.
    missingId: {
      id = R.id.et_group_desc;
      // A view with this id that is not an EditText fails the cast with ClassCastException rather
      // than giving the missing-view error.
      EditText etGroupDesc = (EditText) rootView.findViewById(id);
      if (etGroupDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = (ImageView) rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = (RelativeLayout) rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_desc_count;
      TextView tvDescCount = (TextView) rootView.findViewById(id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) rootView.findViewById(id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityUpdateGroupNameBinding((LinearLayout) rootView, etGroupDesc, etName, ivLeft,
          ivSave, rlDesc, rlName, tvDescCount, tvNameCount, tvTitle);
    }
    // Runs only after a break; getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
