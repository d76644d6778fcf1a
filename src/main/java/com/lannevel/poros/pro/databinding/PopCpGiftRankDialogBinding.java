/*
 * Binds the pop_cp_gift_rank_dialog layout. inflate creates the tree, and bind resolves a
 * RecyclerView, a plain View and two TextViews by id before wrapping them with the
 * ConstraintLayout root. A missing id stops bind with a NullPointerException naming it, so a
 * returned holder never carries a null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopCpGiftRankDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCpGiftRank;

  /**
   * Declared as a plain View, so bind accepts a view of any type that carries this id.
   */
  @NonNull
  public final View tvCpGiftRankLine;

  @NonNull
  public final TextView tvCpGiftRankTitle;

  @NonNull
  public final TextView tvCpGiftRankTotal;

  private PopCpGiftRankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCpGiftRank, @NonNull View tvCpGiftRankLine,
      @NonNull TextView tvCpGiftRankTitle, @NonNull TextView tvCpGiftRankTotal) {
    this.rootView = rootView;
    this.rvCpGiftRank = rvCpGiftRank;
    this.tvCpGiftRankLine = tvCpGiftRankLine;
    this.tvCpGiftRankTitle = tvCpGiftRankTitle;
    this.tvCpGiftRankTotal = tvCpGiftRankTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCpGiftRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCpGiftRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false takes the parent's layout params without attaching
    // the view. Attaching is left to the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_cp_gift_rank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCpGiftRankDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, where id still
    // holds the id that failed.
    missingId: {
      id = R.id.rvCpGiftRank;
      RecyclerView rvCpGiftRank = rootView.findViewById(id);
      if (rvCpGiftRank == null) {
        break missingId;
      }

      id = R.id.tv_cp_gift_rank_line;
      View tvCpGiftRankLine = rootView.findViewById(id);
      if (tvCpGiftRankLine == null) {
        break missingId;
      }

      id = R.id.tv_cp_gift_rank_title;
      TextView tvCpGiftRankTitle = rootView.findViewById(id);
      if (tvCpGiftRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_cp_gift_rank_total;
      TextView tvCpGiftRankTotal = rootView.findViewById(id);
      if (tvCpGiftRankTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new PopCpGiftRankDialogBinding((ConstraintLayout) rootView, rvCpGiftRank,
          tvCpGiftRankLine, tvCpGiftRankTitle, tvCpGiftRankTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
