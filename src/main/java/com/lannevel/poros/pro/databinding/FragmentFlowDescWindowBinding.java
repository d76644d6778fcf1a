/*
 * Wraps the views of the fragment_flow_desc_window layout in one object: inflate builds the layout
 * and hands its root to bind, which looks up the close image, the linear container and the
 * RecyclerView by id and fails fast if any is absent. The fields are final, so a binding stays
 * tied to the view tree it was bound to.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class FragmentFlowDescWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rv;

  private FragmentFlowDescWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout container, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.container = container;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowDescWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowDescWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself rather than the parent,
    // which bind needs; the parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_flow_desc_window, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowDescWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentFlowDescWindowBinding((RelativeLayout) rootView, closeIv, container, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
