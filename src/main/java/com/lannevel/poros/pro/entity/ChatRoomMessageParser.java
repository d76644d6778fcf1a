/*
 * Parses a chat room history JSON string into a HistoryMessage. When the top-level code is 0, it
 * copies the new-message count and the newest and at message ids from data. It then turns each
 * entry of data.messages into a ChatRoomMessageImpl and keeps those that parse, minus reward
 * messages for another account. A JSONException is printed and swallowed, so the caller always
 * gets a HistoryMessage.
 */
package com.lannevel.poros.pro.entity;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomMessageParser {

    public static HistoryMessage parseJson(String data) {
        HistoryMessage result = new HistoryMessage();
        List<ChatRoomMessage> messages = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(data);

            // optInt returns 0 when code is missing, so a body with no code field counts as
            // success.
            if (jsonObject.optInt("code") == 0) {
                // getJSONObject throws if data is missing, which jumps to the catch with no field
                // set. A missing messages array only leaves the list empty.
                JSONArray array = jsonObject.getJSONObject("data").optJSONArray("messages");
                result.setAll_new_messages_count(jsonObject.optJSONObject("data").optInt("all_new_messages_count"));
                result.setNewest_msg_id(jsonObject.optJSONObject("data").optString("newest_msg_id"));
                result.setAt_msg_id(jsonObject.optJSONObject("data").optString("at_msg_id"));
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject jsonObj = array.optJSONObject(i);
                    ChatRoomMessageImpl item = new ChatRoomMessageImpl();
                    if (item.parseJson(jsonObj)) {
                        // Skip reward messages addressed to another user
                        if (item.getAttachment() instanceof GiveRewardAttachment) {
                            String target_user_id = ((GiveRewardAttachment) item.getAttachment()).getTarget_user_id();
                            // A null or empty target keeps the message. For example, target "u2"
                            // while the logged-in account is "u1" skips it.
                            if (!TextUtils.isEmpty(target_user_id) && !target_user_id.equals(NimUIKit.getAccount()))
                                continue;
                        } 
                        messages.add(item);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the catch, so even on failure the result holds a list: empty, or the entries
        // collected before the exception.
        result.setMessages(messages);
        return result;
    }
}
