/*
 * Binds the order manager layout to typed references for its nine required views: a nickname
 * EditText, two LinearLayout rows, two RadioButtons, a RadioGroup and three TextViews. inflate
 * creates the view tree from the layout resource and can attach it to a parent. Either way,
 * control then passes to bind, which finds each child by id in a fixed order. Only when all nine
 * are present does bind call the private constructor. The fields are public and final, so callers
 * read them directly after binding and cannot reassign them.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityOrderManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrderRoomNickname;

  @NonNull
  public final LinearLayout llOrderGameZone;

  @NonNull
  public final LinearLayout llOrderNickName;

  /**
   * orderQq and orderWxchat are looked up by their own ids, separately from rgGroup; bind does not
   * check how they relate to the group.
   */
  @NonNull
  public final RadioButton orderQq;

  @NonNull
  public final RadioButton orderWxchat;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView tvOrderNicknameCount;

  @NonNull
  public final TextView tvOrderNicknameLog;

  @NonNull
  public final TextView tvStartRcvOrder;

  private ActivityOrderManagerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrderRoomNickname, @NonNull LinearLayout llOrderGameZone,
      @NonNull LinearLayout llOrderNickName, @NonNull RadioButton orderQq,
      @NonNull RadioButton orderWxchat, @NonNull RadioGroup rgGroup,
      @NonNull TextView tvOrderNicknameCount, @NonNull TextView tvOrderNicknameLog,
      @NonNull TextView tvStartRcvOrder) {
    this.rootView = rootView;
    this.etOrderRoomNickname = etOrderRoomNickname;
    this.llOrderGameZone = llOrderGameZone;
    this.llOrderNickName = llOrderNickName;
    this.orderQq = orderQq;
    this.orderWxchat = orderWxchat;
    this.rgGroup = rgGroup;
    this.tvOrderNicknameCount = tvOrderNicknameCount;
    this.tvOrderNicknameLog = tvOrderNicknameLog;
    this.tvStartRcvOrder = tvStartRcvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller is
    // responsible for adding getRoot to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so layout params still come from parent when one is given;
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step writes the id before the lookup, so a break leaves id pointing at exactly the
      // view that was not found.
      id = R.id.et_order_room_nickname;
      EditText etOrderRoomNickname = rootView.findViewById(id);
      if (etOrderRoomNickname == null) {
        break missingId;
      }

      id = R.id.ll_order_game_zone;
      LinearLayout llOrderGameZone = rootView.findViewById(id);
      if (llOrderGameZone == null) {
        break missingId;
      }

      id = R.id.ll_order_nick_name;
      LinearLayout llOrderNickName = rootView.findViewById(id);
      if (llOrderNickName == null) {
        break missingId;
      }

      id = R.id.order_qq;
      RadioButton orderQq = rootView.findViewById(id);
      if (orderQq == null) {
        break missingId;
      }

      id = R.id.order_wxchat;
      RadioButton orderWxchat = rootView.findViewById(id);
      if (orderWxchat == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_order_nickname_count;
      TextView tvOrderNicknameCount = rootView.findViewById(id);
      if (tvOrderNicknameCount == null) {
        break missingId;
      }

      id = R.id.tv_order_nickname_log;
      TextView tvOrderNicknameLog = rootView.findViewById(id);
      if (tvOrderNicknameLog == null) {
        break missingId;
      }

      id = R.id.tv_start_rcv_order;
      TextView tvStartRcvOrder = rootView.findViewById(id);
      if (tvStartRcvOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's top-level element to another
      // type makes bind throw ClassCastException.
      return new ActivityOrderManagerBinding((LinearLayout) rootView, etOrderRoomNickname,
          llOrderGameZone, llOrderNickName, orderQq, orderWxchat, rgGroup, tvOrderNicknameCount,
          tvOrderNicknameLog, tvStartRcvOrder);
    }
    // For example, if et_order_room_nickname is found but ll_order_game_zone is not, the block is
    // left at that point and the message carries the resource name of ll_order_game_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
