/*
 * Binds the fragment_game_room_setting_dialog layout, a LinearLayout root with one required
 * TextView, using the com.lannevel.poros.pro R class. inflate builds and optionally attaches the
 * tree, and bind finds tv_game_close or throws naming it.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentGameRoomSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGameClose;

  private FragmentGameRoomSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGameClose) {
    this.rootView = rootView;
    this.tvGameClose = tvGameClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRoomSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRoomSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself, so bind gets the LinearLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_game_room_setting_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRoomSettingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so the exception, when thrown, always names tv_game_close.
    missingId: {
      id = R.id.tv_game_close;
      TextView tvGameClose = rootView.findViewById(id);
      if (tvGameClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGameRoomSettingDialogBinding((LinearLayout) rootView, tvGameClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
