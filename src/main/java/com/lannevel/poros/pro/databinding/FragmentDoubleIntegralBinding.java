/*
 * Binds the fragment_double_integral layout, a RelativeLayout root with one ImageView, to a final
 * field. inflate creates the tree, and bind checks that the iv child exists before wrapping it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentDoubleIntegralBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView iv;

  private FragmentDoubleIntegralBinding(RelativeLayout rootView, ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  /**
   * With a single lookup, the only way out of the block by break is a missing iv, so the thrown
   * message always names that id. The root must be a RelativeLayout, or the cast in the
   * constructor call throws ClassCastException.
   */
  public static FragmentDoubleIntegralBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new FragmentDoubleIntegralBinding((RelativeLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentDoubleIntegralBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDoubleIntegralBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_double_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
