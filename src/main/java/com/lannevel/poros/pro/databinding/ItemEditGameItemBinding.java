/*
 * Wraps the item_edit_game_item layout, whose root is a single TextView. That one view is both the
 * binding's root and its des field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEditGameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView instance as rootView.
   */
  @NonNull
  public final TextView des;

  private ItemEditGameItemBinding(@NonNull TextView rootView, @NonNull TextView des) {
    this.rootView = rootView;
    this.des = des;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGameItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is anything other than a TextView.
    TextView view = (TextView) rootView;

    // The view is passed twice, so getRoot() and des return one object. Text set through either
    // one shows in the same place.
    return new ItemEditGameItemBinding(view, view);
  }
}
