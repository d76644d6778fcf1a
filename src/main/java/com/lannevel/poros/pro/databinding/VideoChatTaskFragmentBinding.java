/*
 * Gives typed access to the video_chat_task_fragment layout: a ScrollView root and twenty-three
 * descendants, including two RecyclerViews, four ConstraintLayouts and eleven TextViews. inflate
 * builds the tree and hands it to bind. bind looks up each descendant by ID in field-declaration
 * order and passes them all to the private constructor at once. Either every field is filled or
 * bind throws, so code holding an instance needs no null checks on these views.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class VideoChatTaskFragmentBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot. It is a different object from the public root field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, like everyMouthLine, line, otherRewardLine and taskTitleDash, so only
   * View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView dailyProgressView;

  @NonNull
  public final FrameLayout descLayout;

  @NonNull
  public final TextView everyDayTitle;

  @NonNull
  public final TextView everyDayTitleDesc;

  @NonNull
  public final View everyMouthLine;

  @NonNull
  public final TextView everyMouthTitle;

  @NonNull
  public final TextView everyMouthTitleDesc;

  /**
   * One of the two lists. bind only finds it and attaches no adapter; that is left to the code
   * using this binding.
   */
  @NonNull
  public final RecyclerView everydayRvView;

  @NonNull
  public final ConstraintLayout everydayTaskContainer;

  @NonNull
  public final ConstraintLayout everymouthTaskContainer;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout otherRewardContainer;

  @NonNull
  public final View otherRewardLine;

  @NonNull
  public final TextView otherRewardNum;

  @NonNull
  public final TextView otherRewardNumTitle;

  @NonNull
  public final TextView otherRewardTitle;

  @NonNull
  public final TextView otherRewardTitleDesc;

  @NonNull
  public final TextView pointsDetailView;

  /**
   * Found by R.id.root somewhere inside the tree. This is a ConstraintLayout descendant, while the
   * ScrollView itself is rootView; the two names are easy to confuse.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMouthView;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View taskTitleDash;

  /**
   * Takes the ScrollView plus all twenty-three descendants in declaration order. Reached only from
   * bind, which has checked each argument for null.
   */
  private VideoChatTaskFragmentBinding(@NonNull ScrollView rootView, @NonNull View bg,
      @NonNull TextView dailyProgressView, @NonNull FrameLayout descLayout,
      @NonNull TextView everyDayTitle, @NonNull TextView everyDayTitleDesc,
      @NonNull View everyMouthLine, @NonNull TextView everyMouthTitle,
      @NonNull TextView everyMouthTitleDesc, @NonNull RecyclerView everydayRvView,
      @NonNull ConstraintLayout everydayTaskContainer,
      @NonNull ConstraintLayout everymouthTaskContainer, @NonNull View line,
      @NonNull ConstraintLayout otherRewardContainer, @NonNull View otherRewardLine,
      @NonNull TextView otherRewardNum, @NonNull TextView otherRewardNumTitle,
      @NonNull TextView otherRewardTitle, @NonNull TextView otherRewardTitleDesc,
      @NonNull TextView pointsDetailView, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvMouthView, @NonNull TextView taskTitle, @NonNull View taskTitleDash) {
    this.rootView = rootView;
    this.bg = bg;
    this.dailyProgressView = dailyProgressView;
    this.descLayout = descLayout;
    this.everyDayTitle = everyDayTitle;
    this.everyDayTitleDesc = everyDayTitleDesc;
    this.everyMouthLine = everyMouthLine;
    this.everyMouthTitle = everyMouthTitle;
    this.everyMouthTitleDesc = everyMouthTitleDesc;
    this.everydayRvView = everydayRvView;
    this.everydayTaskContainer = everydayTaskContainer;
    this.everymouthTaskContainer = everymouthTaskContainer;
    this.line = line;
    this.otherRewardContainer = otherRewardContainer;
    this.otherRewardLine = otherRewardLine;
    this.otherRewardNum = otherRewardNum;
    this.otherRewardNumTitle = otherRewardNumTitle;
    this.otherRewardTitle = otherRewardTitle;
    this.otherRewardTitleDesc = otherRewardTitleDesc;
    this.pointsDetailView = pointsDetailView;
    this.root = root;
    this.rvMouthView = rvMouthView;
    this.taskTitle = taskTitle;
    this.taskTitleDash = taskTitleDash;
  }

  /**
   * Returns the ScrollView, so adding this root to a container adds the whole scrolling page.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoChatTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView rather than the parent, which
    // bind needs. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.video_chat_task_fragment, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTaskFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first and then breaks out on null, so control reaches the throw
    // with id naming the first view not found.
    missingId: {
      // Example: if desc_layout is absent, bg and daily_progress_view pass, the third check
      // breaks, and the message names desc_layout.
      id = R.id.bg;
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.daily_progress_view;
      TextView dailyProgressView = rootView.findViewById(R.id.daily_progress_view);
      if (dailyProgressView == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      FrameLayout descLayout = rootView.findViewById(R.id.desc_layout);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.every_day_title;
      TextView everyDayTitle = rootView.findViewById(R.id.every_day_title);
      if (everyDayTitle == null) {
        break missingId;
      }

      id = R.id.every_day_title_desc;
      TextView everyDayTitleDesc = rootView.findViewById(R.id.every_day_title_desc);
      if (everyDayTitleDesc == null) {
        break missingId;
      }

      id = R.id.every_mouth_line;
      View everyMouthLine = rootView.findViewById(R.id.every_mouth_line);
      if (everyMouthLine == null) {
        break missingId;
      }

      id = R.id.every_mouth_title;
      TextView everyMouthTitle = rootView.findViewById(R.id.every_mouth_title);
      if (everyMouthTitle == null) {
        break missingId;
      }

      id = R.id.every_mouth_title_desc;
      TextView everyMouthTitleDesc = rootView.findViewById(R.id.every_mouth_title_desc);
      if (everyMouthTitleDesc == null) {
        break missingId;
      }

      // Only the null check guards this step. findViewById is generic, so a view under this ID
      // that is not a RecyclerView passes the check and throws ClassCastException on assignment.
      id = R.id.everyday_rv_view;
      RecyclerView everydayRvView = rootView.findViewById(R.id.everyday_rv_view);
      if (everydayRvView == null) {
        break missingId;
      }

      id = R.id.everyday_task_container;
      ConstraintLayout everydayTaskContainer = rootView.findViewById(R.id.everyday_task_container);
      if (everydayTaskContainer == null) {
        break missingId;
      }

      id = R.id.everymouth_task_container;
      ConstraintLayout everymouthTaskContainer = rootView.findViewById(R.id.everymouth_task_container);
      if (everymouthTaskContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.other_reward_container;
      ConstraintLayout otherRewardContainer = rootView.findViewById(R.id.other_reward_container);
      if (otherRewardContainer == null) {
        break missingId;
      }

      id = R.id.other_reward_line;
      View otherRewardLine = rootView.findViewById(R.id.other_reward_line);
      if (otherRewardLine == null) {
        break missingId;
      }

      id = R.id.other_reward_num;
      TextView otherRewardNum = rootView.findViewById(R.id.other_reward_num);
      if (otherRewardNum == null) {
        break missingId;
      }

      id = R.id.other_reward_num_title;
      TextView otherRewardNumTitle = rootView.findViewById(R.id.other_reward_num_title);
      if (otherRewardNumTitle == null) {
        break missingId;
      }

      id = R.id.other_reward_title;
      TextView otherRewardTitle = rootView.findViewById(R.id.other_reward_title);
      if (otherRewardTitle == null) {
        break missingId;
      }

      id = R.id.other_reward_title_desc;
      TextView otherRewardTitleDesc = rootView.findViewById(R.id.other_reward_title_desc);
      if (otherRewardTitleDesc == null) {
        break missingId;
      }

      id = R.id.points_detail_view;
      TextView pointsDetailView = rootView.findViewById(R.id.points_detail_view);
      if (pointsDetailView == null) {
        break missingId;
      }

      // Searches from the ScrollView for the view with ID root. findViewById also matches the
      // ScrollView itself if it carries that ID, but then the assignment to ConstraintLayout would
      // fail.
      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.rv_mouth_view;
      RecyclerView rvMouthView = rootView.findViewById(R.id.rv_mouth_view);
      if (rvMouthView == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(R.id.task_title);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_title_dash;
      View taskTitleDash = rootView.findViewById(R.id.task_title_dash);
      if (taskTitleDash == null) {
        break missingId;
      }

      // The root view must be a ScrollView, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new VideoChatTaskFragmentBinding((ScrollView) rootView, bg, dailyProgressView,
          descLayout, everyDayTitle, everyDayTitleDesc, everyMouthLine, everyMouthTitle,
          everyMouthTitleDesc, everydayRvView, everydayTaskContainer, everymouthTaskContainer, line,
          otherRewardContainer, otherRewardLine, otherRewardNum, otherRewardNumTitle, otherRewardTitle,
          otherRewardTitleDesc, pointsDetailView, root, rvMouthView, taskTitle, taskTitleDash);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
