/*
 * Gives typed access to the four required views of the task_progress_item_view layout: two
 * TextViews, a ProgressBar and an ImageView under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind. bind looks the views up in order and builds the binding only when
 * all four are present; otherwise it throws naming the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class TaskProgressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressTitleView;

  @NonNull
  public final TextView progressValueView;

  @NonNull
  public final ProgressBar timeProgressView;

  @NonNull
  public final ImageView tipView;

  private TaskProgressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressTitleView, @NonNull TextView progressValueView,
      @NonNull ProgressBar timeProgressView, @NonNull ImageView tipView) {
    this.rootView = rootView;
    this.progressTitleView = progressTitleView;
    this.progressValueView = progressValueView;
    this.timeProgressView = timeProgressView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskProgressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false so it returns the root; a true attachToParent then adds the
   * root to parent, which must be non-null.
   */
  @NonNull
  public static TaskProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_progress_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskProgressItemViewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the failed lookup: with
    // time_progress_view absent, the two TextViews are found first and the message names
    // time_progress_view.
    int id;
    missingId: {
      id = R.id.progress_title_view;
      TextView progressTitleView = rootView.findViewById(id);
      if (progressTitleView == null) {
        break missingId;
      }

      id = R.id.progress_value_view;
      TextView progressValueView = rootView.findViewById(id);
      if (progressValueView == null) {
        break missingId;
      }

      id = R.id.time_progress_view;
      ProgressBar timeProgressView = rootView.findViewById(id);
      if (timeProgressView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      ImageView tipView = rootView.findViewById(id);
      if (tipView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups; another root type throws ClassCastException
      // here.
      return new TaskProgressItemViewBinding((ConstraintLayout) rootView, progressTitleView,
          progressValueView, timeProgressView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
