/*
 * Opens the moderation menu when a chat text row is long-pressed. It holds the adapter, the bound
 * holder and the account captured at bind time. The menu's three entries are handled by a
 * TipMenuCallback, which runs the chosen action against that adapter and account.
 */
package com.lannevel.poros.pro.adapter;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

class MessageLongClickListener implements View.OnLongClickListener {

  final RecyclerView.ViewHolder holder;

  final String fromAccount;

  final ChatMessageAdapter adapter;

  MessageLongClickListener(ChatMessageAdapter adapter,
      final RecyclerView.ViewHolder holder, final String fromAccount) {
    this.adapter = adapter;
    this.holder = holder;
    this.fromAccount = fromAccount;
  }

  @Override
  public boolean onLongClick(View v) {
    // Join and action rows get no menu; returning false leaves the press unconsumed.
    if (holder instanceof ChatMessageAdapter.ActionMessageViewHolder
        || holder instanceof ChatMessageAdapter.JoinRoomViewHolder) {
      return false;
    }

    List<TipItem> dateLists = new ArrayList<>();
    dateLists.add(new TipItem(MessageAction.BAN_MSG.getText(), Color.parseColor("#363949"), MessageAction.BAN_MSG));
    dateLists.add(new TipItem(MessageAction.BAN_USER.getText(), Color.parseColor("#363949"), MessageAction.BAN_USER));
    dateLists.add(new TipItem(MessageAction.INVITE_VOICE.getText(), Color.parseColor("#363949"), MessageAction.INVITE_VOICE));

    int[] locationXY = new int[2];
    v.getLocationOnScreen(locationXY);
    // Places the menu 20dp below the row's top on screen, plus another 30dp in landscape; x is
    // half the row's measured width.
    float _Y = (float) locationXY[1] + ScreenUtil.dip2px(20.0F);

    Configuration conf = adapter.context.getResources().getConfiguration();
    if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      _Y += ScreenUtil.dip2px(30.0F);
    }
    float _X = 0;
    MessageMenuPopup.Builder popup = new MessageMenuPopup.Builder(adapter.context, adapter.parent,
        (int) _X + v.getMeasuredWidth() / 2, (int) _Y, v.getMeasuredHeight());
    popup.setItems(dateLists);
    popup.setOrientation(1);
    popup.setListener(new TipMenuCallback(this));
    popup.show();
    // Returns false even after showing the popup, so the long press is reported as not consumed.
    return false;
  }
}
