/*
 * Binds the eight named views of the activity_evaluate_list layout, plus its LinearLayout root,
 * into final fields. inflate builds the view tree and passes its root to bind, and callers may
 * also call bind on a root they inflated themselves. In both cases each id is looked up in field
 * order until one is absent, which raises a NullPointerException naming that id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;

public final class ActivityEvaluateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomHeader is an app widget, so the layout must declare that class (or a subclass) at
   * ch_header, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomHeader chHeader;

  @NonNull
  public final ImageView ivInteractionHead;

  /**
   * A platform RatingBar; this binding only exposes it and sets no rating.
   */
  @NonNull
  public final RatingBar ratEvaluateTop;

  @NonNull
  public final PullToRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView tvLikeCardCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ActivityEvaluateListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHeader chHeader, @NonNull ImageView ivInteractionHead,
      @NonNull RatingBar ratEvaluateTop, @NonNull PullToRefreshLayout refresh,
      @NonNull RecyclerView rvEvaluate, @NonNull TextView tvLikeCardCount, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.chHeader = chHeader;
    this.ivInteractionHead = ivInteractionHead;
    this.ratEvaluateTop = ratEvaluateTop;
    this.refresh = refresh;
    this.rvEvaluate = rvEvaluate;
    this.tvLikeCardCount = tvLikeCardCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller gets an unattached root whose own layout_ attributes
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is this layout's root, which is what bind needs
    // to cast and search.
    View root = inflater.inflate(R.layout.activity_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if tv_name is
    // absent, the first six views are found, id equals R.id.tv_name, and the code after the block
    // reports it.
    missingId: {
      id = R.id.ch_header;
      CustomHeader chHeader = rootView.findViewById(id);
      if (chHeader == null) {
        break missingId;
      }

      id = R.id.iv_interaction_head;
      ImageView ivInteractionHead = rootView.findViewById(id);
      if (ivInteractionHead == null) {
        break missingId;
      }

      id = R.id.rat_evaluate_top;
      RatingBar ratEvaluateTop = rootView.findViewById(id);
      if (ratEvaluateTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      PullToRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_like_card_count;
      TextView tvLikeCardCount = rootView.findViewById(id);
      if (tvLikeCardCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, so binding any other
      // root throws ClassCastException.
      return new ActivityEvaluateListBinding((LinearLayout) rootView, chHeader, ivInteractionHead,
          ratEvaluateTop, refresh, rvEvaluate, tvLikeCardCount, tvName, tvNum);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
