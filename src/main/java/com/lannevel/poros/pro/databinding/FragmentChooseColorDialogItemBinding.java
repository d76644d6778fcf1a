/*
 * Binds one item of the color choice list: an image and a text view under a RelativeLayout root.
 * bind looks up the image and then the text view. It throws with the resource name of the first
 * missing id, and otherwise wraps all three views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bun.miitmdid.R;

public final class FragmentChooseColorDialogItemBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView image;

  /**
   * Typed only as View, so callers that need a more specific type must cast it themselves.
   */
  public final View text;

  private FragmentChooseColorDialogItemBinding(RelativeLayout rootView, ImageView image,
      View text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseColorDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseColorDialogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_color_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooseColorDialogItemBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This id is read from a different R class than the image id above; the lookup finds
      // whichever view in the tree carries that id value.
      id = com.huawei.hms.R.id.text;
      View text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentChooseColorDialogItemBinding((RelativeLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
