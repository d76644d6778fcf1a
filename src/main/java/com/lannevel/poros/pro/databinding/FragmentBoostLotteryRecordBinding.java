/*
 * Holds typed references for the fragment_boost_lottery_record layout: a ConstraintLayout root, a
 * pull-to-refresh container and the record list. Instances come from inflate, or from bind on a
 * tree that already exists. inflate inflates detached, optionally adds the root to a parent, then
 * calls bind. bind checks container before the list, so when both are absent the error names
 * container.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public final class FragmentBoostLotteryRecordBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final PullToRefreshLayout container;

  public final RecyclerView rvBoostLotteryRecord;

  private FragmentBoostLotteryRecordBinding(ConstraintLayout rootView,
      PullToRefreshLayout container, RecyclerView rvBoostLotteryRecord) {
    this.rootView = rootView;
    this.container = container;
    this.rvBoostLotteryRecord = rvBoostLotteryRecord;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBoostLotteryRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBoostLotteryRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_boost_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBoostLotteryRecordBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container;
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_boost_lottery_record;
      RecyclerView rvBoostLotteryRecord = rootView.findViewById(id);
      if (rvBoostLotteryRecord == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentBoostLotteryRecordBinding((ConstraintLayout) rootView, container,
          rvBoostLotteryRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
