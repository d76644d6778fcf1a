/*
 * Gives typed access to fragment_members_manager_dialog, a RelativeLayout root with an ImageView,
 * two TextViews, two DrawableCenterTextViews, a LinearLayout and a plain View. inflate builds the
 * tree and passes its root to bind, which finds the seven children by id in order. bind builds the
 * binding only if all seven are present; otherwise it throws a NullPointerException carrying the
 * missing id's name.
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
import com.lannevel.poros.pro.widgets.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

public final class FragmentMembersManagerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final View line2;

  @NonNull
  public final DrawableCenterTextView tvChat;

  @NonNull
  public final DrawableCenterTextView tvEditRole;

  @NonNull
  public final TextView tvKickUser;

  @NonNull
  public final TextView tvNickname;

  private FragmentMembersManagerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout line, @NonNull View line2,
      @NonNull DrawableCenterTextView tvChat, @NonNull DrawableCenterTextView tvEditRole,
      @NonNull TextView tvKickUser, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.line = line;
    this.line2 = line2;
    this.tvChat = tvChat;
    this.tvEditRole = tvEditRole;
    this.tvKickUser = tvKickUser;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_members_manager_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembersManagerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      // The id for line is taken from another library's R class, not this app's R, so the lookup
      // matches only if the layout uses that library's id.
      id = com.netease.nim.uikit.R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      // line2 is typed as a plain View, so any view class under that id passes; only its absence
      // fails the check.
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      // DrawableCenterTextView is the app's own widget, so a view of another class under tv_chat
      // or tv_edit_role throws ClassCastException at assignment.
      DrawableCenterTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_edit_role;
      DrawableCenterTextView tvEditRole = rootView.findViewById(id);
      if (tvEditRole == null) {
        break missingId;
      }

      id = R.id.tv_kick_user;
      TextView tvKickUser = rootView.findViewById(id);
      if (tvKickUser == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // This is reached only once all seven lookups have succeeded, and the cast requires the
      // layout's top view to be a RelativeLayout.
      return new FragmentMembersManagerDialogBinding((RelativeLayout) rootView, ivUserHead, line,
          line2, tvChat, tvEditRole, tvKickUser, tvNickname);
    }
    // The message carries the resource name of the first id that failed, for example
    // package:id/tv_nickname when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
