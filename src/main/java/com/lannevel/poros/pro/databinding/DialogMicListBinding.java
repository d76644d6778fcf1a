/*
 * Exposes the SmartRefreshLayout and the RecyclerView of the dialog_mic_list layout, with a
 * RelativeLayout root. inflate inflates that layout and calls bind. bind finds container and then
 * rv, and returns an instance only when both exist.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogMicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the refresh wrapper from the SmartRefresh library, and bind requires it under the id
   * container.
   */
  @NonNull
  public final SmartRefreshLayout container;

  @NonNull
  public final RecyclerView rv;

  private DialogMicListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout container, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.container = container;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attachment is the separate addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break jumps past the return to the error path, with id set to the lookup that failed.
      id = R.id.container;
      SmartRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogMicListBinding((RelativeLayout) rootView, container, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
