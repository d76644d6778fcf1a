/*
 * Wraps the inflated friend_message_pop_layout tree, whose root is a LinearLayout, and exposes its
 * one TextView as a typed field. Both inflate overloads create the tree and pass it to bind, and
 * bind can also be called on a tree inflated elsewhere. Either route ends in the private
 * constructor, so an instance exists only once the text view has been found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FriendMessagePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageItem;

  private FriendMessagePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageItem) {
    this.rootView = rootView;
    this.tvMessageItem = tvMessageItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendMessagePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendMessagePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater only uses it to build layout
    // params. Attaching happens explicitly below, which is why attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.friend_message_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendMessagePopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_message_item;
      TextView tvMessageItem = rootView.findViewById(id);
      if (tvMessageItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new FriendMessagePopLayoutBinding((LinearLayout) rootView, tvMessageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
