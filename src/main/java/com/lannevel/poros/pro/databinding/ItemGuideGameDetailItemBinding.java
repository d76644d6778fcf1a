/*
 * Binds a layout whose root is a single TextView, so no child lookups are needed. inflate creates
 * the view and passes it to bind, which casts it and stores it both as the root and as des.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemGuideGameDetailItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView des;

  private ItemGuideGameDetailItemBinding(@NonNull TextView rootView, @NonNull TextView des) {
    this.rootView = rootView;
    this.des = des;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideGameDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideGameDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_game_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideGameDetailItemBinding bind(@NonNull View rootView) {
    // A null root throws at once with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // des aliases the root; setting text through des changes the same view that getRoot returns.
    TextView des = (TextView) rootView;

    return new ItemGuideGameDetailItemBinding((TextView) rootView, des);
  }
}
