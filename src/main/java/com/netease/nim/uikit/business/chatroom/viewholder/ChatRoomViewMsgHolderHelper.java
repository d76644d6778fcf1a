/*
 * Static helpers for chat room message rows. getNameText resolves the sender's display name
 * through a fallback chain, and setStyleOfNameTextView styles a role tag, an avatar border and a
 * label from the per-account values that NimUIKit returns. Neither helper keeps state; each call
 * looks up the sender by account again.
 */
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ChatRoomViewMsgHolderHelper
{

    /**
     * 获取昵称
     *
     */
    public static String getNameText(ChatRoomMessage message)
    {
        // The first choice is the nick on the chat room member record for this room and sender.
        ChatRoomMember member = NimUIKitImpl.getChatRoomProvider().getChatRoomMember(message.getSessionId(), message.getFromAccount());
        String name;
        if (member != null)
        {
            name = member.getNick();
        } else
        {
            // Without a member record, the name falls back to the general user name.
            name = UserInfoHelper.getUserName(message.getFromAccount());
        }

        // If both sources gave an empty or null name, the sender nick carried in the message
        // extension is used when there is one; otherwise the result can stay empty or null.
        if (message.getChatRoomMessageExtension() != null && TextUtils.isEmpty(name))
        {
            name = message.getChatRoomMessageExtension().getSenderNick();
        }
        return name;
    }

    public static void setStyleOfNameTextView(ChatRoomMessage message, ImageView headImageView, TextView nameTextView, ImageView userlabel)
    {
        // The name text view shows the role name rather than a nickname, and is hidden when the
        // account has no role.
        if (!TextUtils.isEmpty(NimUIKit.getRoleName(message.getFromAccount())))
        {
            // Builds a new background on each call, with 3dp corners and the account's role
            // background colour.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(ScreenUtil.dip2px(3));
            shape.setColor(NimUIKit.getRoleBgColor(message.getFromAccount()));

            nameTextView.setBackground(shape);

            nameTextView.setText(NimUIKit.getRoleName(message.getFromAccount()));
            nameTextView.setTextColor(NimUIKit.getRoleColor(message.getFromAccount()));
            nameTextView.setVisibility(View.VISIBLE);
        }else
        {
            nameTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(NimUIKit.getAvatarBorder(message.getFromAccount())))
        {
            // Only three border keys map to an image and a label. Any other non-empty key leaves
            // both images as they were but still makes them visible below.
            switch (NimUIKit.getAvatarBorder(message.getFromAccount()))
            {
                case "user_border_1":
                    headImageView.setImageResource(R.drawable.ic_qunliao_third);
                    userlabel.setImageResource(R.drawable.label_qingniancj);
                    break;
                case "user_border_2":
                    headImageView.setImageResource(R.drawable.ic_qunliao_second);
                    userlabel.setImageResource(R.drawable.label_fengyunrw);
                    break;
                case "user_border_3":
                    headImageView.setImageResource(R.drawable.ic_qunliao_first);
                    userlabel.setImageResource(R.drawable.label_aoshiqiongxiong);
                    break;
            }

            userlabel.setVisibility(View.VISIBLE);
            headImageView.setVisibility(View.VISIBLE);
        }else
        {
            // With no border key, both the head image and the label are hidden.
            headImageView.setVisibility(View.GONE);
            userlabel.setVisibility(View.GONE);
        }
    }
}
