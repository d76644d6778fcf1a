/*
 * Binds the video player layout's FrameLayout, TextureView and TextView under a ConstraintLayout
 * root. inflate builds the layout unattached, adds it to the parent only when asked, and calls
 * bind. bind looks up each id in order, throws naming the first one missing, and otherwise builds
 * the instance.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flVideo;

  public final TextureView textureView;

  public final TextView time;

  private ActivityVideoPlayerBinding(ConstraintLayout rootView, FrameLayout flVideo,
      TextureView textureView, TextView time) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.textureView = textureView;
    this.time = time;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout constant is qualified with this app's R class because the R imported at the top
    // of the file belongs to a different package.
    View root = inflater.inflate(com.lannevel.poros.pro.R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPlayerBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById matches on the int value alone, so an id constant from any R class works as
      // long as its value equals the id assigned in the inflated layout.
      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, flVideo, textureView,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
