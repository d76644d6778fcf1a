/*
 * Binds the CP card dialog layout to typed fields: a LinearLayout root carrying a RecyclerView of
 * cards, several text labels, a recharge view and a line view. inflate creates the tree and passes
 * it to bind. bind takes the root itself as llCpCard, then looks up the nine remaining children in
 * order and throws with the name of the first missing one. llCpCard and getRoot return the same
 * object, so changes made through either one affect the whole dialog.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.widgets.DrawableCenterTextView;
import com.netease.nim.uikit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCpCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCpCard;

  @NonNull
  public final RecyclerView rvCpCard;

  @NonNull
  public final TextView tvBuyCpCard;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCpCardDesc;

  @NonNull
  public final TextView tvCpCardRight;

  @NonNull
  public final TextView tvCpCardTitle;

  @NonNull
  public final TextView tvNotCouple;

  /**
   * Typed as the project's DrawableCenterTextView, so the view under tv_recharge must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView tvRecharge;

  /**
   * Held as a plain View, so callers get only the generic View methods on it.
   */
  @NonNull
  public final View viewLine;

  private FragmentCpCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCpCard, @NonNull RecyclerView rvCpCard,
      @NonNull TextView tvBuyCpCard, @NonNull TextView tvCoin, @NonNull TextView tvCpCardDesc,
      @NonNull TextView tvCpCardRight, @NonNull TextView tvCpCardTitle,
      @NonNull TextView tvNotCouple, @NonNull DrawableCenterTextView tvRecharge,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llCpCard = llCpCard;
    this.rvCpCard = rvCpCard;
    this.tvBuyCpCard = tvBuyCpCard;
    this.tvCoin = tvCoin;
    this.tvCpCardDesc = tvCpCardDesc;
    this.tvCpCardRight = tvCpCardRight;
    this.tvCpCardTitle = tvCpCardTitle;
    this.tvNotCouple = tvNotCouple;
    this.tvRecharge = tvRecharge;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's own LinearLayout, which bind then reuses as llCpCard.
    View root = inflater.inflate(R.layout.fragment_cp_card_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpCardDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly with no id check, so llCpCard can never be the reported missing
      // view. id is still unset here, which is allowed because no break can occur before the first
      // lookup assigns it. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llCpCard = (LinearLayout) rootView;

      // Lookups run in this order, so with several views absent, the earliest one in this sequence
      // is the one named.
      id = R.id.rv_cp_card;
      RecyclerView rvCpCard = rootView.findViewById(id);
      if (rvCpCard == null) {
        break missingId;
      }

      id = R.id.tv_buy_cp_card;
      TextView tvBuyCpCard = rootView.findViewById(id);
      if (tvBuyCpCard == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_cp_card_desc;
      TextView tvCpCardDesc = rootView.findViewById(id);
      if (tvCpCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_cp_card_right;
      TextView tvCpCardRight = rootView.findViewById(id);
      if (tvCpCardRight == null) {
        break missingId;
      }

      id = R.id.tv_cp_card_title;
      TextView tvCpCardTitle = rootView.findViewById(id);
      if (tvCpCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_couple;
      TextView tvNotCouple = rootView.findViewById(id);
      if (tvNotCouple == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      DrawableCenterTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside llCpCard, so the first two constructor
      // arguments are the same view.
      return new FragmentCpCardDialogBinding((LinearLayout) rootView, llCpCard, rvCpCard,
          tvBuyCpCard, tvCoin, tvCpCardDesc, tvCpCardRight, tvCpCardTitle, tvNotCouple, tvRecharge,
          viewLine);
    }
    // For example, if the first seven lookups succeed and tv_recharge is absent, id holds
    // R.id.tv_recharge and the message ends in id/tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
