/*
 * Handles the invite button of a search row, posting an event at most once per member and
 * relabelling the button.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;

import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.MemberInfo;

import de.greenrobot.event.EventBus;

class SearchInviteClickListener implements View.OnClickListener {
  final SearchUserAdapter adapter;
  final MemberInfo info;
  final ItemViewHolder holder;
    SearchInviteClickListener(final SearchUserAdapter adapter,final MemberInfo info,final ItemViewHolder holder){
        this.adapter=adapter;
        this.info=info;
        this.holder=holder;
    }

  @Override
  public void onClick(View v) {
      // Once isInvite is set, further taps do nothing; the adapter reads the same flag when it
      // rebinds, so the label survives row reuse.
      if (!info.isInvite()) {
          if (adapter.activity.isChannelManager) {
              // Channel managers post code 30 with the user id, while everyone else posts code 20
              // with the IM account.
              EventBus.getDefault().post(new Identified(30, info.getUser_id()));
              holder.setText2(R.id.tv_invite, "已经设置");
          } else {
              EventBus.getDefault().post(new Identified(20, info.getIm_account()));
              holder.setText2(R.id.tv_invite, "已邀请");
          }
          info.setInvite(true);
      }
  }
}
