/*
 * Binds the six views of the fragment_newbie_welfare_award_dialog layout, rooted at a
 * ConstraintLayout, to final fields. The inflate methods inflate the layout and pass the root to
 * bind, which checks every id before building the binding and throws on the first one that is
 * missing.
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

public final class FragmentNewbieWelfareAwardDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bg;

  public final TextView changeRule;

  public final TextView des;

  public final ImageView icon;

  public final TextView reward;

  public final TextView sure;

  private FragmentNewbieWelfareAwardDialogBinding(ConstraintLayout rootView, View bg,
      TextView changeRule, TextView des, ImageView icon, TextView reward, TextView sure) {
    this.rootView = rootView;
    this.bg = bg;
    this.changeRule = changeRule;
    this.des = des;
    this.icon = icon;
    this.reward = reward;
    this.sure = sure;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewbieWelfareAwardDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root and not the parent,
   * then adds it to parent only on request; parent must be non-null when attachToParent is true.
   */
  public static FragmentNewbieWelfareAwardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newbie_welfare_award_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewbieWelfareAwardDialogBinding bind(View rootView) {
    int id;
    missingId: {
      // This id is read from a library's R class rather than the app's, so it must be the same
      // value the layout gives this view, or the lookup returns null and bind throws.
      id = com.netease.nim.uikit.R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.change_rule;
      TextView changeRule = rootView.findViewById(id);
      if (changeRule == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = com.huawei.hms.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = rootView.findViewById(id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new FragmentNewbieWelfareAwardDialogBinding((ConstraintLayout) rootView, bg,
          changeRule, des, icon, reward, sure);
    }
    // id still holds the first id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
