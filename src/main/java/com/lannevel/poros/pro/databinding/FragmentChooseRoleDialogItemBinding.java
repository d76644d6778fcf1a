/*
 * Binds one item of the role choice list: an image, a text view, and the LinearLayout root, which
 * also serves as the action container. bind looks up the image and then the text view, and throws
 * naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bun.miitmdid.R;

public final class FragmentChooseRoleDialogItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView image;

  /**
   * Same object as rootView; bind assigns the root to this field instead of looking it up by id.
   */
  public final LinearLayout llActionContainer;

  public final TextView text;

  private FragmentChooseRoleDialogItemBinding(LinearLayout rootView, ImageView image,
      LinearLayout llActionContainer, TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.llActionContainer = llActionContainer;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseRoleDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseRoleDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_role_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseRoleDialogItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another type throws ClassCastException
      // before text is checked.
      LinearLayout llActionContainer = (LinearLayout) rootView;

      id = com.huawei.hms.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new FragmentChooseRoleDialogItemBinding((LinearLayout) rootView, image,
          llActionContainer, text);
    }
    // id holds whichever lookup failed, image or text, since the cast step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
