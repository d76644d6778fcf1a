/*
 * Binds the item_msg_tab layout: a line View and two TextViews, unread count and tab title, under
 * a RelativeLayout root. inflate creates the tree and hands it to bind, which finds the three IDs
 * in order and returns a holder only when all exist, otherwise throwing with the first missing
 * view's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMsgTabBinding implements ViewBinding  {
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type under line_current is accepted.
   */
  public final View lineCurrent;

  public final TextView tvMessageUnreadCount;

  public final TextView tvMsgTabTitle;

  private ItemMsgTabBinding(RelativeLayout rootView, View lineCurrent,
      TextView tvMessageUnreadCount, TextView tvMsgTabTitle) {
    this.rootView = rootView;
    this.lineCurrent = lineCurrent;
    this.tvMessageUnreadCount = tvMessageUnreadCount;
    this.tvMsgTabTitle = tvMsgTabTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMsgTabBinding inflate(LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated, so the root's layout_ attributes are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  public static ItemMsgTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; attaching happens through addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMsgTabBinding bind(View rootView) {
    int id;
    // Each failed check drops out of this labelled block to the break, skipping the return, so
    // control reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.line_current;
      View lineCurrent = rootView.findViewById(R.id.line_current);
      if (lineCurrent != null) {
        id = R.id.tv_message_unread_count;
        TextView tvMessageUnreadCount = rootView.findViewById(R.id.tv_message_unread_count);
        if (tvMessageUnreadCount != null) {
          id = R.id.tv_msg_tab_title;
          TextView tvMsgTabTitle = rootView.findViewById(R.id.tv_msg_tab_title);
          if (tvMsgTabTitle != null) {
            // The root is cast only after all lookups succeed and throws ClassCastException if it
            // is not a RelativeLayout.
            return new ItemMsgTabBinding((RelativeLayout) rootView, lineCurrent,
                tvMessageUnreadCount, tvMsgTabTitle);
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: line_current missing: id still holds it, the two TextView lookups never run, and
    // the message ends in id/line_current.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
