/*
 * Binds the design_view_pager_bottom_sheet_dialog layout: its root FrameLayout is exposed both as
 * getRoot and as container, alongside a CoordinatorLayout, a bottom-sheet FrameLayout and a
 * touch-outside View found by ID. inflate builds the tree and passes its root to bind. bind checks
 * the three lookups in order and either builds the instance or throws naming the first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class DesignViewPagerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, assigned in bind from the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  /**
   * Typed as plain View, so any view class with the touch_outside ID satisfies the lookup.
   */
  @NonNull
  public final View touchOutside;

  private DesignViewPagerBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout designBottomSheet, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below does the attaching and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.design_view_pager_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignViewPagerBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and has no ID to record; a non-FrameLayout root throws
      // ClassCastException, not the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // Example: if coordinator is found but design_bottom_sheet is not, id holds
      // R.id.design_bottom_sheet at the break and the touch_outside lookup is skipped.
      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = (FrameLayout) rootView.findViewById(id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      // No cast is needed because the field's type is View.
      View touchOutside = rootView.findViewById(id);
      if (touchOutside == null) {
        break missingId;
      }

      return new DesignViewPagerBottomSheetDialogBinding((FrameLayout) rootView, container,
          coordinator, designBottomSheet, touchOutside);
    }
    // getResourceName maps the last stored ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
