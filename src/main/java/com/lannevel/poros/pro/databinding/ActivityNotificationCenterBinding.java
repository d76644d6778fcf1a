/*
 * Binds the notification center layout to typed view references. inflate builds the view tree from
 * the layout resource and hands the root to bind. bind looks up the four required children by id
 * and passes them, with the root, to the private constructor. Callers then use getRoot as the
 * screen's view and reach children through the public final fields, which are never null once bind
 * returns.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshLayout container;

  @NonNull
  public final CustomHeader head;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final LinearLayout tvCreateNotification;

  private ActivityNotificationCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshLayout container, @NonNull CustomHeader head,
      @NonNull RecyclerView rvNotification, @NonNull LinearLayout tvCreateNotification) {
    this.rootView = rootView;
    this.container = container;
    this.head = head;
    this.rvNotification = rvNotification;
    this.tvCreateNotification = tvCreateNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_notification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This id comes from a library's R class rather than the app's own R, so the layout must
      // declare the container with that library's id.
      id = com.netease.nim.uikit.R.id.container;
      PullToRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.head;
      CustomHeader head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tv_create_notification;
      LinearLayout tvCreateNotification = rootView.findViewById(id);
      if (tvCreateNotification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNotificationCenterBinding((RelativeLayout) rootView, container, head,
          rvNotification, tvCreateNotification);
    }
    // id still holds the lookup that failed: if container is found but head is not, the message
    // names head and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
