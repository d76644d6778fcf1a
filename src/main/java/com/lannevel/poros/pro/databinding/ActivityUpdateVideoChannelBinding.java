/*
 * Binds six required children of the activity_update_video_channel layout to public final fields
 * over a LinearLayout root. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in a fixed order and either builds the binding or throws naming the first one
 * absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivityUpdateVideoChannelBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView cvHostHead;

  public final RelativeLayout llChangeAnchor;

  public final RelativeLayout llChannelName;

  public final LinearLayout llHost;

  public final TextView tvChannelName1;

  public final TextView tvHostName;

  /**
   * Private so instances come only from bind, whose checks ensure every argument is non-null.
   */
  private ActivityUpdateVideoChannelBinding(LinearLayout rootView, ImageView cvHostHead,
      RelativeLayout llChangeAnchor, RelativeLayout llChannelName, LinearLayout llHost,
      TextView tvChannelName1, TextView tvHostName) {
    this.rootView = rootView;
    this.cvHostHead = cvHostHead;
    this.llChangeAnchor = llChangeAnchor;
    this.llChannelName = llChannelName;
    this.llHost = llHost;
    this.tvChannelName1 = tvChannelName1;
    this.tvHostName = tvHostName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no layout params from one and stays detached for the caller to place.
   */
  public static ActivityUpdateVideoChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateVideoChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root; attaching, if asked,
    // happens next through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_update_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateVideoChannelBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order cv_host_head, ll_change_anchor, ll_channel_name, ll_host,
    // tv_channel_name1, tv_host_name. For example, if only ll_host and tv_host_name are absent,
    // the message names ll_host.
    missingId: {
      id = R.id.cv_host_head;
      ImageView cvHostHead = (ImageView) rootView.findViewById(id);
      if (cvHostHead == null) {
        break missingId;
      }

      id = R.id.ll_change_anchor;
      RelativeLayout llChangeAnchor = (RelativeLayout) rootView.findViewById(id);
      if (llChangeAnchor == null) {
        break missingId;
      }

      id = R.id.ll_channel_name;
      RelativeLayout llChannelName = (RelativeLayout) rootView.findViewById(id);
      if (llChannelName == null) {
        break missingId;
      }

      id = R.id.ll_host;
      LinearLayout llHost = (LinearLayout) rootView.findViewById(id);
      if (llHost == null) {
        break missingId;
      }

      id = R.id.tv_channel_name1;
      TextView tvChannelName1 = (TextView) rootView.findViewById(id);
      if (tvChannelName1 == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = (TextView) rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      return new ActivityUpdateVideoChannelBinding((LinearLayout) rootView, cvHostHead,
          llChangeAnchor, llChannelName, llHost, tvChannelName1, tvHostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException whose message is the fixed prefix plus the resource name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
