/*
 * Handles the user-info reply fetched when a mic avatar is tapped, and turns it into a popup menu
 * anchored under that avatar. It carries the panel, member, bound position and avatar view so that
 * each of the five menu listeners can reach them through this single object by reading its fields
 * directly. The reply only decides whether the add-friend item shows; the mic item's label comes
 * from the member's current mic state.
 */
package com.lannevel.poros.pro.activity.live.interaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

class MemberMenuCallback extends ResponseCallback {
    final InteractionPanel panel;
        final  InteractionMember member;
        /**
         * The adapter position at bind time; listeners compare it with the list size, and the mic
         * toggle uses it to redraw.
         */
        final int position;
        final ImageView avatarView;

        MemberMenuCallback(InteractionPanel panel1, InteractionMember member1, int position1, ImageView avatar) {
            this.panel = panel1;
            this.member = member1;
            this.position = position1;
            this.avatarView = avatar;
        }

        @Override
        public void onSuccess(String response) {
            // Nothing is shown when the float ball manager reports its ball removed.
            if (FloatBallManager.getInstance().isBallRemoved()) return;
            MsgUserModel userModel = JsonUtils.fromJson(response, MsgUserModel.class);
            // A reply without a data object counts as not a friend, so add-friend stays visible.
            boolean isFriend = userModel.getData() != null ? userModel.getData().isIs_friend() : false;
            // Members still waiting to confirm get no menu, even though the lookup was already
            // sent.
            if (member.getMicStateEnum() == MicState.WAIT_CONFIRM) return;
            View contentView = View.inflate(panel.context, R.layout.member_menu_lay, null);
            // The popup has a fixed size of 116 by 162 dp, and the last argument makes it
            // focusable.
            PopupWindow popupWindow = new PopupWindow(contentView, ScreenUtil.dip2px(116), ScreenUtil.dip2px(162), true);
            //聊天
            TextView chatItem = contentView.findViewById(R.id.tv_chat);
            //加好友
            TextView addFriendItem = contentView.findViewById(R.id.tv_add_friend);
            //禁麦、开麦
            TextView micItem = contentView.findViewById(R.id.tv_mic);
            //踢人
            TextView banMic = contentView.findViewById(R.id.tv_ban);
            //禁止加入
            TextView forbiddenJoin = contentView.findViewById(R.id.tv_forbidden_join);
            // A forbidden member is offered the allow-voice action; every other state is offered
            // forbid-voice.
            if (member.getMicStateEnum() == MicState.FORBIDDEN) {
                micItem.setText(RoomAction.ALLOW_VOICE.getLabel());
            } else {
                micItem.setText(RoomAction.FORBIDDEN_VOICE.getLabel());
            }
            if (isFriend) {
                addFriendItem.setVisibility(View.GONE);
            } else {
                addFriendItem.setVisibility(View.VISIBLE);
            }

            chatItem.setOnClickListener(new ChatClickListener(this,popupWindow));
            addFriendItem.setOnClickListener(new AddFriendClickListener(this,popupWindow));
            micItem.setOnClickListener(new MicToggleClickListener(this,popupWindow));
            banMic.setOnClickListener(new BanMicClickListener(this,popupWindow));
            forbiddenJoin.setOnClickListener(new ForbidJoinClickListener(this,popupWindow));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            // Shown below the avatar and shifted 80 pixels to the left.
            popupWindow.showAsDropDown(avatarView, -80, 0);
        }

        @Override
        public void onError(int code, String msg) {

        }
    }
