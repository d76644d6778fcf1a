/*
 * Binds the fragment_choose_age_dialog layout: four radio buttons in a custom radio group plus two
 * text views, all under a LinearLayout root. Callers either use inflate or call bind on a tree
 * that is already inflated. inflate inflates detached, optionally adds the root to a parent, and
 * calls bind. bind fetches the seven children by id, stops and throws at the first one that is
 * missing, and only then builds the binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.CustomRadioGroup;
import com.lannevel.poros.pro.R;

public final class FragmentChooseAgeDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The buttons are declared and looked up in the order four, one, three, two, so if several are
   * missing the first reported follows that order.
   */
  public final RadioButton rbChooseFour;

  public final RadioButton rbChooseOne;

  public final RadioButton rbChooseThree;

  public final RadioButton rbChooseTwo;

  public final CustomRadioGroup rgGroup;

  public final TextView tvChooseAgeLog;

  public final TextView tvSure;

  private FragmentChooseAgeDialogBinding(LinearLayout rootView, RadioButton rbChooseFour,
      RadioButton rbChooseOne, RadioButton rbChooseThree, RadioButton rbChooseTwo,
      CustomRadioGroup rgGroup, TextView tvChooseAgeLog, TextView tvSure) {
    this.rootView = rootView;
    this.rbChooseFour = rbChooseFour;
    this.rbChooseOne = rbChooseOne;
    this.rbChooseThree = rbChooseThree;
    this.rbChooseTwo = rbChooseTwo;
    this.rgGroup = rgGroup;
    this.tvChooseAgeLog = tvChooseAgeLog;
    this.tvSure = tvSure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseAgeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseAgeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The flag is kept away from the inflater, because attachToRoot true would return the parent;
    // adding the view separately means bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_choose_age_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseAgeDialogBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rb_choose_four;
      RadioButton rbChooseFour = rootView.findViewById(id);
      if (rbChooseFour == null) {
        break missingId;
      }

      id = R.id.rb_choose_one;
      RadioButton rbChooseOne = rootView.findViewById(id);
      if (rbChooseOne == null) {
        break missingId;
      }

      id = R.id.rb_choose_three;
      RadioButton rbChooseThree = rootView.findViewById(id);
      if (rbChooseThree == null) {
        break missingId;
      }

      id = R.id.rb_choose_two;
      RadioButton rbChooseTwo = rootView.findViewById(id);
      if (rbChooseTwo == null) {
        break missingId;
      }

      id = R.id.rg_group;
      // Looked up after the buttons, so a missing group is reported only when all four buttons are
      // present.
      CustomRadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_choose_age_log;
      TextView tvChooseAgeLog = rootView.findViewById(id);
      if (tvChooseAgeLog == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException here,
      // after all lookups have succeeded.
      return new FragmentChooseAgeDialogBinding((LinearLayout) rootView, rbChooseFour, rbChooseOne,
          rbChooseThree, rbChooseTwo, rgGroup, tvChooseAgeLog, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
