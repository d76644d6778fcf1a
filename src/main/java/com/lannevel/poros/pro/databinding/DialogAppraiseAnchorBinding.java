/*
 * Binds the dialog_appraise_anchor layout: a ConstraintLayout root with three TextViews,
 * negetive_btn, positive_btn and title. inflate builds the tree and hands it to bind, which
 * resolves the three views in that order. It returns an instance only when all exist and otherwise
 * throws naming the first absent ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.R;

public final class DialogAppraiseAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a Button; click handling depends on what the caller attaches to it.
   */
  @NonNull
  public final TextView negetiveBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  private DialogAppraiseAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negetiveBtn, @NonNull TextView positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.negetiveBtn = negetiveBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppraiseAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppraiseAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; addView does the attaching and throws
    // NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_appraise_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppraiseAnchorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.negetive_btn;
      TextView negetiveBtn = (TextView) rootView.findViewById(id);
      if (negetiveBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = (TextView) rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      // Example: if both buttons are found but title is missing, id stays R.id.title and the
      // message names title.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogAppraiseAnchorBinding((ConstraintLayout) rootView, negetiveBtn, positiveBtn,
          title);
    }
    // getResourceName turns the stored ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
