/*
 * Collects a RecyclerView, a Material TabLayout and two text views from the dialog_invite_list
 * layout into one object with a LinearLayout root. The static inflate methods create the tree from
 * the layout and finish in bind, which finds each child by id. bind throws a NullPointerException
 * naming the first absent id instead of returning a partly filled object.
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

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class DialogInviteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInviteDialog;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogInvite;

  private DialogInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInviteDialog, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogInvite) {
    this.rootView = rootView;
    this.rvInviteDialog = rvInviteDialog;
    this.tabLayout = tabLayout;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogInvite = tvDialogInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // requires. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteListBinding bind(@NonNull View rootView) {
    int id;
    // On success the block ends in return, so reaching the code after it means a lookup returned
    // null and id names that lookup. If both rv_invite_dialog and tab_layout are absent, only
    // rv_invite_dialog is reported because it is checked first.
    missingId: {
      id = R.id.rv_invite_dialog;
      // Assigning the generic result to a RecyclerView casts it, so a view of another class under
      // this id throws ClassCastException here instead of taking the missing-id path.
      RecyclerView rvInviteDialog = rootView.findViewById(id);
      if (rvInviteDialog == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invite;
      TextView tvDialogInvite = rootView.findViewById(id);
      if (tvDialogInvite == null) {
        break missingId;
      }

      return new DialogInviteListBinding((LinearLayout) rootView, rvInviteDialog, tabLayout,
          tvDialogCancel, tvDialogInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
