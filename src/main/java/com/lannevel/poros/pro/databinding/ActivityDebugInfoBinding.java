/*
 * Binds the activity_debug_info layout to fifteen typed, non-null view references under a
 * RelativeLayout root. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind checks each required id in turn and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RoomMicTimeView;

/**
 * Instances exist only through bind, which calls the private constructor after every lookup has
 * succeeded, so no public field is ever null.
 */
public final class ActivityDebugInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * An EditText, so the layout must declare an editable text view under et_goto_message; a plain
   * TextView there fails the typed lookup.
   */
  public final EditText etGotoMessage;

  public final ImageView ivLogo;

  public final RelativeLayout rlApi;

  public final RelativeLayout rlGotoMessage;

  public final RelativeLayout rlMicTime;

  public final RelativeLayout rlSoundRecord;

  public final RelativeLayout rlToast;

  public final RelativeLayout rlUmengDevice;

  public final RelativeLayout rlUserProtocol;

  /**
   * A widget from the app's own widgets package. The layout must use that class under rmt_view, or
   * bind throws ClassCastException at the lookup.
   */
  public final RoomMicTimeView rmtView;

  public final TextView tvDeviceInfo;

  public final TextView tvMicTime;

  public final TextView tvP2pUser;

  public final TextView tvStartTime;

  public final TextView tvVersionName;

  /**
   * The argument order in bind must match these sixteen parameters. The RelativeLayout and
   * TextView runs could be swapped without a compile error.
   */
  private ActivityDebugInfoBinding(RelativeLayout rootView, EditText etGotoMessage,
      ImageView ivLogo, RelativeLayout rlApi, RelativeLayout rlGotoMessage,
      RelativeLayout rlMicTime, RelativeLayout rlSoundRecord, RelativeLayout rlToast,
      RelativeLayout rlUmengDevice, RelativeLayout rlUserProtocol, RoomMicTimeView rmtView,
      TextView tvDeviceInfo, TextView tvMicTime, TextView tvP2pUser, TextView tvStartTime,
      TextView tvVersionName) {
    this.rootView = rootView;
    this.etGotoMessage = etGotoMessage;
    this.ivLogo = ivLogo;
    this.rlApi = rlApi;
    this.rlGotoMessage = rlGotoMessage;
    this.rlMicTime = rlMicTime;
    this.rlSoundRecord = rlSoundRecord;
    this.rlToast = rlToast;
    this.rlUmengDevice = rlUmengDevice;
    this.rlUserProtocol = rlUserProtocol;
    this.rmtView = rmtView;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvMicTime = tvMicTime;
    this.tvP2pUser = tvP2pUser;
    this.tvStartTime = tvStartTime;
    this.tvVersionName = tvVersionName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDebugInfoBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach gives the root no parent LayoutParams, so its layout_
    // attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  public static ActivityDebugInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated root, not the parent, comes back for bind.
    // A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDebugInfoBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // absent.
      id = R.id.et_goto_message;
      EditText etGotoMessage = rootView.findViewById(id);
      if (etGotoMessage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_api;
      RelativeLayout rlApi = rootView.findViewById(id);
      if (rlApi == null) {
        break missingId;
      }

      id = R.id.rl_goto_message;
      RelativeLayout rlGotoMessage = rootView.findViewById(id);
      if (rlGotoMessage == null) {
        break missingId;
      }

      id = R.id.rl_mic_time;
      RelativeLayout rlMicTime = rootView.findViewById(id);
      if (rlMicTime == null) {
        break missingId;
      }

      id = R.id.rl_sound_record;
      RelativeLayout rlSoundRecord = rootView.findViewById(id);
      if (rlSoundRecord == null) {
        break missingId;
      }

      id = R.id.rl_toast;
      RelativeLayout rlToast = rootView.findViewById(id);
      if (rlToast == null) {
        break missingId;
      }

      id = R.id.rl_umeng_device;
      RelativeLayout rlUmengDevice = rootView.findViewById(id);
      if (rlUmengDevice == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = rootView.findViewById(id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.rmt_view;
      // findViewById casts its result to RoomMicTimeView; a different class under this id fails
      // here rather than through the missing-id path.
      RoomMicTimeView rmtView = rootView.findViewById(id);
      if (rmtView == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = rootView.findViewById(id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_mic_time;
      TextView tvMicTime = rootView.findViewById(id);
      if (tvMicTime == null) {
        break missingId;
      }

      id = R.id.tv_p2p_user;
      TextView tvP2pUser = rootView.findViewById(id);
      if (tvP2pUser == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups passed. The cast requires bind's argument itself to be
      // a RelativeLayout.
      return new ActivityDebugInfoBinding((RelativeLayout) rootView, etGotoMessage, ivLogo, rlApi,
          rlGotoMessage, rlMicTime, rlSoundRecord, rlToast, rlUmengDevice, rlUserProtocol, rmtView,
          tvDeviceInfo, tvMicTime, tvP2pUser, tvStartTime, tvVersionName);
    }
    // getResourceName gives the package:id/entry name of the failing constant, so the message
    // points at the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
