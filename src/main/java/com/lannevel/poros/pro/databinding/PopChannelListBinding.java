/*
 * Binds the pop_channel_list layout to a holder that exposes its RecyclerView, its close
 * LinearLayout and its title TextView under a RelativeLayout root. Both inflate overloads end in
 * bind. bind can also be called on a tree inflated elsewhere, as long as that tree's root is a
 * RelativeLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class PopChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvTitle;

  private PopChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView channelList, @NonNull LinearLayout llClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.channelList = channelList;
    this.llClose = llClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChannelListBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and each one overwrites id before it searches. If channelList is
    // found but ll_close is not, the message reports ll_close and tvTitle is never searched.
    int id;
    missingId: {
      id = R.id.channelList;
      RecyclerView channelList = rootView.findViewById(id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // given tree's root is not a RelativeLayout.
      return new PopChannelListBinding((RelativeLayout) rootView, channelList, llClose, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
