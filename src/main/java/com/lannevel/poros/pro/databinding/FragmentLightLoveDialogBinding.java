/*
 * Gives typed access to the views of the fragment_light_love_dialog layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up five children by id,
 * checks each for null in turn, and stores them with the root in final fields. If any lookup
 * fails, bind throws instead of returning a partly filled object, so every public field of a
 * returned binding is non-null. getRoot hands back the ConstraintLayout at the top.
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

public final class FragmentLightLoveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView waitTv;

  private FragmentLightLoveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull TextView countTv, @NonNull TextView tip,
      @NonNull ImageView topIv, @NonNull TextView waitTv) {
    this.rootView = rootView;
    this.button = button;
    this.countTv = countTv;
    this.tip = tip;
    this.topIv = topIv;
    this.waitTv = waitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightLoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightLoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent, when given, still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_light_love_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightLoveDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitTv = rootView.findViewById(id);
      if (waitTv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, and it runs only after all
      // five ids are found.
      return new FragmentLightLoveDialogBinding((ConstraintLayout) rootView, button, countTv, tip,
          topIv, waitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
