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

/**
 * Binds a ConstraintLayout-rooted layout with 45 fields: 44 child views found by lookup, plus the
 * root itself. ConstraintLayout helpers such as the Barrier and the two Groups are looked up like
 * ordinary views.
 */
public final class FragmentFemaleGuestTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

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
   * Holds the same object as rootView. bind sets it from the root itself, not from a lookup.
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
   * The parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two of them still compiles.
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
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static FragmentFemaleGuestTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is passed to bind.
    View root = inflater.inflate(2131558683, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view not found, reporting its resource name. Nothing is partially
   * bound.
   */
  @NonNull
  public static FragmentFemaleGuestTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the error path after this block, skipping every later lookup.
    missingId: {
      Barrier barrier = rootView.findViewById(2131361997);
      if (barrier == null) {
        id = 2131361997;
        break missingId;
      }

      // bg and line take their IDs from the imported R class, and divider from another package's
      // R. findViewById compares only the integer value, so each must equal the ID this layout
      // assigns.
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        id = R.id.bg;
        break missingId;
      }

      TextView dataTv = rootView.findViewById(2131362325);
      if (dataTv == null) {
        id = 2131362325;
        break missingId;
      }

      ImageView desIv = rootView.findViewById(2131362343);
      if (desIv == null) {
        id = 2131362343;
        break missingId;
      }

      TextView desTv = rootView.findViewById(2131362344);
      if (desTv == null) {
        id = 2131362344;
        break missingId;
      }

      View divider = rootView.findViewById(com.huawei.hms.R.id.divider);
      if (divider == null) {
        id = com.huawei.hms.R.id.divider;
        break missingId;
      }

      View everyDayTaskTip = rootView.findViewById(2131362459);
      if (everyDayTaskTip == null) {
        id = 2131362459;
        break missingId;
      }

      TextView findMaster = rootView.findViewById(2131362540);
      if (findMaster == null) {
        id = 2131362540;
        break missingId;
      }

      ConstraintLayout findMasterLayout = rootView.findViewById(2131362541);
      if (findMasterLayout == null) {
        id = 2131362541;
        break missingId;
      }

      TextView findMasterLeftBottom = rootView.findViewById(2131362542);
      if (findMasterLeftBottom == null) {
        id = 2131362542;
        break missingId;
      }

      TextView findMasterLeftTop = rootView.findViewById(2131362543);
      if (findMasterLeftTop == null) {
        id = 2131362543;
        break missingId;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      LinearLayout llEveryDayTask = rootView.findViewById(2131363298);
      if (llEveryDayTask == null) {
        id = 2131363298;
        break missingId;
      }

      View newbieTaskDivider = rootView.findViewById(2131363571);
      if (newbieTaskDivider == null) {
        id = 2131363571;
        break missingId;
      }

      ConstraintLayout newbieTaskLayout = rootView.findViewById(2131363572);
      if (newbieTaskLayout == null) {
        id = 2131363572;
        break missingId;
      }

      RecyclerView newbieTaskRv = rootView.findViewById(2131363573);
      if (newbieTaskRv == null) {
        id = 2131363573;
        break missingId;
      }

      TextView newbieTaskTitle = rootView.findViewById(2131363574);
      if (newbieTaskTitle == null) {
        id = 2131363574;
        break missingId;
      }

      ImageView newbieTaskTitleIv = rootView.findViewById(2131363575);
      if (newbieTaskTitleIv == null) {
        id = 2131363575;
        break missingId;
      }

      TextView noScore = rootView.findViewById(2131363595);
      if (noScore == null) {
        id = 2131363595;
        break missingId;
      }

      // findViewById searches the whole subtree. If an ID repeats, the first match found is the
      // one bound.
      NestedScrollView nsv = rootView.findViewById(2131363606);
      if (nsv == null) {
        id = 2131363606;
        break missingId;
      }

      TextView pointsDetail = rootView.findViewById(2131363727);
      if (pointsDetail == null) {
        id = 2131363727;
        break missingId;
      }

      // PullToRefreshLayout is the app's own widget. Another view type under this ID throws
      // ClassCastException at this assignment.
      PullToRefreshLayout pvRefresh = rootView.findViewById(2131363775);
      if (pvRefresh == null) {
        id = 2131363775;
        break missingId;
      }

      TextView redPacket = rootView.findViewById(2131363809);
      if (redPacket == null) {
        id = 2131363809;
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. If an earlier view is
      // missing, that ID is reported before this cast can throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      RecyclerView rv = rootView.findViewById(2131363957);
      if (rv == null) {
        id = 2131363957;
        break missingId;
      }

      TextView score = rootView.findViewById(2131364046);
      if (score == null) {
        id = 2131364046;
        break missingId;
      }

      View scoreBg = rootView.findViewById(2131364047);
      if (scoreBg == null) {
        id = 2131364047;
        break missingId;
      }

      TextView scoreDetail = rootView.findViewById(2131364048);
      if (scoreDetail == null) {
        id = 2131364048;
        break missingId;
      }

      // Group and Barrier references are the helper views themselves, not the views they act on.
      Group scoreGp = rootView.findViewById(2131364050);
      if (scoreGp == null) {
        id = 2131364050;
        break missingId;
      }

      Group scoreShowGp = rootView.findViewById(2131364052);
      if (scoreShowGp == null) {
        id = 2131364052;
        break missingId;
      }

      TextView scoreStatus = rootView.findViewById(2131364053);
      if (scoreStatus == null) {
        id = 2131364053;
        break missingId;
      }

      TextView scoreTv = rootView.findViewById(2131364054);
      if (scoreTv == null) {
        id = 2131364054;
        break missingId;
      }

      TextView scoreUnit = rootView.findViewById(2131364055);
      if (scoreUnit == null) {
        id = 2131364055;
        break missingId;
      }

      ConstraintLayout task = rootView.findViewById(2131364210);
      if (task == null) {
        id = 2131364210;
        break missingId;
      }

      TextView taskTitle = rootView.findViewById(2131364213);
      if (taskTitle == null) {
        id = 2131364213;
        break missingId;
      }

      View taskTitleDash = rootView.findViewById(2131364214);
      if (taskTitleDash == null) {
        id = 2131364214;
        break missingId;
      }

      View totalBg = rootView.findViewById(2131364347);
      if (totalBg == null) {
        id = 2131364347;
        break missingId;
      }

      TextView totalPoints = rootView.findViewById(2131364348);
      if (totalPoints == null) {
        id = 2131364348;
        break missingId;
      }

      View totalPointsBg = rootView.findViewById(2131364349);
      if (totalPointsBg == null) {
        id = 2131364349;
        break missingId;
      }

      TextView totalPointsTv = rootView.findViewById(2131364350);
      if (totalPointsTv == null) {
        id = 2131364350;
        break missingId;
      }

      TextView totalRec = rootView.findViewById(2131364352);
      if (totalRec == null) {
        id = 2131364352;
        break missingId;
      }

      TextView totalRecTv = rootView.findViewById(2131364353);
      if (totalRecTv == null) {
        id = 2131364353;
        break missingId;
      }

      TextView tv = rootView.findViewById(2131364371);
      if (tv == null) {
        id = 2131364371;
        break missingId;
      }

      View weekBg = rootView.findViewById(2131365067);
      if (weekBg == null) {
        id = 2131365067;
        break missingId;
      }

      TextView weekTv = rootView.findViewById(2131365074);
      if (weekTv == null) {
        id = 2131365074;
        break missingId;
      }

      // rootView is passed both as the root and as the root field, so the two refer to the same
      // object.
      return new FragmentFemaleGuestTaskBinding((ConstraintLayout) rootView, barrier, bg, dataTv,
          desIv, desTv, divider, everyDayTaskTip, findMaster, findMasterLayout, findMasterLeftBottom,
          findMasterLeftTop, line, llEveryDayTask, newbieTaskDivider, newbieTaskLayout, newbieTaskRv,
          newbieTaskTitle, newbieTaskTitleIv, noScore, nsv, pointsDetail, pvRefresh, redPacket,
          root, rv, score, scoreBg, scoreDetail, scoreGp, scoreShowGp, scoreStatus, scoreTv,
          scoreUnit, task, taskTitle, taskTitleDash, totalBg, totalPoints, totalPointsBg,
          totalPointsTv, totalRec, totalRecTv, tv, weekBg, weekTv);
    }
    // getResourceName throws NotFoundException for an ID these Resources do not know, replacing
    // the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
