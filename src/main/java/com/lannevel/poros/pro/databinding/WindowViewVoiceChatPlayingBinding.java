/*
 * Binds the window_view_voice_chat_playing layout, which exposes no child views: the binding only
 * keeps its FrameLayout root for getRoot. inflate builds the view tree and bind wraps it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class WindowViewVoiceChatPlayingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WindowViewVoiceChatPlayingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowViewVoiceChatPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowViewVoiceChatPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater uses the parent only for layout params.
    View root = inflater.inflate(R.layout.window_view_voice_chat_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowViewVoiceChatPlayingBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WindowViewVoiceChatPlayingBinding((FrameLayout) rootView);
  }
}
