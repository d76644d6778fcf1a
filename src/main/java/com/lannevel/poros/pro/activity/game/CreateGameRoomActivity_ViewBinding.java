/*
 * Connects the activity's view fields to views in the inflated layout by id and routes clicks on
 * the create button to the activity's onClick. The constructor fills every field and attaches the
 * click listener. unbind clears them again and may run only once.
 */
package com.lannevel.poros.pro.activity.game;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CreateGameRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state marks the bindings as cleared.
   */
  private CreateGameRoomActivity target;

  /**
   * Keeps the button so unbind can detach its click listener after the activity's fields are
   * nulled.
   */
  private View createRoomView;

  public CreateGameRoomActivity_ViewBinding(final CreateGameRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etGameRoomNickname = Utils.findRequiredViewAsType(source, R.id.et_game_room_nickname, "field 'etGameRoomNickname'", EditText.class);
    target.tvGameRoomNicknamCount = Utils.findRequiredViewAsType(source, R.id.tv_game_room_nicknam_count, "field 'tvGameRoomNicknamCount'", TextView.class);
    target.gameWxchat = Utils.findRequiredViewAsType(source, R.id.game_wxchat, "field 'gameWxchat'", RadioButton.class);
    target.gameQq = Utils.findRequiredViewAsType(source, R.id.game_qq, "field 'gameQq'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.gamePersonFour = Utils.findRequiredViewAsType(source, R.id.game_person_four, "field 'gamePersonFour'", RadioButton.class);
    target.gamePersonTwo = Utils.findRequiredViewAsType(source, R.id.game_person_two, "field 'gamePersonTwo'", RadioButton.class);
    target.rgGroupPersonNum = Utils.findRequiredViewAsType(source, R.id.rg_group_person_num, "field 'rgGroupPersonNum'", RadioGroup.class);
    target.cbEditGame = Utils.findRequiredViewAsType(source, R.id.cb_edit_game, "field 'cbEditGame'", CheckBox.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.rlRcvOrder = Utils.findRequiredViewAsType(source, R.id.rl_rcv_order, "field 'rlRcvOrder'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.cbEditOrder = Utils.findRequiredViewAsType(source, R.id.cb_edit_order, "field 'cbEditOrder'", CheckBox.class);
    View view;
    // The button is looked up once as a plain View, because it serves both as a typed field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.tv_create_game_room, "field 'tvCreateGameRoom' and method 'onClick'");
    target.tvCreateGameRoom = Utils.castView(view, R.id.tv_create_game_room, "field 'tvCreateGameRoom'", TextView.class);
    createRoomView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_room_person = Utils.findRequiredViewAsType(source, R.id.ll_room_person, "field 'll_room_person'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateGameRoomActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGameRoomNickname = null;
    target.tvGameRoomNicknamCount = null;
    target.gameWxchat = null;
    target.gameQq = null;
    target.rgGroup = null;
    target.gamePersonFour = null;
    target.gamePersonTwo = null;
    target.rgGroupPersonNum = null;
    target.cbEditGame = null;
    target.tvGameStatus = null;
    target.rlRcvOrder = null;
    target.tvOrderStatus = null;
    target.cbEditOrder = null;
    target.tvCreateGameRoom = null;
    target.ll_room_person = null;

    // Detaching the listener drops the view's reference to the activity captured by the anonymous
    // listener.
    createRoomView.setOnClickListener(null);
    createRoomView = null;
  }
}
