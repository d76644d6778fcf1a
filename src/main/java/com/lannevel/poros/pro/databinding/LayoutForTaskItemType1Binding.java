/*
 * Binds a layout with a ConstraintLayout root to eight typed children arranged as pairs: two
 * FrameLayouts, two ProgressBars and two pairs of TextViews. The unsuffixed ids time_progress,
 * tv_process, tv_task_name and bottom_line are also checked by the Type2 binding. bind runs eight
 * lookups in turn and builds an instance only if all succeed. Otherwise it throws a
 * NullPointerException naming the first id that failed. Each inflate overload ends in bind.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutForTaskItemType1Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Every field of an instance is non-null, because bind refuses to construct one while any lookup
   * returns null.
   */
  public final FrameLayout bottomLine;

  public final FrameLayout line;

  /**
   * timeProgress and timeProgress2 are separate views found under different ids, so updating one
   * does not change the other.
   */
  public final ProgressBar timeProgress;

  public final ProgressBar timeProgress2;

  public final TextView tvProcess;

  public final TextView tvProcess2;

  public final TextView tvTaskName;

  public final TextView tvTaskName2;

  /**
   * Private so instances come only from bind. The argument order must match the assignments below.
   */
  private LayoutForTaskItemType1Binding(ConstraintLayout rootView, FrameLayout bottomLine,
      FrameLayout line, ProgressBar timeProgress, ProgressBar timeProgress2, TextView tvProcess,
      TextView tvProcess2, TextView tvTaskName, TextView tvTaskName2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.line = line;
    this.timeProgress = timeProgress;
    this.timeProgress2 = timeProgress2;
    this.tvProcess = tvProcess;
    this.tvProcess2 = tvProcess2;
    this.tvTaskName = tvTaskName;
    this.tvTaskName2 = tvTaskName2;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the same object bind received.
    return rootView;
  }

  public static LayoutForTaskItemType1Binding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static LayoutForTaskItemType1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind searches. The optional
    // attach below needs a non-null parent, and it happens before bind, so a failing bind leaves
    // the view attached.
    View root = inflater.inflate(R.layout.layout_for_task_item_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutForTaskItemType1Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight checks in sequence. If only tv_task_name2 is absent, the seven before it all succeed
    // and the message names tv_task_name2.
    missingId: {
      id = R.id.bottom_line;
      FrameLayout bottomLine = (FrameLayout) rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = (FrameLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_progress;
      ProgressBar timeProgress = (ProgressBar) rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      // Suffixed ids are checked right after their unsuffixed partner, so time_progress is
      // reported before time_progress2 when both are missing.
      id = R.id.time_progress2;
      ProgressBar timeProgress2 = (ProgressBar) rootView.findViewById(id);
      if (timeProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = (TextView) rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_process2;
      TextView tvProcess2 = (TextView) rootView.findViewById(id);
      if (tvProcess2 == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_name2;
      TextView tvTaskName2 = (TextView) rootView.findViewById(id);
      if (tvTaskName2 == null) {
        break missingId;
      }

      // Parameters of the same type sit next to each other here, such as two ProgressBars and four
      // TextViews. Reordering them would still compile but would swap which view each field holds.
      return new LayoutForTaskItemType1Binding((ConstraintLayout) rootView, bottomLine, line,
          timeProgress, timeProgress2, tvProcess, tvProcess2, tvTaskName, tvTaskName2);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
