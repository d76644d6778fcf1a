/*
 * Gives typed access to the controls of the mediacontroller layout: four ImageViews, two TextViews
 * for current and total time, and four LinearLayouts. inflate creates the view tree and passes its
 * root to bind. bind checks that each of the ten children exists before the private constructor
 * stores them, so a returned holder never has a null field. The root is kept as a RelativeLayout
 * and returned by getRoot. No state is shared between holders; each call to bind wraps whatever
 * tree it is given.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class MediacontrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final ImageView snapShot;

  @NonNull
  public final LinearLayout snapShotLayout;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  private MediacontrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mediacontrollerPlayPause, @NonNull TextView mediacontrollerTimeCurrent,
      @NonNull TextView mediacontrollerTimeTotal, @NonNull LinearLayout muteLayout,
      @NonNull LinearLayout playPauseLayout, @NonNull LinearLayout scaleLayout,
      @NonNull ImageView snapShot, @NonNull LinearLayout snapShotLayout,
      @NonNull ImageView videoPlayerMute, @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.muteLayout = muteLayout;
    this.playPauseLayout = playPauseLayout;
    this.scaleLayout = scaleLayout;
    this.snapShot = snapShot;
    this.snapShotLayout = snapShotLayout;
    this.videoPlayerMute = videoPlayerMute;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediacontrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving placement in a container to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediacontrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, because the explicit addView call would otherwise throw a NullPointerException.
    View root = inflater.inflate(R.layout.mediacontroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediacontrollerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    // Ids are checked in a fixed order, and id keeps the last one tried. For example, if both
    // mute_layout and snapShot are absent, the loop breaks at mute_layout, so only that name
    // appears in the message.
    missingId: {
      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = (ImageView) rootView.findViewById(id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = (TextView) rootView.findViewById(id);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = (TextView) rootView.findViewById(id);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.mute_layout;
      LinearLayout muteLayout = (LinearLayout) rootView.findViewById(id);
      if (muteLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_layout;
      LinearLayout playPauseLayout = (LinearLayout) rootView.findViewById(id);
      if (playPauseLayout == null) {
        break missingId;
      }

      id = R.id.scale_layout;
      LinearLayout scaleLayout = (LinearLayout) rootView.findViewById(id);
      if (scaleLayout == null) {
        break missingId;
      }

      // The ids snapShot and snapShot_layout keep their mixed case. If either is renamed in the
      // layout, this R.id reference stops compiling until it is renamed here too.
      id = R.id.snapShot;
      ImageView snapShot = (ImageView) rootView.findViewById(id);
      if (snapShot == null) {
        break missingId;
      }

      id = R.id.snapShot_layout;
      LinearLayout snapShotLayout = (LinearLayout) rootView.findViewById(id);
      if (snapShotLayout == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = (ImageView) rootView.findViewById(id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = (ImageView) rootView.findViewById(id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // Every child argument was checked non-null above. The only unchecked cast is the root's,
      // which throws a ClassCastException if the layout root is not a RelativeLayout.
      return new MediacontrollerBinding((RelativeLayout) rootView, mediacontrollerPlayPause,
          mediacontrollerTimeCurrent, mediacontrollerTimeTotal, muteLayout, playPauseLayout,
          scaleLayout, snapShot, snapShotLayout, videoPlayerMute, videoPlayerScale);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // pinpoints the view. Callers that want to handle a missing view must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
