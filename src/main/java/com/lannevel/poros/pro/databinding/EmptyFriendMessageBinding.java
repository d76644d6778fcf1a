/*
 * Binds the empty_friend_message layout, whose root LinearLayout is exposed both as the root and
 * as llContailer, along with one text view. inflate creates the tree and calls bind. bind casts
 * the root first, then looks up the single text child, and throws with its resource name if it is
 * absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class EmptyFriendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout llContailer;

  @NonNull
  public final TextView tvEmptyPoints;

  private EmptyFriendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContailer, @NonNull TextView tvEmptyPoints) {
    this.rootView = rootView;
    this.llContailer = llContailer;
    this.tvEmptyPoints = tvEmptyPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_friend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFriendMessageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout throws ClassCastException
    // before tv_empty_points is checked.
    LinearLayout llContailer = (LinearLayout) rootView;

    // On a missing view, break out with its id and fail below.
    int id;
    missingId: {
      id = R.id.tv_empty_points;
      TextView tvEmptyPoints = rootView.findViewById(id);
      if (tvEmptyPoints == null) {
        break missingId;
      }

      // Built only when the text view was found. rootView and llContailer here refer to the same
      // LinearLayout.
      return new EmptyFriendMessageBinding((LinearLayout) rootView, llContailer, tvEmptyPoints);
    }
    // This path is reached only by the single failed lookup, so the message always names
    // tv_empty_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
