/*
 * Gives typed access to the user center layout, whose root is a RelativeLayout. The layout mixes
 * standard widgets, two RecyclerViews and three custom types from the app's widgets package:
 * FlowLayout, ObservableScrollView and StatusBarHeightLinearLayout. inflate builds the tree and
 * delegates to bind, which resolves thirty-six children by ID and reuses the root itself as a
 * thirty-seventh reference. The first absent ID aborts binding with a NullPointerException naming
 * it. Field names follow the resource IDs with underscores removed and words camel-cased, so
 * hpjy_area_tv becomes hpjyAreaTv and rlEdit_user becomes rlEditUser. The hpjy and wzry groups
 * repeat the same five-view shape.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ObservableScrollView;
import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;

public final class ActivityUserCenterBinding implements ViewBinding {
  /**
   * Root of the layout. The same object is also exposed as rlContent, so both references point to
   * one view.
   */
  private final RelativeLayout rootView;

  public final FlowLayout flUserTag;

  public final TextView hpjyAreaTv;

  public final LinearLayout hpjyContainerLl;

  public final ImageView hpjyIcon;

  public final TextView hpjyLevelTv;

  public final TextView hpjyPlatformTv;

  public final ImageView ivAudioPlayStatus;

  public final ImageView ivBack;

  public final ImageView ivMore;

  public final ImageView ivRecordSoundIcon;

  public final ImageView ivUserHeaderBg;

  public final LinearLayout layoutPlaySound;

  public final LinearLayout llAudio;

  /**
   * Typed as the app's own StatusBarHeightLinearLayout. If a view with this ID exists but is of
   * another class, the assignment in bind throws ClassCastException instead of the missing-view
   * error.
   */
  public final StatusBarHeightLinearLayout llTitleLayout;

  /**
   * Typed as ObservableScrollView. As with the other custom types, bind checks only presence and
   * leaves any setup to the caller.
   */
  public final ObservableScrollView osvScrollView;

  public final RecyclerView otherGameTag;

  public final RelativeLayout rlChat;

  /**
   * Not a separate child: bind assigns the root itself here, so anything done to rlContent is done
   * to the whole page root.
   */
  public final RelativeLayout rlContent;

  public final RelativeLayout rlCover;

  public final RelativeLayout rlEditUser;

  public final RecyclerView rvPics;

  public final TextView tvAudioTimer;

  public final TextView tvCharmValueLevel;

  public final TextView tvSoundStatus;

  public final TextView tvTitle;

  public final TextView tvUserAgeLevel;

  public final TextView tvUserCpContent;

  public final TextView tvUserCpSeat;

  public final TextView tvUserId;

  public final TextView tvUserName;

  public final TextView tvUserPicsSeat;

  public final TextView tvUserTagSeat;

  public final TextView wzryAreaTv;

  public final LinearLayout wzryContainerLl;

  public final ImageView wzryIcon;

  public final TextView wzryLevelTv;

  public final TextView wzryPlatformTv;

  /**
   * Takes thirty-eight arguments in a fixed order that must match the call in bind. Many
   * neighbours share a type, such as the run of TextViews, so a swapped pair still compiles but
   * binds the wrong view.
   */
  private ActivityUserCenterBinding(RelativeLayout rootView, FlowLayout flUserTag,
      TextView hpjyAreaTv, LinearLayout hpjyContainerLl, ImageView hpjyIcon, TextView hpjyLevelTv,
      TextView hpjyPlatformTv, ImageView ivAudioPlayStatus, ImageView ivBack, ImageView ivMore,
      ImageView ivRecordSoundIcon, ImageView ivUserHeaderBg, LinearLayout layoutPlaySound,
      LinearLayout llAudio, StatusBarHeightLinearLayout llTitleLayout,
      ObservableScrollView osvScrollView, RecyclerView otherGameTag, RelativeLayout rlChat,
      RelativeLayout rlContent, RelativeLayout rlCover, RelativeLayout rlEditUser,
      RecyclerView rvPics, TextView tvAudioTimer, TextView tvCharmValueLevel,
      TextView tvSoundStatus, TextView tvTitle, TextView tvUserAgeLevel, TextView tvUserCpContent,
      TextView tvUserCpSeat, TextView tvUserId, TextView tvUserName, TextView tvUserPicsSeat,
      TextView tvUserTagSeat, TextView wzryAreaTv, LinearLayout wzryContainerLl, ImageView wzryIcon,
      TextView wzryLevelTv, TextView wzryPlatformTv) {
    this.rootView = rootView;
    this.flUserTag = flUserTag;
    this.hpjyAreaTv = hpjyAreaTv;
    this.hpjyContainerLl = hpjyContainerLl;
    this.hpjyIcon = hpjyIcon;
    this.hpjyLevelTv = hpjyLevelTv;
    this.hpjyPlatformTv = hpjyPlatformTv;
    this.ivAudioPlayStatus = ivAudioPlayStatus;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivRecordSoundIcon = ivRecordSoundIcon;
    this.ivUserHeaderBg = ivUserHeaderBg;
    this.layoutPlaySound = layoutPlaySound;
    this.llAudio = llAudio;
    this.llTitleLayout = llTitleLayout;
    this.osvScrollView = osvScrollView;
    this.otherGameTag = otherGameTag;
    this.rlChat = rlChat;
    this.rlContent = rlContent;
    this.rlCover = rlCover;
    this.rlEditUser = rlEditUser;
    this.rvPics = rvPics;
    this.tvAudioTimer = tvAudioTimer;
    this.tvCharmValueLevel = tvCharmValueLevel;
    this.tvSoundStatus = tvSoundStatus;
    this.tvTitle = tvTitle;
    this.tvUserAgeLevel = tvUserAgeLevel;
    this.tvUserCpContent = tvUserCpContent;
    this.tvUserCpSeat = tvUserCpSeat;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserPicsSeat = tvUserPicsSeat;
    this.tvUserTagSeat = tvUserTagSeat;
    this.wzryAreaTv = wzryAreaTv;
    this.wzryContainerLl = wzryContainerLl;
    this.wzryIcon = wzryIcon;
    this.wzryLevelTv = wzryLevelTv;
    this.wzryPlatformTv = wzryPlatformTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the page is returned detached with no parent layout
   * params.
   */
  public static ActivityUserCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent. Attaching is then
    // done with addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserCenterBinding bind(View rootView) {
    // Looks up each required view in turn; a missing one breaks out to report its ID.
    int id;
    // Each lookup below writes id before searching, so when a check fails, id already names the
    // view that was absent.
    missingId: {
      id = R.id.flUserTag;
      FlowLayout flUserTag = rootView.findViewById(id);
      if (flUserTag == null) {
        break missingId;
      }

      id = R.id.hpjy_area_tv;
      TextView hpjyAreaTv = rootView.findViewById(id);
      if (hpjyAreaTv == null) {
        break missingId;
      }

      id = R.id.hpjy_container_ll;
      LinearLayout hpjyContainerLl = rootView.findViewById(id);
      if (hpjyContainerLl == null) {
        break missingId;
      }

      id = R.id.hpjy_icon;
      ImageView hpjyIcon = rootView.findViewById(id);
      if (hpjyIcon == null) {
        break missingId;
      }

      id = R.id.hpjy_level_tv;
      TextView hpjyLevelTv = rootView.findViewById(id);
      if (hpjyLevelTv == null) {
        break missingId;
      }

      id = R.id.hpjy_platform_tv;
      TextView hpjyPlatformTv = rootView.findViewById(id);
      if (hpjyPlatformTv == null) {
        break missingId;
      }

      // The generic findViewById casts to the local's declared type at assignment. A matching ID
      // on a view of the wrong class throws ClassCastException rather than reaching the null
      // check.
      id = R.id.ivAudioPlayStatus;
      ImageView ivAudioPlayStatus = rootView.findViewById(id);
      if (ivAudioPlayStatus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivRecordSoundIcon;
      ImageView ivRecordSoundIcon = rootView.findViewById(id);
      if (ivRecordSoundIcon == null) {
        break missingId;
      }

      id = R.id.ivUserHeaderBg;
      ImageView ivUserHeaderBg = rootView.findViewById(id);
      if (ivUserHeaderBg == null) {
        break missingId;
      }

      id = R.id.layoutPlaySound;
      LinearLayout layoutPlaySound = rootView.findViewById(id);
      if (layoutPlaySound == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llTitleLayout;
      StatusBarHeightLinearLayout llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.osvScrollView;
      ObservableScrollView osvScrollView = rootView.findViewById(id);
      if (osvScrollView == null) {
        break missingId;
      }

      // The RecyclerView fields otherGameTag and rvPics are only located here. Adapters and layout
      // managers are not set by this binding.
      id = R.id.other_game_tag;
      RecyclerView otherGameTag = rootView.findViewById(id);
      if (otherGameTag == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      // Uses the root itself with no lookup and no null check, so rlContent can never be the
      // reported missing ID. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rlCover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      // The resource ID mixes camel case and an underscore; the field drops the underscore and
      // becomes rlEditUser.
      id = R.id.rlEdit_user;
      RelativeLayout rlEditUser = rootView.findViewById(id);
      if (rlEditUser == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvAudioTimer;
      TextView tvAudioTimer = rootView.findViewById(id);
      if (tvAudioTimer == null) {
        break missingId;
      }

      id = R.id.tv_charm_value_level;
      TextView tvCharmValueLevel = rootView.findViewById(id);
      if (tvCharmValueLevel == null) {
        break missingId;
      }

      id = R.id.tvSoundStatus;
      TextView tvSoundStatus = rootView.findViewById(id);
      if (tvSoundStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAgeLevel;
      TextView tvUserAgeLevel = rootView.findViewById(id);
      if (tvUserAgeLevel == null) {
        break missingId;
      }

      id = R.id.tvUserCpContent;
      TextView tvUserCpContent = rootView.findViewById(id);
      if (tvUserCpContent == null) {
        break missingId;
      }

      id = R.id.tv_user_cp_seat;
      TextView tvUserCpSeat = rootView.findViewById(id);
      if (tvUserCpSeat == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_pics_seat;
      TextView tvUserPicsSeat = rootView.findViewById(id);
      if (tvUserPicsSeat == null) {
        break missingId;
      }

      id = R.id.tv_user_tag_seat;
      TextView tvUserTagSeat = rootView.findViewById(id);
      if (tvUserTagSeat == null) {
        break missingId;
      }

      // The wzry views mirror the hpjy ones checked earlier: area text, container, icon, level
      // text and platform text, in that order.
      id = R.id.wzry_area_tv;
      TextView wzryAreaTv = rootView.findViewById(id);
      if (wzryAreaTv == null) {
        break missingId;
      }

      id = R.id.wzry_container_ll;
      LinearLayout wzryContainerLl = rootView.findViewById(id);
      if (wzryContainerLl == null) {
        break missingId;
      }

      id = R.id.wzry_icon;
      ImageView wzryIcon = rootView.findViewById(id);
      if (wzryIcon == null) {
        break missingId;
      }

      id = R.id.wzry_level_tv;
      TextView wzryLevelTv = rootView.findViewById(id);
      if (wzryLevelTv == null) {
        break missingId;
      }

      id = R.id.wzry_platform_tv;
      TextView wzryPlatformTv = rootView.findViewById(id);
      if (wzryPlatformTv == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups return non-null. rlContent is passed in its slot
      // between rlChat and rlCover, to match the constructor order.
      return new ActivityUserCenterBinding((RelativeLayout) rootView, flUserTag, hpjyAreaTv,
          hpjyContainerLl, hpjyIcon, hpjyLevelTv, hpjyPlatformTv, ivAudioPlayStatus, ivBack, ivMore,
          ivRecordSoundIcon, ivUserHeaderBg, layoutPlaySound, llAudio, llTitleLayout, osvScrollView,
          otherGameTag, rlChat, rlContent, rlCover, rlEditUser, rvPics, tvAudioTimer,
          tvCharmValueLevel, tvSoundStatus, tvTitle, tvUserAgeLevel, tvUserCpContent, tvUserCpSeat,
          tvUserId, tvUserName, tvUserPicsSeat, tvUserTagSeat, wzryAreaTv, wzryContainerLl,
          wzryIcon, wzryLevelTv, wzryPlatformTv);
    }
    // Reports only the first missing view in lookup order. For example, if both tv_title and
    // wzry_icon are absent, only tv_title is named, because the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
