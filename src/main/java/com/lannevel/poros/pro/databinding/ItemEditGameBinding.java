/*
 * Binds the item_edit_game layout to a description text, a RecyclerView and the root LinearLayout,
 * which is also exposed as layout. bind looks up des, then item_rv. It casts the root only after
 * both are found and throws naming the first missing ID.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEditGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final RecyclerView itemRv;

  /**
   * This points to the same view as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemEditGameBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull RecyclerView itemRv, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.des = des;
    this.itemRv = itemRv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      // The child is required to be a RecyclerView. A view of another type with this ID throws
      // ClassCastException at this assignment.
      id = R.id.item_rv;
      RecyclerView itemRv = rootView.findViewById(id);
      if (itemRv == null) {
        break missingId;
      }

      // No lookup is needed here, and id is left unchanged. The root itself serves as layout.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemEditGameBinding((LinearLayout) rootView, des, itemRv, layout);
    }
    // Reaching this line means des or item_rv was absent, and id tells which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
