/*
 * Binds the layout for one gift icon in the rank list, exposing its ConstraintLayout root and the
 * gift image. inflate builds the view tree and hands it to bind, which resolves gift_iv and
 * throws, naming the missing id, if that view is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemGiftRankGiftIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIv;

  private ItemGiftRankGiftIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftIv) {
    this.rootView = rootView;
    this.giftIv = giftIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankGiftIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRankGiftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_gift_rank_gift_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankGiftIconBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // With a single lookup, id always holds R.id.gift_iv when the block is left, so the error
    // always names that view.
    missingId: {
      id = R.id.gift_iv;
      ImageView giftIv = (ImageView) rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a root of any other type throws
      // ClassCastException here.
      return new ItemGiftRankGiftIconBinding((ConstraintLayout) rootView, giftIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
