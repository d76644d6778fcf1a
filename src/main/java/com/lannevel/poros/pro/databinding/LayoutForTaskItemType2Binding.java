/*
 * Binds a layout with a ConstraintLayout root to four typed children: a FrameLayout, a ProgressBar
 * and two TextViews. They use the same ids as the unsuffixed members of the Type1 task item
 * binding. Creation always goes through bind, which looks up each id, throws a
 * NullPointerException with the first missing id's name, or else passes all four to the private
 * constructor.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class LayoutForTaskItemType2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Shares the bottom_line id with the Type1 binding. Renaming that id in resources affects both.
   */
  public final FrameLayout bottomLine;

  public final ProgressBar timeProgress;

  public final TextView tvProcess;

  public final TextView tvTaskName;

  private LayoutForTaskItemType2Binding(ConstraintLayout rootView, FrameLayout bottomLine,
      ProgressBar timeProgress, TextView tvProcess, TextView tvTaskName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.timeProgress = timeProgress;
    this.tvProcess = tvProcess;
    this.tvTaskName = tvTaskName;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the bound root as a ConstraintLayout.
    return rootView;
  }

  public static LayoutForTaskItemType2Binding inflate(LayoutInflater inflater) {
    // Null parent: the root is returned detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  public static LayoutForTaskItemType2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root. When attachToParent is true the
    // root is added to parent first, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_for_task_item_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutForTaskItemType2Binding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go bottom_line, time_progress, tv_process, tv_task_name. A layout lacking both
    // tv_process and tv_task_name fails naming tv_process.
    missingId: {
      id = R.id.bottom_line;
      FrameLayout bottomLine = (FrameLayout) rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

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

      // Built only after all four lookups return views. The root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new LayoutForTaskItemType2Binding((ConstraintLayout) rootView, bottomLine,
          timeProgress, tvProcess, tvTaskName);
    }
    // Resolves the id of the failed lookup to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
