/*
 * Holds a ConstraintLayout-rooted layout with forty-five public view fields. They include
 * TextViews, plain View backgrounds, two RecyclerViews, nested ConstraintLayouts, a
 * NestedScrollView, a PullToRefreshLayout and ConstraintLayout Barrier and Group helpers. bind
 * checks forty-four children by ID in a fixed order, stops at the first absent one and throws with
 * its resource name; otherwise it passes them all to the private constructor. The inflate
 * overloads only create the tree and delegate to bind. The public root field and the private
 * rootView hold the same object, because root is taken from the root view itself and not looked
 * up.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.R;

public final class FragmentFemaleGuestTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that places itself from the views it references. It is
   * bound like any other child so callers can reach it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so whatever widget class carries this ID passes the assignment without a
   * ClassCastException. The same holds for the other View-typed fields.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final ImageView desIv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View everyDayTaskTip;

  @NonNull
  public final TextView findMaster;

  @NonNull
  public final ConstraintLayout findMasterLayout;

  @NonNull
  public final TextView findMasterLeftBottom;

  @NonNull
  public final TextView findMasterLeftTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEveryDayTask;

  @NonNull
  public final View newbieTaskDivider;

  @NonNull
  public final ConstraintLayout newbieTaskLayout;

  @NonNull
  public final RecyclerView newbieTaskRv;

  @NonNull
  public final TextView newbieTaskTitle;

  @NonNull
  public final ImageView newbieTaskTitleIv;

  @NonNull
  public final TextView noScore;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView pointsDetail;

  @NonNull
  public final PullToRefreshLayout pvRefresh;

  @NonNull
  public final TextView redPacket;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by a
   * findViewById lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView score;

  @NonNull
  public final View scoreBg;

  @NonNull
  public final TextView scoreDetail;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references together. Setting
   * visibility on scoreGp or scoreShowGp therefore affects several views at once.
   */
  @NonNull
  public final Group scoreGp;

  @NonNull
  public final Group scoreShowGp;

  @NonNull
  public final TextView scoreStatus;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView scoreUnit;

  @NonNull
  public final ConstraintLayout task;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View taskTitleDash;

  @NonNull
  public final View totalBg;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final View totalPointsBg;

  @NonNull
  public final TextView totalPointsTv;

  @NonNull
  public final TextView totalRec;

  @NonNull
  public final TextView totalRecTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View weekBg;

  @NonNull
  public final TextView weekTv;

  /**
   * Parameters follow the same order in which bind checks the IDs, which is alphabetical by ID.
   * This list and the single call in bind must change together when the layout gains or loses a
   * view.
   */
  private FragmentFemaleGuestTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bg, @NonNull TextView dataTv,
      @NonNull ImageView desIv, @NonNull TextView desTv, @NonNull View divider,
      @NonNull View everyDayTaskTip, @NonNull TextView findMaster,
      @NonNull ConstraintLayout findMasterLayout, @NonNull TextView findMasterLeftBottom,
      @NonNull TextView findMasterLeftTop, @NonNull View line, @NonNull LinearLayout llEveryDayTask,
      @NonNull View newbieTaskDivider, @NonNull ConstraintLayout newbieTaskLayout,
      @NonNull RecyclerView newbieTaskRv, @NonNull TextView newbieTaskTitle,
      @NonNull ImageView newbieTaskTitleIv, @NonNull TextView noScore,
      @NonNull NestedScrollView nsv, @NonNull TextView pointsDetail,
      @NonNull PullToRefreshLayout pvRefresh, @NonNull TextView redPacket,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rv, @NonNull TextView score,
      @NonNull View scoreBg, @NonNull TextView scoreDetail, @NonNull Group scoreGp,
      @NonNull Group scoreShowGp, @NonNull TextView scoreStatus, @NonNull TextView scoreTv,
      @NonNull TextView scoreUnit, @NonNull ConstraintLayout task, @NonNull TextView taskTitle,
      @NonNull View taskTitleDash, @NonNull View totalBg, @NonNull TextView totalPoints,
      @NonNull View totalPointsBg, @NonNull TextView totalPointsTv, @NonNull TextView totalRec,
      @NonNull TextView totalRecTv, @NonNull TextView tv, @NonNull View weekBg,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bg = bg;
    this.dataTv = dataTv;
    this.desIv = desIv;
    this.desTv = desTv;
    this.divider = divider;
    this.everyDayTaskTip = everyDayTaskTip;
    this.findMaster = findMaster;
    this.findMasterLayout = findMasterLayout;
    this.findMasterLeftBottom = findMasterLeftBottom;
    this.findMasterLeftTop = findMasterLeftTop;
    this.line = line;
    this.llEveryDayTask = llEveryDayTask;
    this.newbieTaskDivider = newbieTaskDivider;
    this.newbieTaskLayout = newbieTaskLayout;
    this.newbieTaskRv = newbieTaskRv;
    this.newbieTaskTitle = newbieTaskTitle;
    this.newbieTaskTitleIv = newbieTaskTitleIv;
    this.noScore = noScore;
    this.nsv = nsv;
    this.pointsDetail = pointsDetail;
    this.pvRefresh = pvRefresh;
    this.redPacket = redPacket;
    this.root = root;
    this.rv = rv;
    this.score = score;
    this.scoreBg = scoreBg;
    this.scoreDetail = scoreDetail;
    this.scoreGp = scoreGp;
    this.scoreShowGp = scoreShowGp;
    this.scoreStatus = scoreStatus;
    this.scoreTv = scoreTv;
    this.scoreUnit = scoreUnit;
    this.task = task;
    this.taskTitle = taskTitle;
    this.taskTitleDash = taskTitleDash;
    this.totalBg = totalBg;
    this.totalPoints = totalPoints;
    this.totalPointsBg = totalPointsBg;
    this.totalPointsTv = totalPointsTv;
    this.totalRec = totalRec;
    this.totalRecTv = totalRecTv;
    this.tv = tv;
    this.weekBg = weekBg;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFemaleGuestTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFemaleGuestTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params. The add
    // happens below on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_female_guest_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFemaleGuestTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // First of the checks. Their order decides which ID the exception names when several are
      // absent; for example, with both bg and week_tv missing, only bg is reported.
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        id = R.id.barrier;
        break missingId;
      }

      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        id = R.id.bg;
        break missingId;
      }

      TextView dataTv = rootView.findViewById(R.id.data_tv);
      if (dataTv == null) {
        id = R.id.data_tv;
        break missingId;
      }

      ImageView desIv = rootView.findViewById(R.id.des_iv);
      if (desIv == null) {
        id = R.id.des_iv;
        break missingId;
      }

      TextView desTv = rootView.findViewById(R.id.des_tv);
      if (desTv == null) {
        id = R.id.des_tv;
        break missingId;
      }

      // This ID constant is read from com.huawei.hms.R, not from the imported R. findViewById
      // matches on the integer alone, so the lookup finds a view only if that constant equals the
      // divider's ID in the inflated layout.
      View divider = rootView.findViewById(com.huawei.hms.R.id.divider);
      if (divider == null) {
        id = com.huawei.hms.R.id.divider;
        break missingId;
      }

      View everyDayTaskTip = rootView.findViewById(R.id.every_day_task_tip);
      if (everyDayTaskTip == null) {
        id = R.id.every_day_task_tip;
        break missingId;
      }

      TextView findMaster = rootView.findViewById(R.id.find_master);
      if (findMaster == null) {
        id = R.id.find_master;
        break missingId;
      }

      ConstraintLayout findMasterLayout = rootView.findViewById(R.id.find_master_layout);
      if (findMasterLayout == null) {
        id = R.id.find_master_layout;
        break missingId;
      }

      TextView findMasterLeftBottom = rootView.findViewById(R.id.find_master_left_bottom);
      if (findMasterLeftBottom == null) {
        id = R.id.find_master_left_bottom;
        break missingId;
      }

      TextView findMasterLeftTop = rootView.findViewById(R.id.find_master_left_top);
      if (findMasterLeftTop == null) {
        id = R.id.find_master_left_top;
        break missingId;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      LinearLayout llEveryDayTask = rootView.findViewById(R.id.ll_every_day_task);
      if (llEveryDayTask == null) {
        id = R.id.ll_every_day_task;
        break missingId;
      }

      View newbieTaskDivider = rootView.findViewById(R.id.newbie_task_divider);
      if (newbieTaskDivider == null) {
        id = R.id.newbie_task_divider;
        break missingId;
      }

      ConstraintLayout newbieTaskLayout = rootView.findViewById(R.id.newbie_task_layout);
      if (newbieTaskLayout == null) {
        id = R.id.newbie_task_layout;
        break missingId;
      }

      RecyclerView newbieTaskRv = rootView.findViewById(R.id.newbie_task_rv);
      if (newbieTaskRv == null) {
        id = R.id.newbie_task_rv;
        break missingId;
      }

      TextView newbieTaskTitle = rootView.findViewById(R.id.newbie_task_title);
      if (newbieTaskTitle == null) {
        id = R.id.newbie_task_title;
        break missingId;
      }

      ImageView newbieTaskTitleIv = rootView.findViewById(R.id.newbie_task_title_iv);
      if (newbieTaskTitleIv == null) {
        id = R.id.newbie_task_title_iv;
        break missingId;
      }

      TextView noScore = rootView.findViewById(R.id.no_score);
      if (noScore == null) {
        id = R.id.no_score;
        break missingId;
      }

      // The generic findViewById result is cast to NestedScrollView at this assignment. A view of
      // another class under nsv therefore fails with ClassCastException, not with the missing-ID
      // message.
      NestedScrollView nsv = rootView.findViewById(R.id.nsv);
      if (nsv == null) {
        id = R.id.nsv;
        break missingId;
      }

      TextView pointsDetail = rootView.findViewById(R.id.points_detail);
      if (pointsDetail == null) {
        id = R.id.points_detail;
        break missingId;
      }

      // As with every lookup, the type check happens on assignment. Presence is checked here, and
      // a wrong class under pv_refresh surfaces as ClassCastException.
      PullToRefreshLayout pvRefresh = rootView.findViewById(R.id.pv_refresh);
      if (pvRefresh == null) {
        id = R.id.pv_refresh;
        break missingId;
      }

      TextView redPacket = rootView.findViewById(R.id.red_packet);
      if (redPacket == null) {
        id = R.id.red_packet;
        break missingId;
      }

      // No lookup is needed because the root view itself is cast. If the inflated root is not a
      // ConstraintLayout, the ClassCastException happens here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        id = R.id.score;
        break missingId;
      }

      View scoreBg = rootView.findViewById(R.id.score_bg);
      if (scoreBg == null) {
        id = R.id.score_bg;
        break missingId;
      }

      TextView scoreDetail = rootView.findViewById(R.id.score_detail);
      if (scoreDetail == null) {
        id = R.id.score_detail;
        break missingId;
      }

      // A Group is a View in the hierarchy and is found like one. Finding it says nothing about
      // the views it references; each of those is checked by its own lookup.
      Group scoreGp = rootView.findViewById(R.id.score_gp);
      if (scoreGp == null) {
        id = R.id.score_gp;
        break missingId;
      }

      Group scoreShowGp = rootView.findViewById(R.id.score_show_gp);
      if (scoreShowGp == null) {
        id = R.id.score_show_gp;
        break missingId;
      }

      TextView scoreStatus = rootView.findViewById(R.id.score_status);
      if (scoreStatus == null) {
        id = R.id.score_status;
        break missingId;
      }

      TextView scoreTv = rootView.findViewById(R.id.score_tv);
      if (scoreTv == null) {
        id = R.id.score_tv;
        break missingId;
      }

      TextView scoreUnit = rootView.findViewById(R.id.score_unit);
      if (scoreUnit == null) {
        id = R.id.score_unit;
        break missingId;
      }

      // findViewById walks the whole subtree of rootView, so views nested inside inner layouts
      // such as this one are still found directly from the root.
      ConstraintLayout task = rootView.findViewById(R.id.task);
      if (task == null) {
        id = R.id.task;
        break missingId;
      }

      TextView taskTitle = rootView.findViewById(R.id.task_title);
      if (taskTitle == null) {
        id = R.id.task_title;
        break missingId;
      }

      View taskTitleDash = rootView.findViewById(R.id.task_title_dash);
      if (taskTitleDash == null) {
        id = R.id.task_title_dash;
        break missingId;
      }

      View totalBg = rootView.findViewById(R.id.total_bg);
      if (totalBg == null) {
        id = R.id.total_bg;
        break missingId;
      }

      TextView totalPoints = rootView.findViewById(R.id.total_points);
      if (totalPoints == null) {
        id = R.id.total_points;
        break missingId;
      }

      View totalPointsBg = rootView.findViewById(R.id.total_points_bg);
      if (totalPointsBg == null) {
        id = R.id.total_points_bg;
        break missingId;
      }

      TextView totalPointsTv = rootView.findViewById(R.id.total_points_tv);
      if (totalPointsTv == null) {
        id = R.id.total_points_tv;
        break missingId;
      }

      TextView totalRec = rootView.findViewById(R.id.total_rec);
      if (totalRec == null) {
        id = R.id.total_rec;
        break missingId;
      }

      TextView totalRecTv = rootView.findViewById(R.id.total_rec_tv);
      if (totalRecTv == null) {
        id = R.id.total_rec_tv;
        break missingId;
      }

      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      View weekBg = rootView.findViewById(R.id.week_bg);
      if (weekBg == null) {
        id = R.id.week_bg;
        break missingId;
      }

      // Last check. When it passes, control returns from inside the labeled block and never
      // reaches the throw below.
      TextView weekTv = rootView.findViewById(R.id.week_tv);
      if (weekTv == null) {
        id = R.id.week_tv;
        break missingId;
      }

      // rootView is cast again here and root is passed alongside it, so the private rootView and
      // the public root end up referring to the same ConstraintLayout.
      return new FragmentFemaleGuestTaskBinding((ConstraintLayout) rootView, barrier, bg, dataTv,
          desIv, desTv, divider, everyDayTaskTip, findMaster, findMasterLayout, findMasterLeftBottom,
          findMasterLeftTop, line, llEveryDayTask, newbieTaskDivider, newbieTaskLayout, newbieTaskRv,
          newbieTaskTitle, newbieTaskTitleIv, noScore, nsv, pointsDetail, pvRefresh, redPacket,
          root, rv, score, scoreBg, scoreDetail, scoreGp, scoreShowGp, scoreStatus, scoreTv,
          scoreUnit, task, taskTitle, taskTitleDash, totalBg, totalPoints, totalPointsBg,
          totalPointsTv, totalRec, totalRecTv, tv, weekBg, weekTv);
    }
    // Only reached through a break, so id always names the first absent view. getResourceName
    // gives a package:type/entry string, which becomes the suffix of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
