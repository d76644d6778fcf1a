/*
 * Binds a row of the task intro dialog: an image and a description label inside a ConstraintLayout
 * root. inflate creates the tree and calls bind. bind finds both views by id, or throws with the
 * resource name of the one it could not find.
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

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemLayoutForTaskIntroDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDesc;

  private ItemLayoutForTaskIntroDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutForTaskIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutForTaskIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the view is added to parent afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_layout_for_task_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutForTaskIntroDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // iv is looked up before tv_desc. If iv is present and tv_desc is absent, the exception names
    // tv_desc; if both are absent, it names iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing id.
      return new ItemLayoutForTaskIntroDialogBinding((ConstraintLayout) rootView, iv, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
