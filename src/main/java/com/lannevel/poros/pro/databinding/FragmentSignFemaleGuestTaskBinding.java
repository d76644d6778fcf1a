/*
 * Binds R.layout.fragment_sign_female_guest_task, whose root is a ConstraintLayout. bind looks up
 * twenty child views by ID in one labeled block and stops at the first one missing. It then passes
 * them with the root to the private constructor. inflate builds the tree and delegates to bind.
 * The root is held twice: as the private rootView returned by getRoot, and as the public root
 * field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSignFemaleGuestTaskBinding implements ViewBinding {
  /**
   * This is the same object as the public root field; both come from the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both bg and taskTitleDash are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView everyDayTitle;

  @NonNull
  public final ImageView everydayMarkeIv;

  @NonNull
  public final RecyclerView everydayRvView;

  /**
   * Nested ConstraintLayouts are found by ID like any leaf view. findViewById searches the whole
   * subtree, so the views inside them are also reached directly from rootView.
   */
  @NonNull
  public final ConstraintLayout everydayTaskContainer;

  @NonNull
  public final FrameLayout everymouthLine;

  @NonNull
  public final ConstraintLayout everymouthTaskContainer;

  @NonNull
  public final TextView everymouthTitle;

  /**
   * In this layout line is a FrameLayout, and bind requires that type. A view with this ID of
   * another class throws ClassCastException at the lookup.
   */
  @NonNull
  public final FrameLayout line;

  @NonNull
  public final ImageView monthMarkeIv;

  /**
   * This is not a separate child. It holds the root itself, cast in bind, so callers can reach the
   * root as a ConstraintLayout field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMouthView;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View taskTitleDash;

  @NonNull
  public final ConstraintLayout tichengContainer;

  @NonNull
  public final FrameLayout tichengLine;

  @NonNull
  public final ImageView tichengMarkeIv;

  @NonNull
  public final TextView tichengTitle;

  @NonNull
  public final TextView tvTichengDesc;

  @NonNull
  public final TextView tvTichengNum;

  @NonNull
  public final TextView tvTips;

  /**
   * There are twenty-two parameters, several of the same type. A swapped pair of TextViews or
   * ConstraintLayouts would still compile, so the argument order in bind must match this list
   * exactly.
   */
  private FragmentSignFemaleGuestTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView everyDayTitle, @NonNull ImageView everydayMarkeIv,
      @NonNull RecyclerView everydayRvView, @NonNull ConstraintLayout everydayTaskContainer,
      @NonNull FrameLayout everymouthLine,
      @NonNull ConstraintLayout everymouthTaskContainer, @NonNull TextView everymouthTitle,
      @NonNull FrameLayout line, @NonNull ImageView monthMarkeIv,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvMouthView,
      @NonNull TextView taskTitle, @NonNull View taskTitleDash,
      @NonNull ConstraintLayout tichengContainer, @NonNull FrameLayout tichengLine,
      @NonNull ImageView tichengMarkeIv, @NonNull TextView tichengTitle,
      @NonNull TextView tvTichengDesc, @NonNull TextView tvTichengNum, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bg = bg;
    this.everyDayTitle = everyDayTitle;
    this.everydayMarkeIv = everydayMarkeIv;
    this.everydayRvView = everydayRvView;
    this.everydayTaskContainer = everydayTaskContainer;
    this.everymouthLine = everymouthLine;
    this.everymouthTaskContainer = everymouthTaskContainer;
    this.everymouthTitle = everymouthTitle;
    this.line = line;
    this.monthMarkeIv = monthMarkeIv;
    this.root = root;
    this.rvMouthView = rvMouthView;
    this.taskTitle = taskTitle;
    this.taskTitleDash = taskTitleDash;
    this.tichengContainer = tichengContainer;
    this.tichengLine = tichengLine;
    this.tichengMarkeIv = tichengMarkeIv;
    this.tichengTitle = tichengTitle;
    this.tvTichengDesc = tvTichengDesc;
    this.tvTichengNum = tvTichengNum;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignFemaleGuestTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignFemaleGuestTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because false is passed. An attached view is added
    // separately, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_sign_female_guest_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignFemaleGuestTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    // Lookups follow field order and skip root. Whichever view is missing first decides the
    // reported name, even if several are absent.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.everyDayTitle;
      TextView everyDayTitle = rootView.findViewById(R.id.everyDayTitle);
      if (everyDayTitle == null) {
        break missingId;
      }

      id = R.id.everydayMarkeIv;
      ImageView everydayMarkeIv = rootView.findViewById(R.id.everydayMarkeIv);
      if (everydayMarkeIv == null) {
        break missingId;
      }

      id = R.id.everydayRvView;
      RecyclerView everydayRvView = rootView.findViewById(R.id.everydayRvView);
      if (everydayRvView == null) {
        break missingId;
      }

      id = R.id.everydayTaskContainer;
      ConstraintLayout everydayTaskContainer = rootView.findViewById(R.id.everydayTaskContainer);
      if (everydayTaskContainer == null) {
        break missingId;
      }

      id = R.id.everymouthLine;
      FrameLayout everymouthLine = rootView.findViewById(R.id.everymouthLine);
      if (everymouthLine == null) {
        break missingId;
      }

      id = R.id.everymouthTaskContainer;
      ConstraintLayout everymouthTaskContainer = rootView.findViewById(R.id.everymouthTaskContainer);
      if (everymouthTaskContainer == null) {
        break missingId;
      }

      id = R.id.everymouthTitle;
      TextView everymouthTitle = rootView.findViewById(R.id.everymouthTitle);
      if (everymouthTitle == null) {
        break missingId;
      }

      id = R.id.line;
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.monthMarkeIv;
      ImageView monthMarkeIv = rootView.findViewById(R.id.monthMarkeIv);
      if (monthMarkeIv == null) {
        break missingId;
      }

      // root is not looked up; it is rootView itself, cast here. A root of another type throws
      // ClassCastException at this point, before the remaining ten lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvMouthView;
      RecyclerView rvMouthView = rootView.findViewById(R.id.rvMouthView);
      if (rvMouthView == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = rootView.findViewById(R.id.taskTitle);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.taskTitleDash;
      View taskTitleDash = rootView.findViewById(R.id.taskTitleDash);
      if (taskTitleDash == null) {
        break missingId;
      }

      id = R.id.tichengContainer;
      ConstraintLayout tichengContainer = rootView.findViewById(R.id.tichengContainer);
      if (tichengContainer == null) {
        break missingId;
      }

      id = R.id.tichengLine;
      FrameLayout tichengLine = rootView.findViewById(R.id.tichengLine);
      if (tichengLine == null) {
        break missingId;
      }

      id = R.id.tichengMarkeIv;
      ImageView tichengMarkeIv = rootView.findViewById(R.id.tichengMarkeIv);
      if (tichengMarkeIv == null) {
        break missingId;
      }

      id = R.id.tichengTitle;
      TextView tichengTitle = rootView.findViewById(R.id.tichengTitle);
      if (tichengTitle == null) {
        break missingId;
      }

      id = R.id.tvTichengDesc;
      TextView tvTichengDesc = rootView.findViewById(R.id.tvTichengDesc);
      if (tvTichengDesc == null) {
        break missingId;
      }

      id = R.id.tvTichengNum;
      TextView tvTichengNum = rootView.findViewById(R.id.tvTichengNum);
      if (tvTichengNum == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      // root is the twelfth argument, after monthMarkeIv, matching the constructor. The first
      // argument and root refer to the same object.
      return new FragmentSignFemaleGuestTaskBinding((ConstraintLayout) rootView, bg, everyDayTitle,
          everydayMarkeIv, everydayRvView, everydayTaskContainer, everymouthLine,
          everymouthTaskContainer, everymouthTitle, line, monthMarkeIv, root, rvMouthView,
          taskTitle, taskTitleDash, tichengContainer, tichengLine, tichengMarkeIv, tichengTitle,
          tvTichengDesc, tvTichengNum, tvTips);
    }
    // Example: if tvTichengNum is absent but every earlier view is present, id equals
    // R.id.tvTichengNum, tvTips is never checked, and the message ends with
    // com.lannevel.poros.pro:id/tvTichengNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
