/*
 * Binds the activity_geted_giftofbox_notices layout to its one RecyclerView, with a
 * StatusBarHeightLinearLayout as the root. Both inflate overloads pass the inflated root to bind.
 * bind throws with the resource name when the list is absent.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class ActivityGetedGiftofboxNoticesBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightLinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotices;

  /**
   * Private; bind is the only caller, and it calls only after the lookup has succeeded.
   */
  private ActivityGetedGiftofboxNoticesBinding(
      @NonNull StatusBarHeightLinearLayout rootView, @NonNull RecyclerView rvNotices) {
    this.rootView = rootView;
    this.rvNotices = rvNotices;
  }

  @Override
  @NonNull
  public StatusBarHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetedGiftofboxNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetedGiftofboxNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_geted_giftofbox_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetedGiftofboxNoticesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single required child, this is the only id the exception can ever name.
      id = R.id.rv_notices;
      RecyclerView rvNotices = rootView.findViewById(id);
      if (rvNotices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is any other view type, even when
      // the list is present.
      return new ActivityGetedGiftofboxNoticesBinding((StatusBarHeightLinearLayout) rootView,
          rvNotices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
