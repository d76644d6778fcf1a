/*
 * Wraps the other_game_tag_layout view tree. inflate builds the tree, attaches it to a parent only
 * when asked, and passes the root to bind. bind looks up the single ImageView and returns a holder
 * that exposes it next to the FrameLayout root.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class OtherGameTagLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView otherGameIv;

  private OtherGameTagLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView otherGameIv) {
    this.rootView = rootView;
    this.otherGameIv = otherGameIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherGameTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherGameTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the new root. Attaching happens
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.other_game_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherGameTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control breaks out of this block, and id still holds the value
    // that names the missing view in the exception.
    missingId: {
      id = R.id.other_game_iv;
      ImageView otherGameIv = rootView.findViewById(id);
      if (otherGameIv == null) {
        break missingId;
      }

      return new OtherGameTagLayoutBinding((FrameLayout) rootView, otherGameIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
