/*
 * Holds typed references for the family_item_chatroom_gift_msg layout: a nested gift
 * ConstraintLayout, a gift icon, and four text views for the gift name, sender name, count and
 * recipient. Both inflate overloads end in bind, which looks up the six children in a fixed order
 * and stops at the first miss. The missing child's resource name is reported in a
 * NullPointerException. The ConstraintLayout root is private and is returned by getRoot.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FamilyItemChatroomGiftMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout giftContent;

  @NonNull
  public final ImageView giftIconIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView sendToTv;

  private FamilyItemChatroomGiftMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftContent, @NonNull ImageView giftIconIv,
      @NonNull TextView giftNameTv, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull TextView sendToTv) {
    this.rootView = rootView;
    this.giftContent = giftContent;
    this.giftIconIv = giftIconIv;
    this.giftNameTv = giftNameTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.sendToTv = sendToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemChatroomGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemChatroomGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; adding the view happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.family_item_chatroom_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemChatroomGiftMsgBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Six lookups run in the order gift_content, gift_icon_iv, gift_name_tv, name_tv, num_tv,
      // send_to_tv. If gift_icon_iv and num_tv were both missing, only gift_icon_iv would be
      // named.
      id = R.id.gift_content;
      // findViewById is generic, so a view under this ID that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout giftContent = rootView.findViewById(id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_icon_iv;
      ImageView giftIconIv = rootView.findViewById(id);
      if (giftIconIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.send_to_tv;
      TextView sendToTv = rootView.findViewById(id);
      if (sendToTv == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded.
      return new FamilyItemChatroomGiftMsgBinding((ConstraintLayout) rootView, giftContent,
          giftIconIv, giftNameTv, nameTv, numTv, sendToTv);
    }
    // id holds the ID of the first child that was not found, since each break leaves it set to the
    // ID just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
