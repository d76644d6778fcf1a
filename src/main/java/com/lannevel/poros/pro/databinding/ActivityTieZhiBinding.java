/*
 * Binds the activity_tie_zhi layout, a RelativeLayout root holding a RecyclerView, a LinearLayout,
 * a ProgressBar, two TextViews and an NERtcVideoView. The inflate overloads inflate the layout and
 * hand its root to bind. bind resolves the six required IDs in order and builds the instance only
 * if all are found; otherwise it throws NullPointerException naming the first missing one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * A view binding class for the layout resource {@code activity_tie_zhi.xml}.
 */
public final class ActivityTieZhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fuBeautyControl;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecording;

  /**
   * Comes from a separate video SDK. Like the other fields, it is looked up by ID and must be
   * present in the layout.
   */
  @NonNull
  public final NERtcVideoView videoRender;

  private ActivityTieZhiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fuBeautyControl, @NonNull LinearLayout llAction,
      @NonNull ProgressBar progress, @NonNull TextView tvConfirm, @NonNull TextView tvRecording,
      @NonNull NERtcVideoView videoRender) {
    this.rootView = rootView;
    this.fuBeautyControl = fuBeautyControl;
    this.llAction = llAction;
    this.progress = progress;
    this.tvConfirm = tvConfirm;
    this.tvRecording = tvRecording;
    this.videoRender = videoRender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTieZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTieZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching happens below only when
    // requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tie_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTieZhiBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.fu_beauty_control;
      RecyclerView fuBeautyControl = rootView.findViewById(id);
      if (fuBeautyControl == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = rootView.findViewById(id);
      if (tvRecording == null) {
        break missingId;
      }

      // Unlike the snake_case IDs above, this one is spelled videoRender, and the R.id field
      // carries that same spelling.
      id = R.id.videoRender;
      NERtcVideoView videoRender = rootView.findViewById(id);
      if (videoRender == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast to RelativeLayout comes last, so a
      // root of another type throws ClassCastException only here.
      return new ActivityTieZhiBinding((RelativeLayout) rootView, fuBeautyControl, llAction,
          progress, tvConfirm, tvRecording, videoRender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks progress but holds the rest throws with a message ending in
    // id/progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
