/*
 * Binds the activity_apprentice layout: a RelativeLayout root holding a ViewPager, a
 * SegmentTabLayout, and several text views and relative layouts. inflate uses the app's layout
 * resource, then hands the root to bind. bind finds thirteen child views by ID in a fixed order
 * and passes them to the private constructor. The IDs come from two R classes, the imported uikit
 * one and the app's, so each class must define the constants read from it for the file to compile.
 * Binding either yields every field non-null or throws on the first missing view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityApprenticeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ViewPager container;

  public final ImageView ivLeft;

  public final RelativeLayout rlBottomSend;

  public final RelativeLayout rlRelationCheck;

  public final SegmentTabLayout tablayout;

  public final TextView tvCheckCount;

  public final TextView tvGroupSend;

  public final TextView tvNotRelationAllCheck;

  public final TextView tvRelationAllCheck;

  public final TextView tvSendMsg;

  public final TextView tvTitle;

  public final TextView tvToBeMaster;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup, and no class
   * mismatch can occur for it.
   */
  public final View viewLine;

  /**
   * Only bind calls this. It stores the thirteen references in the order bind passes them, without
   * further checks.
   */
  private ActivityApprenticeBinding(RelativeLayout rootView, ViewPager container, ImageView ivLeft,
      RelativeLayout rlBottomSend, RelativeLayout rlRelationCheck, SegmentTabLayout tablayout,
      TextView tvCheckCount, TextView tvGroupSend, TextView tvNotRelationAllCheck,
      TextView tvRelationAllCheck, TextView tvSendMsg, TextView tvTitle, TextView tvToBeMaster,
      View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.ivLeft = ivLeft;
    this.rlBottomSend = rlBottomSend;
    this.rlRelationCheck = rlRelationCheck;
    this.tablayout = tablayout;
    this.tvCheckCount = tvCheckCount;
    this.tvGroupSend = tvGroupSend;
    this.tvNotRelationAllCheck = tvNotRelationAllCheck;
    this.tvRelationAllCheck = tvRelationAllCheck;
    this.tvSendMsg = tvSendMsg;
    this.tvTitle = tvTitle;
    this.tvToBeMaster = tvToBeMaster;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityApprenticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityApprenticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout constant is fully qualified because the bare R in this file is the imported uikit
    // class. Dropping the qualifier would read uikit's constants and would compile only if that
    // class had an activity_apprentice entry.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.activity_apprentice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApprenticeBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // This ID and view_line resolve through the imported com.netease.nim.uikit.R, while every
      // other ID is qualified with com.lannevel.poros.pro.R. Changing the import changes which
      // constants these two lookups read.
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // From here until view_line, each ID is read from the app's R, in the same order as the
      // constructor parameters.
      id = com.lannevel.poros.pro.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.rl_bottom_send;
      RelativeLayout rlBottomSend = rootView.findViewById(id);
      if (rlBottomSend == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.rl_relation_check;
      RelativeLayout rlRelationCheck = rootView.findViewById(id);
      if (rlRelationCheck == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tablayout;
      SegmentTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_check_count;
      TextView tvCheckCount = rootView.findViewById(id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_group_send;
      TextView tvGroupSend = rootView.findViewById(id);
      if (tvGroupSend == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_not_relation_all_check;
      TextView tvNotRelationAllCheck = rootView.findViewById(id);
      if (tvNotRelationAllCheck == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_relation_all_check;
      TextView tvRelationAllCheck = rootView.findViewById(id);
      if (tvRelationAllCheck == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.lannevel.poros.pro.R.id.tv_to_be_master;
      TextView tvToBeMaster = rootView.findViewById(id);
      if (tvToBeMaster == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to RelativeLayout,
      // which throws ClassCastException for a layout with a root of another class.
      return new ActivityApprenticeBinding((RelativeLayout) rootView, container, ivLeft,
          rlBottomSend, rlRelationCheck, tablayout, tvCheckCount, tvGroupSend, tvNotRelationAllCheck,
          tvRelationAllCheck, tvSendMsg, tvTitle, tvToBeMaster, viewLine);
    }
    // id still holds the constant of the failed lookup; for container or view_line that is the
    // uikit value. getResourceName must find that ID in the view's resources to build the message,
    // or it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
