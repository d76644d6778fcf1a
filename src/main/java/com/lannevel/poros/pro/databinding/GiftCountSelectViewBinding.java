/*
 * Binds the gift_count_select_view layout: a LinearLayout root holding the RecyclerView that is
 * exposed as rvAllGift. The inflate overloads create the tree and delegate to bind, which either
 * returns the binding or throws an exception naming the missing list ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class GiftCountSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAllGift;

  private GiftCountSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllGift) {
    this.rootView = rootView;
    this.rvAllGift = rvAllGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCountSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCountSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it afterwards when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_count_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCountSelectViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_all_gift;
      RecyclerView rvAllGift = rootView.findViewById(id);
      if (rvAllGift == null) {
        break missingId;
      }

      // Only the reference is captured; the RecyclerView gets no adapter or layout manager here.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GiftCountSelectViewBinding((LinearLayout) rootView, rvAllGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
