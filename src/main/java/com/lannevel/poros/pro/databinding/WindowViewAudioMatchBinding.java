/*
 * Binds the window_view_audio_match layout, a FrameLayout root holding an ImageView and a
 * RippleView from the app's widgets package. Inflation passes the view tree to bind, which looks
 * up both children by ID and throws, naming whichever is missing first.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RippleView;

public final class WindowViewAudioMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView matchingBall;

  /**
   * Typed as the custom RippleView, so the generic findViewById in bind returns it with no
   * explicit cast.
   */
  @NonNull
  public final RippleView matchingBallBg;

  private WindowViewAudioMatchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView matchingBall, @NonNull RippleView matchingBallBg) {
    this.rootView = rootView;
    this.matchingBall = matchingBall;
    this.matchingBallBg = matchingBallBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowViewAudioMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowViewAudioMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.window_view_audio_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowViewAudioMatchBinding bind(@NonNull View rootView) {
    int id;
    // matching_ball is checked before matching_ball_bg, so if both are absent the error names
    // matching_ball.
    missingId: {
      id = R.id.matching_ball;
      ImageView matchingBall = rootView.findViewById(id);
      if (matchingBall == null) {
        break missingId;
      }

      id = R.id.matching_ball_bg;
      RippleView matchingBallBg = rootView.findViewById(id);
      if (matchingBallBg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new WindowViewAudioMatchBinding((FrameLayout) rootView, matchingBall, matchingBallBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
