/*
 * Binds the desktop_message_item layout, a LinearLayout root with two TextViews, tv_content and
 * tv_nick. inflate creates the tree and passes it to bind, which finds both views in order. It
 * returns an instance holding them with the root, or throws naming the first one missing.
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

import com.netease.nim.uikit.R;

public final class DesktopMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  private DesktopMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesktopMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesktopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here; the parent only sizes LayoutParams. addView below throws
    // NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.desktop_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesktopMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the failure path name the view that was not found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: tv_content found and tv_nick missing leaves id as R.id.tv_nick, so the message
      // names tv_nick.
      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DesktopMessageItemBinding((LinearLayout) rootView, tvContent, tvNick);
    }
    // getResourceName turns the ID into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
