/*
 * Gives typed access to the popu_choose_game_region layout, a RelativeLayout root with an
 * ImageView and two TextViews. Inflating and binding share one path: inflate builds the views,
 * then bind resolves each child by id and fails fast on the first one absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class PopuChooseGameRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvRegionQq;

  @NonNull
  public final TextView tvRegionWeixin;

  private PopuChooseGameRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvRegionQq, @NonNull TextView tvRegionWeixin) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvRegionQq = tvRegionQq;
    this.tvRegionWeixin = tvRegionWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuChooseGameRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuChooseGameRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and added to parent afterwards only if attachToParent is true,
    // so bind sees the layout root in both cases. A null parent together with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popu_choose_game_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuChooseGameRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_region_qq;
      TextView tvRegionQq = rootView.findViewById(id);
      if (tvRegionQq == null) {
        break missingId;
      }

      id = R.id.tv_region_weixin;
      TextView tvRegionWeixin = rootView.findViewById(id);
      if (tvRegionWeixin == null) {
        break missingId;
      }

      return new PopuChooseGameRegionBinding((RelativeLayout) rootView, ivTop, tvRegionQq,
          tvRegionWeixin);
    }
    // getResourceName turns the numeric id into its resource name, so an absent tv_region_qq is
    // reported by that name rather than as an integer. Ids are checked in field order, so the
    // earliest absent one is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
