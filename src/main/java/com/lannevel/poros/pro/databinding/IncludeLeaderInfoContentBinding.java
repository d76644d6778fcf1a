/*
 * Collects the views of the include_leader_info_content layout into final fields. The root is a
 * LinearLayout with twelve descendants: the app's FlowLayout, an ImageView, a nested LinearLayout,
 * a RatingBar, a RecyclerView and seven TextViews. The inflate overloads create the tree and defer
 * to bind, and bind can also be applied to a tree inflated elsewhere that contains these IDs. bind
 * resolves the views in field order and returns an instance only when all twelve are found.
 * Otherwise it throws with the name of the first missing ID.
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

import com.lannevel.poros.pro.widgets.FlowLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class IncludeLeaderInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flLeaderTag;

  @NonNull
  public final ImageView ivLeaderLevel;

  @NonNull
  public final LinearLayout llLeaderGame;

  @NonNull
  public final RatingBar rbLeaderEvaluateTop;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvLeaderDesc;

  @NonNull
  public final TextView tvLeaderDescSeat;

  @NonNull
  public final TextView tvLeaderEvalNum;

  @NonNull
  public final TextView tvLeaderGameRegion;

  @NonNull
  public final TextView tvLeaderGameSeat;

  @NonNull
  public final TextView tvLeaderPicsSeat;

  @NonNull
  public final TextView tvLeaderTagSeat;

  private IncludeLeaderInfoContentBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flLeaderTag, @NonNull ImageView ivLeaderLevel,
      @NonNull LinearLayout llLeaderGame, @NonNull RatingBar rbLeaderEvaluateTop,
      @NonNull RecyclerView rvPics, @NonNull TextView tvLeaderDesc,
      @NonNull TextView tvLeaderDescSeat, @NonNull TextView tvLeaderEvalNum,
      @NonNull TextView tvLeaderGameRegion, @NonNull TextView tvLeaderGameSeat,
      @NonNull TextView tvLeaderPicsSeat, @NonNull TextView tvLeaderTagSeat) {
    this.rootView = rootView;
    this.flLeaderTag = flLeaderTag;
    this.ivLeaderLevel = ivLeaderLevel;
    this.llLeaderGame = llLeaderGame;
    this.rbLeaderEvaluateTop = rbLeaderEvaluateTop;
    this.rvPics = rvPics;
    this.tvLeaderDesc = tvLeaderDesc;
    this.tvLeaderDescSeat = tvLeaderDescSeat;
    this.tvLeaderEvalNum = tvLeaderEvalNum;
    this.tvLeaderGameRegion = tvLeaderGameRegion;
    this.tvLeaderGameSeat = tvLeaderGameSeat;
    this.tvLeaderPicsSeat = tvLeaderPicsSeat;
    this.tvLeaderTagSeat = tvLeaderTagSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLeaderInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent may be null and the returned root is left unattached.
   */
  @NonNull
  public static IncludeLeaderInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater uses parent just for layout params. The
    // explicit addView below then attaches the view, which dereferences parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_leader_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLeaderInfoContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is kept outside the block and reassigned before every lookup, so a break always leaves
    // the ID of the view that was not found. For example, if only rv_pics is absent, four lookups
    // succeed and the exception names rv_pics.
    missingId: {
      id = R.id.fl_leader_tag;
      // findViewById infers FlowLayout as its return type, so a view with this ID of a different
      // class fails with ClassCastException instead of breaking out.
      FlowLayout flLeaderTag = rootView.findViewById(id);
      if (flLeaderTag == null) {
        break missingId;
      }

      id = R.id.iv_leader_level;
      ImageView ivLeaderLevel = rootView.findViewById(id);
      if (ivLeaderLevel == null) {
        break missingId;
      }

      id = R.id.ll_leader_game;
      // This nested LinearLayout is found by ID, unlike the root LinearLayout, which is taken from
      // rootView by a cast.
      LinearLayout llLeaderGame = rootView.findViewById(id);
      if (llLeaderGame == null) {
        break missingId;
      }

      id = R.id.rb_leader_evaluate_top;
      RatingBar rbLeaderEvaluateTop = rootView.findViewById(id);
      if (rbLeaderEvaluateTop == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      // bind stores only the reference; the adapter and layout manager for rvPics must be set by
      // the caller before it can show items.
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tv_leader_desc;
      TextView tvLeaderDesc = rootView.findViewById(id);
      if (tvLeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_leader_desc_seat;
      TextView tvLeaderDescSeat = rootView.findViewById(id);
      if (tvLeaderDescSeat == null) {
        break missingId;
      }

      id = R.id.tv_leader_eval_num;
      TextView tvLeaderEvalNum = rootView.findViewById(id);
      if (tvLeaderEvalNum == null) {
        break missingId;
      }

      id = R.id.tv_leader_game_region;
      TextView tvLeaderGameRegion = rootView.findViewById(id);
      if (tvLeaderGameRegion == null) {
        break missingId;
      }

      id = R.id.tv_leader_game_seat;
      TextView tvLeaderGameSeat = rootView.findViewById(id);
      if (tvLeaderGameSeat == null) {
        break missingId;
      }

      id = R.id.tv_leader_pics_seat;
      TextView tvLeaderPicsSeat = rootView.findViewById(id);
      if (tvLeaderPicsSeat == null) {
        break missingId;
      }

      id = R.id.tv_leader_tag_seat;
      TextView tvLeaderTagSeat = rootView.findViewById(id);
      if (tvLeaderTagSeat == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout raises
      // ClassCastException even when all twelve views were found.
      return new IncludeLeaderInfoContentBinding((LinearLayout) rootView, flLeaderTag,
          ivLeaderLevel, llLeaderGame, rbLeaderEvaluateTop, rvPics, tvLeaderDesc, tvLeaderDescSeat,
          tvLeaderEvalNum, tvLeaderGameRegion, tvLeaderGameSeat, tvLeaderPicsSeat, tvLeaderTagSeat);
    }
    // Turns the saved integer ID into its resource name so the exception message names the XML
    // view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
