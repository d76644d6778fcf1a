/*
 * Gives typed access to fragment_live_gift_rank_dialog, a RelativeLayout root holding a
 * LinearLayout and a RecyclerView. inflate creates the tree and defers to bind. bind finds
 * ll_pk_gift_empty and then rv_live_gift_rank, keeps them with the root in final fields, and
 * reports the first id it cannot find in a NullPointerException.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentLiveGiftRankDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPkGiftEmpty;

  @NonNull
  public final RecyclerView rvLiveGiftRank;

  private FragmentLiveGiftRankDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPkGiftEmpty, @NonNull RecyclerView rvLiveGiftRank) {
    this.rootView = rootView;
    this.llPkGiftEmpty = llPkGiftEmpty;
    this.rvLiveGiftRank = rvLiveGiftRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGiftRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGiftRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_gift_rank_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGiftRankDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_pk_gift_empty;
      LinearLayout llPkGiftEmpty = rootView.findViewById(id);
      if (llPkGiftEmpty == null) {
        break missingId;
      }

      id = R.id.rv_live_gift_rank;
      // findViewById is generic, so if rv_live_gift_rank names a view that is not a RecyclerView,
      // the assignment throws ClassCastException rather than reaching the null check.
      RecyclerView rvLiveGiftRank = rootView.findViewById(id);
      if (rvLiveGiftRank == null) {
        break missingId;
      }

      return new FragmentLiveGiftRankDialogBinding((RelativeLayout) rootView, llPkGiftEmpty,
          rvLiveGiftRank);
    }
    // getResourceName turns the numeric id into a name such as package:id/rv_live_gift_rank for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
