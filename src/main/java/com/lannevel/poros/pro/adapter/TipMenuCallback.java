/*
 * Turns a choice in the long-press menu into an adapter request for the account captured by the
 * MessageLongClickListener.
 */
package com.lannevel.poros.pro.adapter;

import android.widget.Toast;

import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;

class TipMenuCallback implements MessageMenuPopup.Listener {

  final MessageLongClickListener listener;

  TipMenuCallback(MessageLongClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onTipSelected(String dateSelected, MessageAction action) {
    // BAN_MSG mutes the sender, and BAN_USER bans the sender from the adapter's roomId.
    switch (action) {
      case BAN_MSG:
        listener.adapter.muteUser(listener.fromAccount);
        break;
      case BAN_USER:
        listener.adapter.banUser(listener.adapter.roomId, listener.fromAccount);
        break;
      case INVITE_VOICE:
        // The free-seat check runs locally before any network call; when no unlocked seat without
        // an account is left, only a toast is shown and the online check and invite are skipped.
        if (listener.adapter.hasFreeMicSeat()) {
          listener.adapter.checkOnlineThenInvite(listener.adapter.imRoomId, listener.fromAccount);
        } else {
          ToastCompat.show2(listener.adapter.context, "已无空闲发言麦", Toast.LENGTH_SHORT);
        }
        break;
    }
  }

  @Override
  public void dismiss() {

  }
}
