/*
 * Holds typed references to the views of the gift-rank item layout so that callers reach them
 * without repeated lookups. Callers either inflate the layout with an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which finds each required child by id
 * before the private constructor runs. Every field is final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGiftRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final View line;

  /**
   * ll is not a separate child: bind assigns it the root view itself, so ll and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankTv;

  private ItemGiftRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView award,
      @NonNull RecyclerView giftRv, @NonNull ImageView headIv, @NonNull View line,
      @NonNull ConstraintLayout ll, @NonNull TextView name, @NonNull ImageView rankIv,
      @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.award = award;
    this.giftRv = giftRv;
    this.headIv = headIv;
    this.line = line;
    this.ll = ll;
    this.name = name;
    this.rankIv = rankIv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent without adding the view. The view is added below only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Lookups run in field order, and the first missing view leaves the block, so only that id is
    // reported even if later views are also absent. For example, if award and gift_rv are found
    // but head_iv is not, id still holds R.id.head_iv and the exception names it.
    missingId: {
      id = R.id.award;
      TextView award = (TextView) rootView.findViewById(id);
      if (award == null) {
        break missingId;
      }

      id = R.id.gift_rv;
      RecyclerView giftRv = (RecyclerView) rootView.findViewById(id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = (ImageView) rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = com.netease.nim.uikit.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // ll needs no lookup or null check because it is the root cast directly; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      ImageView rankIv = (ImageView) rootView.findViewById(id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = (TextView) rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      return new ItemGiftRankBinding((ConstraintLayout) rootView, award, giftRv, headIv, line, ll,
          name, rankIv, rankTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
