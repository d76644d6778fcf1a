/*
 * Binds the item_union_list layout, a LinearLayout root with a FrameLayout, two ImageViews and
 * five TextViews. Both inflate overloads funnel into bind, which requires all eight children and
 * hands them, with the root, to the private constructor. Callers read and change the views through
 * the public final fields, while getRoot() returns the LinearLayout for placing in a container.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUnionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivGroupUnion;

  @NonNull
  public final ImageView ivGroupUnionLog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvGuildVisitor;

  @NonNull
  public final TextView tvJoinGuild;

  private ItemUnionListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivGroupUnion, @NonNull ImageView ivGroupUnionLog,
      @NonNull TextView tvDesc, @NonNull TextView tvGroupName, @NonNull TextView tvGroupNumber,
      @NonNull TextView tvGuildVisitor, @NonNull TextView tvJoinGuild) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivGroupUnion = ivGroupUnion;
    this.ivGroupUnionLog = ivGroupUnionLog;
    this.tvDesc = tvDesc;
    this.tvGroupName = tvGroupName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGuildVisitor = tvGuildVisitor;
    this.tvJoinGuild = tvJoinGuild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the item root; attaching waits for
    // the addView below.
    View root = inflater.inflate(R.layout.item_union_list, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.fl_head;
      // The FrameLayout type comes from the assignment, so a view of another type under fl_head
      // would throw ClassCastException before the null check.
      FrameLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_group_union;
      ImageView ivGroupUnion = rootView.findViewById(id);
      if (ivGroupUnion == null) {
        break missingId;
      }

      id = R.id.iv_group_union_log;
      // iv_group_union and iv_group_union_log are separate ids, each checked on its own, and both
      // must be present.
      ImageView ivGroupUnionLog = rootView.findViewById(id);
      if (ivGroupUnionLog == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_number;
      TextView tvGroupNumber = rootView.findViewById(id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_guild_visitor;
      TextView tvGuildVisitor = rootView.findViewById(id);
      if (tvGuildVisitor == null) {
        break missingId;
      }

      id = R.id.tv_join_guild;
      TextView tvJoinGuild = rootView.findViewById(id);
      if (tvJoinGuild == null) {
        break missingId;
      }

      // All eight lookups passed. The cast to LinearLayout fails with ClassCastException if the
      // layout root is of another type.
      return new ItemUnionListBinding((LinearLayout) rootView, flHead, ivGroupUnion, ivGroupUnionLog,
          tvDesc, tvGroupName, tvGroupNumber, tvGuildVisitor, tvJoinGuild);
    }
    // The failing id is turned into its resource name for the message. For example, if only
    // tv_join_guild is absent, seven lookups succeed and the eighth leaves id at tv_join_guild,
    // which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
