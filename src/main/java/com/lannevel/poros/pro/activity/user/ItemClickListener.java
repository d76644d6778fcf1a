package com.lannevel.poros.pro.activity.user;

import android.view.View;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.fragment.channel.AgeChooseDialog;
import com.lannevel.poros.pro.fragment.channel.RemoveMemberDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import de.greenrobot.event.EventBus;

/**
 * Row tap. In choose mode it returns the member through an event and closes. Otherwise
 * non-managers get a chat with the member and managers get the manage dialog.
 */
class ItemClickListener implements View.OnClickListener {
    final MemberAdapter adapter;
    final MemberInfo info;

    ItemClickListener(MemberAdapter adapter, MemberInfo memberInfo) {
        this.adapter = adapter;
        this.info = memberInfo;
    }

    @Override
    public void onClick(View view) {
        if (adapter.activity.isChoose) {
            // Choose mode skips the fast-click and own-user checks below.
            EventBus.getDefault().i(new Identified<>(19, info));
            adapter.activity.finish();
        } else {
            // ignore fast repeated clicks and clicks on the current user
            if (ClickUtils.isFastClick() || StringUtils2.isEqual(info.getUser_id(), UserManager.getInstance().getUserId())) {
                return;
            }
            if (!adapter.activity.isManager) {
                P2PMessageActivity.start(adapter.activity, info.getUser_id(), new DefaultP2PSessionCustomization(), null,
                        "other");
            } else {
                RemoveMemberDialog dialog = RemoveMemberDialog.newInstance();
                dialog.setUserInfo(adapter.activity.groupType, info.getAvatar_url(), info.getNick_name());
                dialog.setListener(new MemberActionCallback(this));
                dialog.showDialog(adapter.activity.getSupportFragmentManager(), AgeChooseDialog.class.getSimpleName());
            }
        }
    }
}
