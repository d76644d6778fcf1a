/*
 * Gives typed access to the views of the fragment_buy_cp_card layout: price and coin text, the
 * gift key count and add button, the day list, and the super card views with their containers.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and hands
 * the root to bind. bind resolves eleven ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it builds a binding in which every
 * field is non-null.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentBuyCpCardBinding implements ViewBinding {

  /**
   * Layout root returned by getRoot; unlike the public fields it is not found by id but is the
   * inflated view itself.
   */
  private final ConstraintLayout rootView;

  public final ImageView addKey;

  public final TextView cardPrice;

  public final TextView coinCount;

  public final ConstraintLayout cpCardAndKey;

  public final TextView giftKeyNum;

  public final ConstraintLayout giftKeyView;

  public final RelativeLayout giftTopBar;

  public final TextView inviteToBeSuperCp;

  public final RecyclerView rvCpDays;

  public final TextView superCp;

  public final ImageView superCpCard;

  private FragmentBuyCpCardBinding(ConstraintLayout rootView, ImageView addKey,
      TextView cardPrice, TextView coinCount, ConstraintLayout cpCardAndKey, TextView giftKeyNum,
      ConstraintLayout giftKeyView, RelativeLayout giftTopBar, TextView inviteToBeSuperCp,
      RecyclerView rvCpDays, TextView superCp, ImageView superCpCard) {
    this.rootView = rootView;
    this.addKey = addKey;
    this.cardPrice = cardPrice;
    this.coinCount = coinCount;
    this.cpCardAndKey = cpCardAndKey;
    this.giftKeyNum = giftKeyNum;
    this.giftKeyView = giftKeyView;
    this.giftTopBar = giftTopBar;
    this.inviteToBeSuperCp = inviteToBeSuperCp;
    this.rvCpDays = rvCpDays;
    this.superCp = superCp;
    this.superCpCard = superCpCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBuyCpCardBinding inflate(LayoutInflater inflater) {
    // For callers with no container: with no parent, the root gets no layout params from one and
    // is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentBuyCpCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_cp_card, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBuyCpCardBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: add_key is checked
      // first and super_cp_card last.
      id = R.id.add_key;
      ImageView addKey = rootView.findViewById(id);
      if (addKey == null) {
        break missingId;
      }

      id = R.id.card_price;
      TextView cardPrice = rootView.findViewById(id);
      if (cardPrice == null) {
        break missingId;
      }

      id = R.id.coin_count;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.cp_card_and_key;
      ConstraintLayout cpCardAndKey = rootView.findViewById(id);
      if (cpCardAndKey == null) {
        break missingId;
      }

      id = R.id.gift_key_num;
      TextView giftKeyNum = rootView.findViewById(id);
      if (giftKeyNum == null) {
        break missingId;
      }

      id = R.id.gift_key_view;
      ConstraintLayout giftKeyView = rootView.findViewById(id);
      if (giftKeyView == null) {
        break missingId;
      }

      id = R.id.gift_top_bar;
      RelativeLayout giftTopBar = rootView.findViewById(id);
      if (giftTopBar == null) {
        break missingId;
      }

      id = R.id.invite_to_be_super_cp;
      TextView inviteToBeSuperCp = rootView.findViewById(id);
      if (inviteToBeSuperCp == null) {
        break missingId;
      }

      id = R.id.rv_cp_days;
      RecyclerView rvCpDays = rootView.findViewById(id);
      if (rvCpDays == null) {
        break missingId;
      }

      id = R.id.super_cp;
      TextView superCp = rootView.findViewById(id);
      if (superCp == null) {
        break missingId;
      }

      id = R.id.super_cp_card;
      ImageView superCpCard = rootView.findViewById(id);
      if (superCpCard == null) {
        break missingId;
      }

      // Only reached once all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBuyCpCardBinding((ConstraintLayout) rootView, addKey, cardPrice, coinCount,
          cpCardAndKey, giftKeyNum, giftKeyView, giftTopBar, inviteToBeSuperCp, rvCpDays, superCp,
          superCpCard);
    }
    // getResourceName converts the int id to its package:type/name string, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
