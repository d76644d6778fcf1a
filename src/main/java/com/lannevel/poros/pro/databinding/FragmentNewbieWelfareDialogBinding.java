/*
 * Binds the five views of the fragment_newbie_welfare_dialog layout, rooted at a ConstraintLayout,
 * to final fields that bind fills only after every lookup succeeds. Both inflate methods route the
 * inflated root through bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNewbieWelfareDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bg;

  public final TextView button;

  public final TextView content;

  public final ImageView ivClose;

  public final TextView reward;

  /**
   * Only bind calls this, after a null check on each view, so no field of a constructed binding is
   * null.
   */
  private FragmentNewbieWelfareDialogBinding(ConstraintLayout rootView, View bg, TextView button,
      TextView content, ImageView ivClose, TextView reward) {
    this.rootView = rootView;
    this.bg = bg;
    this.button = button;
    this.content = content;
    this.ivClose = ivClose;
    this.reward = reward;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewbieWelfareDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewbieWelfareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newbie_welfare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewbieWelfareDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // bg and content are looked up through library R classes, not the app's own, so the layout's
      // views must carry those same id values for the lookups to succeed.
      id = com.netease.nim.uikit.R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.content;
      // Declared as TextView, so the view the layout gives this id must be a TextView, or the
      // assignment fails with ClassCastException.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      return new FragmentNewbieWelfareDialogBinding((ConstraintLayout) rootView, bg, button, content,
          ivClose, reward);
    }
    // Reports only the first missing view by resource name; the views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
