/*
 * Gives typed access to the single tip text view of the empty_live_channel layout. Both inflate
 * overloads end in bind, which looks up tv_tip_content and throws a NullPointerException naming
 * that ID if the layout lacks it. The LinearLayout root is kept only as the private rootView that
 * getRoot returns.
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

public final class EmptyLiveChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTipContent;

  private EmptyLiveChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_live_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLiveChannelBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing tip view is reported before
      // any ClassCastException from a root of another type.
      return new EmptyLiveChannelBinding((LinearLayout) rootView, tvTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
