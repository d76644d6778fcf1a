/*
 * Feeds a room's history JSON to `ChatRoomMessageParser.parseJson` and checks which messages it
 * keeps. The history holds four messages built by `message`: two reward attachments, one
 * connection notice and one text. Only the reward addressed to the current NIM UI account and the
 * text should come back.
 */
package com.lannevel.poros.pro.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.GiveRewardAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A room's message history: custom attachments parsed, notices and others' rewards left out. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomMessageParserTest {

    /**
     * Builds one history entry whose attach string is JSON-quoted, so nested quotes survive inside
     * the outer object. The nick is `n-` plus the sender, the room id is always room9, and the
     * client id joins the sender and the type.
     */
    private static String message(String from, String type, String attach) {
        return "{\"fromAccount\":\"" + from + "\",\"fromNick\":\"n-" + from + "\",\"teamId\":\"room9\","
                + "\"msgType\":\"" + type + "\",\"msgidClient\":\"id-" + from + type + "\",\"attach\":"
                + org.json.JSONObject.quote(attach) + "}";
    }

    @Test
    public void theRoomShowsRewardsForThisAccountAndTextButNoConnectionNotices() {
        // The current account decides which give_reward attachment is kept: the one whose target
        // is im100001.
        NimUIKit.setAccount("im100001");
        String history = "{\"code\":0,\"data\":{\"all_new_messages_count\":4,\"newest_msg_id\":\"m4\",\"messages\":["
                + message("im7", "CUSTOM", "{\"action\":\"give_reward\",\"msg\":\"for you\",\"target_user_id\":\"im100001\",\"key_type\":\"1\",\"voice_url\":\"\"}") + ","
                + message("im7", "CUSTOM", "{\"action\":\"give_reward\",\"msg\":\"not yours\",\"target_user_id\":\"im8\",\"key_type\":\"1\",\"voice_url\":\"\"}") + ","
                + message("im8", "CUSTOM", "{\"KEY_TYPE\":\"Connected\",\"KEY_DATA\":{\"account\":\"im8\",\"nick\":\"n\"}}") + ","
                + message("im8", "TEXT", "hello room") + "]}}";

        HistoryMessage result = ChatRoomMessageParser.parseJson(history);

        List<ChatRoomMessage> shown = result.getMessages();
        // The count is copied from `all_new_messages_count` (4), not from the filtered list.
        assertEquals(4, result.getAll_new_messages_count());
        // Of the four messages, the reward for im8 and the Connected notice are dropped, leaving
        // the reward for me and the text in their original order.
        assertEquals(2, shown.size());
        assertEquals(MsgTypeEnum.custom, shown.get(0).getMsgType());
        assertTrue(shown.get(0).getAttachment() instanceof GiveRewardAttachment);
        assertEquals("for you", ((GiveRewardAttachment) shown.get(0).getAttachment()).getMsg());
        // The session id comes from the entry's `teamId`.
        assertEquals("room9", shown.get(0).getSessionId());
        assertEquals(MsgTypeEnum.text, shown.get(1).getMsgType());
        assertEquals("hello room", shown.get(1).getContent());
    }
}
