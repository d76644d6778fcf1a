/*
 * Gives typed access to the fragment_mater_task layout, whose LinearLayout root holds a
 * NestedScrollView, a ConstraintLayout, two TextViews and six TaskInfoItemView rows. inflate
 * builds the tree and passes its root to bind. bind looks up the ten children by id one after
 * another and hands them to the private constructor only once all are found. Fields are final and
 * set once, so a binding reflects the tree it was built from; inflating again gives a new tree and
 * a new binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.TaskInfoItemView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMaterTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout graduateLayout;

  @NonNull
  public final TaskInfoItemView graduateMonth;

  @NonNull
  public final TextView graduateTitle;

  @NonNull
  public final TextView graduateTitleTip;

  @NonNull
  public final TaskInfoItemView graduateToday;

  @NonNull
  public final NestedScrollView masterTaskLayout;

  @NonNull
  public final TaskInfoItemView playGameMonth;

  @NonNull
  public final TaskInfoItemView playGameToday;

  @NonNull
  public final TaskInfoItemView playMonth;

  @NonNull
  public final TaskInfoItemView playToday;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is what
   * backs the NonNull marks on the fields.
   */
  private FragmentMaterTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout graduateLayout, @NonNull TaskInfoItemView graduateMonth,
      @NonNull TextView graduateTitle, @NonNull TextView graduateTitleTip,
      @NonNull TaskInfoItemView graduateToday, @NonNull NestedScrollView masterTaskLayout,
      @NonNull TaskInfoItemView playGameMonth, @NonNull TaskInfoItemView playGameToday,
      @NonNull TaskInfoItemView playMonth, @NonNull TaskInfoItemView playToday) {
    this.rootView = rootView;
    this.graduateLayout = graduateLayout;
    this.graduateMonth = graduateMonth;
    this.graduateTitle = graduateTitle;
    this.graduateTitleTip = graduateTitleTip;
    this.graduateToday = graduateToday;
    this.masterTaskLayout = masterTaskLayout;
    this.playGameMonth = playGameMonth;
    this.playGameToday = playGameToday;
    this.playMonth = playMonth;
    this.playToday = playToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mater_task, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null. The root is added with the layout
      // params the inflater built from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, not in layout order. If two views are
      // missing, the one whose id sorts first is reported: with graduate_month and play_today both
      // absent, graduate_month is named.
      id = R.id.graduate_layout;
      ConstraintLayout graduateLayout = rootView.findViewById(id);
      if (graduateLayout == null) {
        break missingId;
      }

      id = R.id.graduate_month;
      // TaskInfoItemView comes from the app's widgets package. findViewById infers that type from
      // the assignment, so a view of another class under this id fails with ClassCastException.
      TaskInfoItemView graduateMonth = rootView.findViewById(id);
      if (graduateMonth == null) {
        break missingId;
      }

      id = R.id.graduate_title;
      TextView graduateTitle = rootView.findViewById(id);
      if (graduateTitle == null) {
        break missingId;
      }

      id = R.id.graduate_title_tip;
      TextView graduateTitleTip = rootView.findViewById(id);
      if (graduateTitleTip == null) {
        break missingId;
      }

      id = R.id.graduate_today;
      TaskInfoItemView graduateToday = rootView.findViewById(id);
      if (graduateToday == null) {
        break missingId;
      }

      id = R.id.master_task_layout;
      // findViewById searches the whole subtree below the root, so a child is found however deeply
      // it is nested in the layout.
      NestedScrollView masterTaskLayout = rootView.findViewById(id);
      if (masterTaskLayout == null) {
        break missingId;
      }

      id = R.id.play_game_month;
      TaskInfoItemView playGameMonth = rootView.findViewById(id);
      if (playGameMonth == null) {
        break missingId;
      }

      id = R.id.play_game_today;
      TaskInfoItemView playGameToday = rootView.findViewById(id);
      if (playGameToday == null) {
        break missingId;
      }

      id = R.id.play_month;
      TaskInfoItemView playMonth = rootView.findViewById(id);
      if (playMonth == null) {
        break missingId;
      }

      id = R.id.play_today;
      TaskInfoItemView playToday = rootView.findViewById(id);
      if (playToday == null) {
        break missingId;
      }

      return new FragmentMaterTaskBinding((LinearLayout) rootView, graduateLayout, graduateMonth,
          graduateTitle, graduateTitleTip, graduateToday, masterTaskLayout, playGameMonth,
          playGameToday, playMonth, playToday);
    }
    // The failing id is turned into its resource name, such as package:id/play_today, so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
