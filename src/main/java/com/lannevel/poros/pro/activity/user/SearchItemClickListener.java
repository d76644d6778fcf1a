package com.lannevel.poros.pro.activity.user;

import android.view.View;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.fragment.channel.AgeChooseDialog;
import com.lannevel.poros.pro.fragment.channel.RemoveMemberDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import de.greenrobot.event.EventBus;

/**
 * Row tap handler. The outcome depends on the activity's mode.
 */
class SearchItemClickListener implements View.OnClickListener {
    final SearchUserAdapter adapter;
    final MemberInfo info;
    SearchItemClickListener(final SearchUserAdapter adapter,final MemberInfo info){
        this.adapter=adapter;
        this.info=info;
    }

    @Override
    public void onClick(View v) {
        // Choose mode returns the tapped member and closes before the fast-click and own-row
        // checks, so both are skipped there.
        if (adapter.activity.isChoose) {
            EventBus.getDefault().i(new Identified(19, info));
            adapter.activity.finish();
            return;
        }
        // Tapping your own row does nothing outside choose mode.
        if (ClickUtils.isFastClick() || info.getUser_id().equals(UserManager.getInstance().getUserId())) {
            return;
        }
        // Non-managers go straight to a private chat; managers get the remove/role dialog.
        if (!adapter.activity.isManager) {
            P2PMessageActivity.startWithCustomization(adapter.activity, info.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
        } else {
            RemoveMemberDialog dialog = RemoveMemberDialog.newInstance();
            dialog.setData(adapter.activity.groupType, info.getAvatar_url(), info.getNick_name());
            dialog.setListener(new RoleChooseListener(this));
            dialog.showDialog(adapter.activity.getSupportFragmentManager(), AgeChooseDialog.class.getSimpleName());
        }
    }
}
