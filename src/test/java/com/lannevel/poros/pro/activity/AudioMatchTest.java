/*
 * Plays a customer's voice quick match against a leader (role 180) who has opted into match type 3
 * and sits in a chat with that customer. offer makes both accounts and the leader's screen, then
 * order places the customer's order and returns the MatchOrderDialog that its push shows. Both set
 * the fields customer, leaderToken and dispatchId, so order needs offer to have run first. The
 * tests check through the backend's own routes that a grab opens a call whose room stops answering
 * once it ends, and that a cancelled or refused order opens no call.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.MatchOrderDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A customer's voice quick match reaches a leader taking voice chats: she grabs it and talks 1:1. */
@RunWith(RobolectricTestRunner.class)
public class AudioMatchTest {
    private final AppSession session = new AppSession();
    private JsonObject customer;
    private String leaderToken;
    /**
     * Overwritten by each call of order, so it always names the latest order.
     */
    private String dispatchId;

    @After
    public void tearDown() {
        session.stop();
    }

    /** A leader taking voice chats, in a chat screen, and a customer's quick match pushed to her app. */
    private MatchOrderDialog offer(String code) {
        customer = session.account(code + "-customer");
        leaderToken = Leaders.account(session, code, 180).get("token").getAsString();
        session.call(leaderToken, "users/quick_match/start", "{\"match_type_list\":[3]}");
        Leaders.inChat(session, code, customer);
        return order();
    }

    /** The customer orders a voice chat; the push reaches the leader's app. */
    private MatchOrderDialog order() {
        dispatchId = Leaders.order(session, customer, "{\"type\":111,\"match_type\":3}").get("dispatch_id").getAsString();
        // Leaders.order idles the main looper after delivering the pushes, so the dialog they
        // raise is already the latest one here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MatchOrderDialog && dialog.isShowing());
        return (MatchOrderDialog) dialog;
    }

    /**
     * Reads the room's info from the IM client. The array is read right after setCallback, so it
     * holds only what onSuccess stored by then, and it stays null if the fetch failed or threw.
     */
    private ChatRoomInfo chatRoom(String imRoomId) {
        ChatRoomInfo[] info = new ChatRoomInfo[1];
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(imRoomId).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo result) {
                info[0] = result;
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        return info[0];
    }

    @Test
    public void aGrabbedMatchOpensTheCallWithTheCustomerUntilSheEndsIt() {
        MatchOrderDialog offer = offer("match-leader");
        assertEquals("语音速配-聊天", ((android.widget.TextView) offer.findViewById(R.id.title)).getText().toString());

        session.tap(offer.findViewById(R.id.confirm_view));
        Intent next = session.nextStarted(5000);
        assertEquals(AudioMatchActivity.class.getName(), next.getComponent().getClassName());
        AudioMatchActivity call = session.open(next);
        // Polls for up to 3 s until the call screen shows the customer's nick_name.
        assertTrue(session.await(3000, () -> customer.get("nick_name").getAsString().contentEquals(call.audioMatchName.getText())));
        assertTrue(call.tv_tip.getText().toString().startsWith("速配聊天第一分钟"));
        String roomId = next.getStringExtra("match_room_id");
        JsonObject room = session.call(customer.get("token").getAsString(), "service/views/match_room/room_info", "{\"room_id\":\"" + roomId + "\"}");
        assertEquals(0, room.get("code").getAsInt());
        assertEquals(1, chatRoom(room.getAsJsonObject("data").get("im_room_id").getAsString()).getOnlineUserCount());

        // Back asks first; "残忍结束" ends the call for both.
        session.tap(call.back);
        DialogFragment confirm = (DialogFragment) call.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        session.tap(confirm.getDialog().findViewById(R.id.tv_cancel));
        assertTrue(session.await(3000, call::isFinishing));
        // Once the call has ended, room_info for the same room answers code 1 where it answered 0
        // before.
        assertEquals(1, session.call(customer.get("token").getAsString(), "service/views/match_room/room_info", "{\"room_id\":\"" + roomId + "\"}").get("code").getAsInt());
    }

    @Test
    public void aMatchTakenBackOrRefusedOpensNoCall() {
        MatchOrderDialog offer = offer("match-late");
        // The customer withdraws the order before the leader taps grab, so the grab fails with the
        // toast below.
        session.call(customer.get("token").getAsString(), "users/dispatch/cancel", "{\"dispatch_id\":\"" + dispatchId + "\"}");
        session.tap(offer.findViewById(R.id.confirm_view));
        session.idle(500);
        assertEquals("已被别的小姐姐抢走了", session.toast());
        // null means no activity started within 500 ms.
        assertNull(session.nextStarted(500));

        // Refused: the order is no longer hers to grab.
        MatchOrderDialog next = order();
        session.tap(next.findViewById(R.id.refuse_view));
        session.idle(300);
        assertTrue(!next.isShowing());
        // Grabbing the refused order through the backend now answers code 1.
        assertEquals(1, session.call(leaderToken, "users/quick_match/grab", "{\"dispatch_id\":\"" + dispatchId + "\",\"male_order_id\":0}").get("code").getAsInt());
    }
}
