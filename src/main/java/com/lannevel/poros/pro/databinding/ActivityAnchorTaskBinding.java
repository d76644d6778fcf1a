/*
 * Holds typed references to the views of the activity_anchor_task layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload inflates that layout and
 * hands its root to bind. bind looks up twenty-three child views by ID in a fixed order and passes
 * them, with the root cast to ConstraintLayout, to the private constructor. Instances are only
 * built through bind, so every public field is non-null once an object exists. If any lookup
 * fails, bind throws instead of returning a partly filled object.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorTaskBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts it to ConstraintLayout, so a
   * root of any other class throws ClassCastException before an instance is made.
   */
  private final ConstraintLayout rootView;

  public final TextView allGiftCoinCount;

  public final LinearLayout bonusRule;

  public final TextView commentCount;

  public final TextView currentMonth;

  public final TextView currentMonthDayCount;

  public final ConstraintLayout everyDayData;

  public final TextView everyDayTask;

  public final TextView finishedProgress;

  public final TextView giftCoin;

  public final TextView giftCoinCount;

  public final TextView goodCommentProgress;

  public final TextView haveFinished;

  public final TextView haveFinishedDays;

  public final ImageView ivBack;

  public final TextView notFinished;

  public final TextView notFinishedDays;

  public final TextView otherTaskData;

  public final SmartRefreshLayout refreshEveryDayTask;

  public final RecyclerView rvEveryDayData;

  public final ConstraintLayout titleBar;

  public final TextView validOnMicFemaleCount;

  public final TextView validOnMicMaleCount;

  public final TextView validOnMicPerson;

  /**
   * Private, so bind is the only way to get an instance. It stores the references as given and
   * checks nothing itself, because bind has already rejected every null.
   */
  private ActivityAnchorTaskBinding(ConstraintLayout rootView, TextView allGiftCoinCount,
      LinearLayout bonusRule, TextView commentCount, TextView currentMonth,
      TextView currentMonthDayCount, ConstraintLayout everyDayData, TextView everyDayTask,
      TextView finishedProgress, TextView giftCoin, TextView giftCoinCount,
      TextView goodCommentProgress, TextView haveFinished, TextView haveFinishedDays,
      ImageView ivBack, TextView notFinished, TextView notFinishedDays, TextView otherTaskData,
      SmartRefreshLayout refreshEveryDayTask, RecyclerView rvEveryDayData,
      ConstraintLayout titleBar, TextView validOnMicFemaleCount, TextView validOnMicMaleCount,
      TextView validOnMicPerson) {
    this.rootView = rootView;
    this.allGiftCoinCount = allGiftCoinCount;
    this.bonusRule = bonusRule;
    this.commentCount = commentCount;
    this.currentMonth = currentMonth;
    this.currentMonthDayCount = currentMonthDayCount;
    this.everyDayData = everyDayData;
    this.everyDayTask = everyDayTask;
    this.finishedProgress = finishedProgress;
    this.giftCoin = giftCoin;
    this.giftCoinCount = giftCoinCount;
    this.goodCommentProgress = goodCommentProgress;
    this.haveFinished = haveFinished;
    this.haveFinishedDays = haveFinishedDays;
    this.ivBack = ivBack;
    this.notFinished = notFinished;
    this.notFinishedDays = notFinishedDays;
    this.otherTaskData = otherTaskData;
    this.refreshEveryDayTask = refreshEveryDayTask;
    this.rvEveryDayData = rvEveryDayData;
    this.titleBar = titleBar;
    this.validOnMicFemaleCount = validOnMicFemaleCount;
    this.validOnMicMaleCount = validOnMicMaleCount;
    this.validOnMicPerson = validOnMicPerson;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View return type of the ViewBinding
   * interface, so callers need no cast to use layout-specific methods.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent; the caller must place it in a hierarchy itself.
   */
  public static ActivityAnchorTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false so the returned view is the layout root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_anchor_task, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only one from inflate, since findViewById
   * searches the view and its descendants. Each result is implicitly cast to its variable's type,
   * so a view with the right ID but the wrong class throws ClassCastException instead of taking
   * the missing-ID path.
   */
  public static ActivityAnchorTaskBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the lookup that
    // failed. Example: if bonusRule is absent, the first lookup succeeds, the second sets id to
    // R.id.bonusRule and breaks, and the message names that resource. Views later in the order are
    // never checked, so only the first missing one is reported.
    missingId: {
      id = R.id.all_gift_coin_count;
      TextView allGiftCoinCount = rootView.findViewById(id);
      if (allGiftCoinCount == null) {
        break missingId;
      }

      id = R.id.bonusRule;
      LinearLayout bonusRule = rootView.findViewById(id);
      if (bonusRule == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_month_day_count;
      TextView currentMonthDayCount = rootView.findViewById(id);
      if (currentMonthDayCount == null) {
        break missingId;
      }

      id = R.id.every_day_data;
      ConstraintLayout everyDayData = rootView.findViewById(id);
      if (everyDayData == null) {
        break missingId;
      }

      id = R.id.every_day_task;
      TextView everyDayTask = rootView.findViewById(id);
      if (everyDayTask == null) {
        break missingId;
      }

      id = R.id.finished_progress;
      TextView finishedProgress = rootView.findViewById(id);
      if (finishedProgress == null) {
        break missingId;
      }

      id = R.id.gift_coin;
      TextView giftCoin = rootView.findViewById(id);
      if (giftCoin == null) {
        break missingId;
      }

      id = R.id.gift_coin_count;
      TextView giftCoinCount = rootView.findViewById(id);
      if (giftCoinCount == null) {
        break missingId;
      }

      id = R.id.good_comment_progress;
      TextView goodCommentProgress = rootView.findViewById(id);
      if (goodCommentProgress == null) {
        break missingId;
      }

      id = R.id.have_finished;
      TextView haveFinished = rootView.findViewById(id);
      if (haveFinished == null) {
        break missingId;
      }

      id = R.id.have_finished_days;
      TextView haveFinishedDays = rootView.findViewById(id);
      if (haveFinishedDays == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.not_finished;
      TextView notFinished = rootView.findViewById(id);
      if (notFinished == null) {
        break missingId;
      }

      id = R.id.not_finished_days;
      TextView notFinishedDays = rootView.findViewById(id);
      if (notFinishedDays == null) {
        break missingId;
      }

      id = R.id.other_task_data;
      TextView otherTaskData = rootView.findViewById(id);
      if (otherTaskData == null) {
        break missingId;
      }

      id = R.id.refresh_every_day_task;
      SmartRefreshLayout refreshEveryDayTask = rootView.findViewById(id);
      if (refreshEveryDayTask == null) {
        break missingId;
      }

      id = R.id.rv_every_day_data;
      RecyclerView rvEveryDayData = rootView.findViewById(id);
      if (rvEveryDayData == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.valid_on_mic_female_count;
      TextView validOnMicFemaleCount = rootView.findViewById(id);
      if (validOnMicFemaleCount == null) {
        break missingId;
      }

      id = R.id.valid_on_mic_male_count;
      TextView validOnMicMaleCount = rootView.findViewById(id);
      if (validOnMicMaleCount == null) {
        break missingId;
      }

      id = R.id.valid_on_mic_person;
      TextView validOnMicPerson = rootView.findViewById(id);
      if (validOnMicPerson == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast assumes the layout
      // root is a ConstraintLayout.
      return new ActivityAnchorTaskBinding((ConstraintLayout) rootView, allGiftCoinCount, bonusRule,
          commentCount, currentMonth, currentMonthDayCount, everyDayData, everyDayTask,
          finishedProgress, giftCoin, giftCoinCount, goodCommentProgress, haveFinished,
          haveFinishedDays, ivBack, notFinished, notFinishedDays, otherTaskData,
          refreshEveryDayTask, rvEveryDayData, titleBar, validOnMicFemaleCount, validOnMicMaleCount,
          validOnMicPerson);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form; it throws Resources.NotFoundException instead if the view's resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the absent view can be read
    // directly from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
