/*
 * Turns a history response string into a list of displayable IMMessage objects plus the count of
 * raw entries. Each element of "data" is parsed by IMMessageImpl.parseJson. Entries are then
 * dropped when parseJson rejects them or when their attachment type is hidden for the current
 * user. The hiding rules depend on the current account and the current user's role.
 */
package com.lannevel.poros.pro.entity;

import android.text.TextUtils;

import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nim.uikit.business.chatroom.custom.MasterntegralINoteAttachment;
import com.netease.nim.uikit.business.session.custom.CoinNotEnoughAttachment;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateTestAttachment;
import com.netease.nim.uikit.business.session.custom.UpdateDressAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMRoomMessageParser {
    /**
     * size counts every raw entry before filtering, so it can exceed messages.size(). For example,
     * 10 entries with 3 hidden give size 10 and 7 messages.
     */
    public static class MessagesAndSize {
        public int size;
        public List<IMMessage> messages;
    }

    public static MessagesAndSize parseJson(String jsonString) {
        MessagesAndSize messagesAndSize = new MessagesAndSize();
        List<IMMessage> list = new ArrayList<IMMessage>();
        JSONObject response = null;
        try {
            response = new JSONObject(jsonString);
            // A non-zero code leaves size at 0 and the list empty.
            if (response.optInt("code") == 0) {
                JSONArray data = response.optJSONArray("data");
                // A missing or non-array "data" is treated as an empty array, so size is 0.
                if (data == null) {
                    data = new JSONArray();
                }
                messagesAndSize.size = data.length();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    IMMessageImpl imMessage = new IMMessageImpl();
                    boolean isUseful = imMessage.parseJson(item);

                    if (!isUseful) {
                        continue;
                    }

                    /**隐藏不是发给自己的打赏消息**/
                    if (imMessage.getAttachment() instanceof GiveRewardAttachment){
                        String targetUserId = ((GiveRewardAttachment) imMessage.getAttachment()).getTarget_user_id();
                        //判断是不是发给自己的
                        if (!TextUtils.isEmpty(targetUserId) && !targetUserId.equals(NimUIKit.getAccount())){
                           continue;
                        }
                    }
                    /**MasterntegralINote消息只显示给房主**/
                    if ((imMessage.getAttachment() instanceof MasterntegralINoteAttachment && (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER ||UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_NEW_LEADER))
                    ||(!(imMessage.getAttachment() instanceof MasterntegralINoteAttachment))){
                        /**隐藏余额不足的提示消息**/
                        if (imMessage.getAttachment() instanceof CoinNotEnoughAttachment){
                            continue;
                        }
                        /*****隐藏CP等级升级消息*****/
                        if (imMessage.getAttachment() instanceof CpLevelUpdateTestAttachment) {
                            continue;
                        }
                        //隐藏装扮消息
                        if (imMessage.getAttachment() instanceof UpdateDressAttachment) {
                            continue;
                        }
                        list.add(imMessage);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // messages is never null, even on a non-zero code or a parse error.
        messagesAndSize.messages = list;
        return messagesAndSize;
    }

}
