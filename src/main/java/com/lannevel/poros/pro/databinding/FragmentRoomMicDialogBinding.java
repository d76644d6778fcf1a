/*
 * Binds R.layout.fragment_room_mic_dialog, which has five TextViews under a LinearLayout root.
 * bind finds them by ID and holds them in final fields. inflate creates the tree and delegates to
 * bind, so both entry points run the same checks. bind alone can also be used on a tree inflated
 * elsewhere.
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

public final class FragmentRoomMicDialogBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null.
   */
  private FragmentRoomMicDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCoin, @NonNull TextView tvCoinStatus, @NonNull TextView tvContent,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvCoinStatus = tvCoinStatus;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_mic_dialog, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMicDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource ID.
    int id;
    // The five lookups are ordered as the fields. If both tv_coin and tv_content are missing, the
    // exception names tv_coin because it is checked first.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(R.id.tv_coin);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_status;
      TextView tvCoinStatus = rootView.findViewById(R.id.tv_coin_status);
      if (tvCoinStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a wrong root type surfaces as a ClassCastException
      // rather than as a missing-view error.
      return new FragmentRoomMicDialogBinding((LinearLayout) rootView, tvCancel, tvCoin, tvCoinStatus, tvContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
