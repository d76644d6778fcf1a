/*
 * Binds the discover_group_item layout, exposing two images, a bordered RelativeLayout, four text
 * views and the root LinearLayout itself as typed fields. inflate creates the tree and passes it
 * to bind. bind finds the children by id in a fixed order and fails on the first one absent. One
 * field, rlGroup, is not searched for at all. It is taken directly from the root, so it always
 * exists once bind is reached with a LinearLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Both rootView and rlGroup end up referring to the same LinearLayout instance, so changes made
 * through either field affect one view.
 */
public final class DiscoverGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiscoverBorder;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final RelativeLayout rlDiscoverGroupBorder;

  /**
   * Set from the root cast rather than from an id lookup, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout rlGroup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  private DiscoverGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiscoverBorder, @NonNull ImageView ivGroupHead,
      @NonNull RelativeLayout rlDiscoverGroupBorder, @NonNull LinearLayout rlGroup,
      @NonNull TextView tvDesc, @NonNull TextView tvJoin, @NonNull TextView tvMembers,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDiscoverBorder = ivDiscoverBorder;
    this.ivGroupHead = ivGroupHead;
    this.rlDiscoverGroupBorder = rlDiscoverGroupBorder;
    this.rlGroup = rlGroup;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, as bind requires. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.discover_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverGroupItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // The three lookups before the root cast run in order. A missing iv_discover_border is
      // reported even if later ids are missing too.
      id = R.id.iv_discover_border;
      ImageView ivDiscoverBorder = rootView.findViewById(id);
      if (ivDiscoverBorder == null) {
        break missingId;
      }

      id = R.id.iv_group_head;
      ImageView ivGroupHead = rootView.findViewById(id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.rl_discover_group_border;
      RelativeLayout rlDiscoverGroupBorder = rootView.findViewById(id);
      if (rlDiscoverGroupBorder == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, and id is not updated. If the root is not
      // a LinearLayout, this cast throws ClassCastException before the text lookups run.
      LinearLayout rlGroup = (LinearLayout) rootView;

      // The four text views are checked after the cast. A missing tv_desc is therefore reported
      // only when the first three views exist and the root is a LinearLayout.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = rootView.findViewById(id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached when all seven lookups succeed. rlGroup and the cast root here are the same
      // object.
      return new DiscoverGroupItemBinding((LinearLayout) rootView, ivDiscoverBorder, ivGroupHead,
          rlDiscoverGroupBorder, rlGroup, tvDesc, tvJoin, tvMembers, tvName);
    }
    // id names the failed lookup. For example, a missing tv_members breaks with id at
    // R.id.tv_members and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
