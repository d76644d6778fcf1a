/*
 * Wraps the family_item_chatroom_join_msg layout, whose root is a single TextView that is also
 * exposed as contentTv. bind needs no child lookups; it only rejects a null root and casts the
 * root to TextView.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FamilyItemChatroomJoinMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTv;

  private FamilyItemChatroomJoinMsgBinding(@NonNull TextView rootView,
      @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyItemChatroomJoinMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyItemChatroomJoinMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.family_item_chatroom_join_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyItemChatroomJoinMsgBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content text view itself; the cast throws ClassCastException if the layout's
    // root is not a TextView.
    TextView contentTv = (TextView) rootView;

    return new FamilyItemChatroomJoinMsgBinding((TextView) rootView, contentTv);
  }
}
