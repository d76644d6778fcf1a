/*
 * Binds the view_on_mic_reward_timer layout. inflate creates the ConstraintLayout tree, and bind
 * resolves four children (an image, a Lottie animation, a RoundProgressView and a text view) into
 * public final fields. A missing child ends binding with a NullPointerException that names its
 * resource id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RoundProgressView;

public final class ViewOnMicRewardTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final LottieAnimationView lottieHongbao;

  /**
   * Custom widget from this app's widgets package, bound only by type and id; the binding does not
   * configure it.
   */
  @NonNull
  public final RoundProgressView progressTimer;

  @NonNull
  public final TextView tvDesc;

  private ViewOnMicRewardTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHongbao, @NonNull LottieAnimationView lottieHongbao,
      @NonNull RoundProgressView progressTimer, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivHongbao = ivHongbao;
    this.lottieHongbao = lottieHongbao;
    this.progressTimer = progressTimer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnMicRewardTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnMicRewardTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached by hand so that bind always receives the layout's own root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_on_mic_reward_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnMicRewardTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hongbao;
      ImageView ivHongbao = rootView.findViewById(id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.lottie_hongbao;
      LottieAnimationView lottieHongbao = rootView.findViewById(id);
      if (lottieHongbao == null) {
        break missingId;
      }

      id = R.id.progress_timer;
      RoundProgressView progressTimer = rootView.findViewById(id);
      if (progressTimer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four lookups succeeded.
      return new ViewOnMicRewardTimerBinding((ConstraintLayout) rootView, ivHongbao,
          lottieHongbao, progressTimer, tvDesc);
    }
    // Builds the message from the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
