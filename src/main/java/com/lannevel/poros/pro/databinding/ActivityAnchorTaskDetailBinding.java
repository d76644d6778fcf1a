/*
 * Gives typed access to the LinearLayout root of the activity_anchor_task_detail layout and four
 * of its child views. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up empty_page, iv_back, magic_indicator_record and vp_task_detail in that order, and
 * builds the instance only if all four are found. A missing view ends binding with an exception
 * naming the first absent ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAnchorTaskDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout emptyPage;

  public final ImageView ivBack;

  public final MagicIndicator magicIndicatorRecord;

  public final ViewPager vpTaskDetail;

  private ActivityAnchorTaskDetailBinding(LinearLayout rootView, LinearLayout emptyPage,
      ImageView ivBack, MagicIndicator magicIndicatorRecord, ViewPager vpTaskDetail) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.ivBack = ivBack;
    this.magicIndicatorRecord = magicIndicatorRecord;
    this.vpTaskDetail = vpTaskDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAnchorTaskDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, so the value given to bind is always the layout root.
    // A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_anchor_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnchorTaskDetailBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.empty_page;
      LinearLayout emptyPage = rootView.findViewById(id);
      if (emptyPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator_record;
      MagicIndicator magicIndicatorRecord = rootView.findViewById(id);
      if (magicIndicatorRecord == null) {
        break missingId;
      }

      id = R.id.vp_task_detail;
      ViewPager vpTaskDetail = rootView.findViewById(id);
      if (vpTaskDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another class throws
      // ClassCastException here, even if all four children were found.
      return new ActivityAnchorTaskDetailBinding((LinearLayout) rootView, emptyPage, ivBack,
          magicIndicatorRecord, vpTaskDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
