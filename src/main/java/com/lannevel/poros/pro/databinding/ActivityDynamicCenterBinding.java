/*
 * Holds typed references to the five named views of the activity_dynamic_center layout under its
 * LinearLayout root. Both inflate overloads funnel into bind, which looks up the ids in field
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class ActivityDynamicCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyPage;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's PullToRefreshLayout, so the view at this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PullToRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPersonNews;

  @NonNull
  public final TextView tvSendDynamic;

  private ActivityDynamicCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyPage, @NonNull ImageView ivBack,
      @NonNull PullToRefreshLayout refresh, @NonNull RecyclerView rvPersonNews,
      @NonNull TextView tvSendDynamic) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvPersonNews = rvPersonNews;
    this.tvSendDynamic = tvSendDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the new root for bind. When attachToParent is
    // true, the root is added to parent on the next line instead.
    View root = inflater.inflate(R.layout.activity_dynamic_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block with id naming the failed view. For example, an absent
    // refresh view leaves emptyPage and ivBack found and id equal to R.id.refresh.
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

      id = R.id.refresh;
      PullToRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_person_news;
      RecyclerView rvPersonNews = rootView.findViewById(id);
      if (rvPersonNews == null) {
        break missingId;
      }

      id = R.id.tv_send_dynamic;
      TextView tvSendDynamic = rootView.findViewById(id);
      if (tvSendDynamic == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityDynamicCenterBinding((LinearLayout) rootView, emptyPage, ivBack, refresh,
          rvPersonNews, tvSendDynamic);
    }
    // Only one id is ever reported, because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
