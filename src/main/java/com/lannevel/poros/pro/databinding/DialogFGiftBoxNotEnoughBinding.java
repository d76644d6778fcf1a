/*
 * Gives typed access to the views of the dialog_f_gift_box_not_enough layout, so callers need not
 * look each one up themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves every required child by ID and only then calls the private constructor. A
 * finished binding therefore holds a ConstraintLayout root and eight non-null child references,
 * and a missing child stops construction with a NullPointerException that names its ID.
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

public final class DialogFGiftBoxNotEnoughBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is reachable only through getRoot, which is what the host
   * attaches or shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constContanier;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconDesc;

  @NonNull
  public final ImageView ivIconDesc2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  private DialogFGiftBoxNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constContanier, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconDesc, @NonNull ImageView ivIconDesc2, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.constContanier = constContanier;
    this.ivIcon = ivIcon;
    this.ivIconDesc = ivIconDesc;
    this.ivIconDesc2 = ivIconDesc2;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes are not turned into LayoutParams
   * at this point.
   */
  @NonNull
  public static DialogFGiftBoxNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFGiftBoxNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attaching is done by hand below,
    // because inflating with attach set to true would return the parent instead, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_f_gift_box_not_enough, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFGiftBoxNotEnoughBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the absent view.
    // For example, if iv_icon is missing, the block exits with id equal to R.id.iv_icon, and
    // const_contanier is known to be present.
    missingId: {
      id = R.id.const_contanier;
      ConstraintLayout constContanier = rootView.findViewById(id);
      if (constContanier == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_desc;
      ImageView ivIconDesc = rootView.findViewById(id);
      if (ivIconDesc == null) {
        break missingId;
      }

      id = R.id.iv_icon_desc2;
      ImageView ivIconDesc2 = rootView.findViewById(id);
      if (ivIconDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast expects the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogFGiftBoxNotEnoughBinding((ConstraintLayout) rootView, constContanier, ivIcon,
          ivIconDesc, ivIconDesc2, tvDesc, tvDesc2, tvName, tvSure);
    }
    // getResourceName returns the full package:id/name form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
