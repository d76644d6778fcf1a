/*
 * Initialises the SDK, enters room-7 and sends a text message there through sendMessageAndNotify,
 * then checks where the message shows up. The notify callback gets that same instance once, and a
 * receive observer registered beforehand gets nothing. The sent message carries the env
 * "poros_prod", and the room's history starts with its text.
 */
package app.chatroom.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomSendTest {

    @Test
    public void sentRoomMessageReachesCallbackAndHistoryNotOwnObservers() {
        NIMClient.init(RuntimeEnvironment.getApplication(), new LoginInfo("u1", "t1"), null);
        ChatRoomService rooms = NIMClient.getService(ChatRoomService.class);
        rooms.enterChatRoomEx(new EnterChatRoomData("room-7"), 1);
        List<String> received = new ArrayList<>();
        // Records content and env of every delivered message, so any delivery at all would make
        // received non-empty.
        Observer<List<ChatRoomMessage>> observer = messages -> {
            for (ChatRoomMessage m : messages) {
                received.add(m.getContent() + "@" + m.getEnv());
            }
        };
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(observer, true);
        List<ChatRoomMessage> sent = new ArrayList<>();

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage("room-7", "hello");
        // The lambda returns null because the callback has a return type; the boolean result of
        // the send is asserted true.
        assertTrue(ChatRoomMessageSendKtKt.sendMessageAndNotify(message, m -> { sent.add(m); return null; }));

        // List.of(message) is compared with equals, so the callback must have been given exactly
        // one message.
        assertEquals(List.of(message), sent);
        // the room's other members get it; the sender's own observers are not told of it again
        assertEquals(List.of(), received);
        assertEquals("poros_prod", sent.get(0).getEnv());
        List<ChatRoomMessage> history = new ArrayList<>();
        // Start 0, limit 10. The assertion right after setCallback needs the callback to have run
        // before setCallback returns, since nothing waits for it.
        rooms.pullMessageHistory("room-7", 0, 10).setCallback(new RequestCallback<List<ChatRoomMessage>>() {
            @Override public void onSuccess(List<ChatRoomMessage> result) { history.addAll(result); }
            @Override public void onFailed(int code) { }
            @Override public void onException(Throwable exception) { }
        });
        // get(0) throws on an empty history, so no history also fails the test.
        assertEquals("hello", history.get(0).getContent());
    }
}
