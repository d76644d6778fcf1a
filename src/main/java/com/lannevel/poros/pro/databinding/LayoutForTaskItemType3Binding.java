/*
 * Binds a layout with a ConstraintLayout root to three typed children, a ProgressBar and two
 * TextViews. It uses the time_progress, tv_process and tv_task_name ids also checked by the Type1
 * and Type2 bindings, without bottom_line. inflate always passes the new root to bind. bind either
 * finds all three views and constructs the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutForTaskItemType3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar timeProgress;

  public final TextView tvProcess;

  public final TextView tvTaskName;

  /**
   * Private, so the three fields are only ever filled with views bind has already checked.
   */
  private LayoutForTaskItemType3Binding(ConstraintLayout rootView, ProgressBar timeProgress,
      TextView tvProcess, TextView tvTaskName) {
    this.rootView = rootView;
    this.timeProgress = timeProgress;
    this.tvProcess = tvProcess;
    this.tvTaskName = tvTaskName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutForTaskItemType3Binding inflate(LayoutInflater inflater) {
    // With no parent the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutForTaskItemType3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. Any attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_for_task_item_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutForTaskItemType3Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Three lookups in fixed order. If time_progress is missing, the other two are never searched
    // for.
    missingId: {
      id = R.id.time_progress;
      ProgressBar timeProgress = (ProgressBar) rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = (TextView) rootView.findViewById(id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = (TextView) rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutForTaskItemType3Binding((ConstraintLayout) rootView, timeProgress, tvProcess,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
