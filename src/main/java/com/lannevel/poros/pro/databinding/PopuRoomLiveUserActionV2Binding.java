/*
 * Gives typed access to the popu_room_live_user_action_v2 layout: a LinearLayout root with four
 * TextViews and three children typed only as View. inflate builds the tree, and bind resolves all
 * seven children in field order, throwing on the first absent one. Every field of a built instance
 * is therefore non-null.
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

public final class PopuRoomLiveUserActionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowCall;

  /**
   * Typed as plain View, so any widget under this id binds without a cast failure, and callers get
   * only View methods such as setVisibility.
   */
  @NonNull
  public final View flowCallSeparateLine;

  @NonNull
  public final TextView flowGirlCall;

  @NonNull
  public final View flowGirlCallSeparateLine;

  @NonNull
  public final View leftMicSeparateLine;

  @NonNull
  public final TextView tvLeftMic;

  @NonNull
  public final TextView tvSetMakeup;

  private PopuRoomLiveUserActionV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView flowCall, @NonNull View flowCallSeparateLine,
      @NonNull TextView flowGirlCall, @NonNull View flowGirlCallSeparateLine,
      @NonNull View leftMicSeparateLine, @NonNull TextView tvLeftMic,
      @NonNull TextView tvSetMakeup) {
    this.rootView = rootView;
    this.flowCall = flowCall;
    this.flowCallSeparateLine = flowCallSeparateLine;
    this.flowGirlCall = flowGirlCall;
    this.flowGirlCallSeparateLine = flowGirlCallSeparateLine;
    this.leftMicSeparateLine = leftMicSeparateLine;
    this.tvLeftMic = tvLeftMic;
    this.tvSetMakeup = tvSetMakeup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRoomLiveUserActionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, so the caller attaches and sizes the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRoomLiveUserActionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does when asked, so root is always the layout for
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_room_live_user_action_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRoomLiveUserActionV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flow_call;
      TextView flowCall = rootView.findViewById(id);
      if (flowCall == null) {
        break missingId;
      }

      id = R.id.flow_call_separate_line;
      // Assigned to View, so this lookup fails only when the id is absent, never on the view's
      // type.
      View flowCallSeparateLine = rootView.findViewById(id);
      if (flowCallSeparateLine == null) {
        break missingId;
      }

      id = R.id.flow_girl_call;
      // TextView lookups such as this one throw ClassCastException if the id exists but belongs to
      // a view of another type.
      TextView flowGirlCall = rootView.findViewById(id);
      if (flowGirlCall == null) {
        break missingId;
      }

      id = R.id.flow_girl_call_separate_line;
      View flowGirlCallSeparateLine = rootView.findViewById(id);
      if (flowGirlCallSeparateLine == null) {
        break missingId;
      }

      id = R.id.left_mic_separate_line;
      View leftMicSeparateLine = rootView.findViewById(id);
      if (leftMicSeparateLine == null) {
        break missingId;
      }

      id = R.id.tv_left_mic;
      TextView tvLeftMic = rootView.findViewById(id);
      if (tvLeftMic == null) {
        break missingId;
      }

      id = R.id.tv_set_makeup;
      TextView tvSetMakeup = rootView.findViewById(id);
      if (tvSetMakeup == null) {
        break missingId;
      }

      // Arguments follow the field order. All seven lookups were non-null to reach here, and the
      // root cast fails for anything but a LinearLayout.
      return new PopuRoomLiveUserActionV2Binding((LinearLayout) rootView, flowCall,
          flowCallSeparateLine, flowGirlCall, flowGirlCallSeparateLine, leftMicSeparateLine,
          tvLeftMic, tvSetMakeup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
