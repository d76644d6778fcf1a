/*
 * Wraps the activity_create_union_room layout, whose root is a RelativeLayout, in a holder of nine
 * typed views. They include a description field with its count label, a cover frame and image, a
 * content column, a create label, a live-time label and a NERtc SDK video view. inflate builds the
 * tree and forwards it to bind. bind resolves each id once, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. Because the checks run up front, later
 * code can use every field without null checks, as long as the layout keeps these ids and view
 * types.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevel.poros.pro.R;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCreateUnionRoomBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout here, which matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUnionRoomDesc;

  @NonNull
  public final FrameLayout flUnionRoomCover;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivUnionRoomCover;

  @NonNull
  public final LinearLayout llUnionContent;

  @NonNull
  public final TextView tvCreateUnionRoom;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvUnionRoomDescCount;

  /**
   * A video view class from the NERtc SDK. The layout must declare this exact type, or a subclass
   * of it, under video_render.
   */
  @NonNull
  public final NERtcVideoView videoRender;

  /**
   * Private so that bind is the only way in, and every view reference is confirmed before it is
   * stored.
   */
  private ActivityCreateUnionRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUnionRoomDesc, @NonNull FrameLayout flUnionRoomCover,
      @NonNull ImageView ivLeft, @NonNull ImageView ivUnionRoomCover,
      @NonNull LinearLayout llUnionContent, @NonNull TextView tvCreateUnionRoom,
      @NonNull TextView tvLiveTime, @NonNull TextView tvUnionRoomDescCount,
      @NonNull NERtcVideoView videoRender) {
    this.rootView = rootView;
    this.etUnionRoomDesc = etUnionRoomDesc;
    this.flUnionRoomCover = flUnionRoomCover;
    this.ivLeft = ivLeft;
    this.ivUnionRoomCover = ivUnionRoomCover;
    this.llUnionContent = llUnionContent;
    this.tvCreateUnionRoom = tvCreateUnionRoom;
    this.tvLiveTime = tvLiveTime;
    this.tvUnionRoomDescCount = tvUnionRoomDescCount;
    this.videoRender = videoRender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUnionRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUnionRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView makes root the layout's own top view in both
    // cases, which is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.activity_create_union_room, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUnionRoomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Nine lookups share one exit. A break leaves id holding the id that failed, and falling
    // through to the return means every lookup succeeded.
    missingId: {
      id = R.id.et_union_room_desc;
      EditText etUnionRoomDesc = rootView.findViewById(id);
      if (etUnionRoomDesc == null) {
        break missingId;
      }

      id = R.id.fl_union_room_cover;
      FrameLayout flUnionRoomCover = rootView.findViewById(id);
      if (flUnionRoomCover == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_union_room_cover;
      ImageView ivUnionRoomCover = rootView.findViewById(id);
      if (ivUnionRoomCover == null) {
        break missingId;
      }

      id = R.id.llUnionContent;
      LinearLayout llUnionContent = rootView.findViewById(id);
      if (llUnionContent == null) {
        break missingId;
      }

      id = R.id.tv_create_union_room;
      TextView tvCreateUnionRoom = rootView.findViewById(id);
      if (tvCreateUnionRoom == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_union_room_desc_count;
      TextView tvUnionRoomDescCount = rootView.findViewById(id);
      if (tvUnionRoomDescCount == null) {
        break missingId;
      }

      id = R.id.video_render;
      // findViewById is generic, so assigning the result casts it to NERtcVideoView; a view of
      // another class under this id throws ClassCastException instead of breaking out.
      NERtcVideoView videoRender = rootView.findViewById(id);
      if (videoRender == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a RelativeLayout.
      return new ActivityCreateUnionRoomBinding((RelativeLayout) rootView, etUnionRoomDesc,
          flUnionRoomCover, ivLeft, ivUnionRoomCover, llUnionContent, tvCreateUnionRoom,
          tvLiveTime, tvUnionRoomDescCount, videoRender);
    }
    // Runs only after a break. The message carries the full resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
