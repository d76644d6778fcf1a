/*
 * Holds typed references to the views of the item_cp_live_gift_rank layout. inflate passes the
 * root to bind, which resolves seven children in the listed order, including a ConstraintLayout
 * Barrier. The first id it cannot find is reported as a NullPointerException naming that resource,
 * so the instance is built only when every child is present.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ItemCpLiveGiftRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Barrier sits at the outer edge of the views it references, so views constrained to it move
   * as those views change size; bind requires it like any other child.
   */
  public final Barrier barrier;

  public final ImageView itemIvCpRankHead;

  public final ImageView itemIvCpRankPoint;

  public final TextView itemTvCpRankCoin;

  public final TextView itemTvCpRankNickname;

  public final TextView itemTvCpRankPoint;

  /**
   * Typed as plain View, so any view class with this id is accepted and no TextView cast is
   * applied.
   */
  public final View tvCpGiftRankLine;

  private ItemCpLiveGiftRankBinding(ConstraintLayout rootView, Barrier barrier,
      ImageView itemIvCpRankHead, ImageView itemIvCpRankPoint, TextView itemTvCpRankCoin,
      TextView itemTvCpRankNickname, TextView itemTvCpRankPoint, View tvCpGiftRankLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemIvCpRankHead = itemIvCpRankHead;
    this.itemIvCpRankPoint = itemIvCpRankPoint;
    this.itemTvCpRankCoin = itemTvCpRankCoin;
    this.itemTvCpRankNickname = itemTvCpRankNickname;
    this.itemTvCpRankPoint = itemTvCpRankPoint;
    this.tvCpGiftRankLine = tvCpGiftRankLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCpLiveGiftRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCpLiveGiftRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the root is returned; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_cp_live_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCpLiveGiftRankBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // Snake-case layout ids map to camel-case fields; the lookup uses the id as the layout
      // spells it.
      id = R.id.item_iv_cp_rank_head;
      ImageView itemIvCpRankHead = rootView.findViewById(id);
      if (itemIvCpRankHead == null) {
        break missingId;
      }

      id = R.id.item_iv_cp_rank_point;
      ImageView itemIvCpRankPoint = rootView.findViewById(id);
      if (itemIvCpRankPoint == null) {
        break missingId;
      }

      id = R.id.item_tv_cp_rank_coin;
      TextView itemTvCpRankCoin = rootView.findViewById(id);
      if (itemTvCpRankCoin == null) {
        break missingId;
      }

      id = R.id.item_tv_cp_rank_nickname;
      TextView itemTvCpRankNickname = rootView.findViewById(id);
      if (itemTvCpRankNickname == null) {
        break missingId;
      }

      id = R.id.item_tv_cp_rank_point;
      TextView itemTvCpRankPoint = rootView.findViewById(id);
      if (itemTvCpRankPoint == null) {
        break missingId;
      }

      id = R.id.tvCpGiftRankLine;
      View tvCpGiftRankLine = rootView.findViewById(id);
      if (tvCpGiftRankLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new ItemCpLiveGiftRankBinding((ConstraintLayout) rootView, barrier, itemIvCpRankHead,
          itemIvCpRankPoint, itemTvCpRankCoin, itemTvCpRankNickname, itemTvCpRankPoint,
          tvCpGiftRankLine);
    }
    // The message uses the resource name: with item_tv_cp_rank_coin absent, id still holds that id
    // and the message ends in id/item_tv_cp_rank_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
