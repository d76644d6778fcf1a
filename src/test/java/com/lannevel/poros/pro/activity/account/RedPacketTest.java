/*
 * Sends a red packet from a one-to-one chat and follows it to the other side. The chat is opened
 * from the message tab after a text from 小王 arrives. The create screen refuses a zero amount and
 * fails for lack of balance, then succeeds after coins are added, finishing itself and leaving a
 * packet message in the chat. 小王 then claims the packet on the server, and the detail screen lists
 * him as the one receiver, with the amount and the wish.
 */
package com.lannevel.poros.pro.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PChatTest;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.business.session.custom.P2pPacketAttachment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A red packet sent from a chat, paid from the balance, opened by the other side, then its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RedPacketTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aPacketIsPaidFromTheBalanceAndOpenedByTheOtherSide() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        // The text from 小王 puts a session into the message tab for openFirstSession to open.
        Nim.get().receive(wang.get("user_id").getAsString(), null, MsgTypeEnum.text, "你好", null);
        P2PMessageActivity chat = P2PChatTest.openFirstSession(session, tab);

        chat.onSendRedParket();
        CreateRedPacketActivity create = session.open(session.nextStarted(2000));
        create.ed_value.setText("0");
        // A zero amount leaves the send button disabled.
        assertFalse(create.tv_send_packet.isEnabled());
        create.ed_value.setText("10");
        create.et_word.setText("恭喜发财");
        // The total shows with two decimals, so 10 becomes "10.00".
        assertEquals("10.00", create.tv_money_count.getText().toString());
        ChatFixture.tap(create.tv_send_packet);
        assertTrue(session.await(3000, () -> "金币余额不足".equals(ChatFixture.toast())));
        // After the refused send, the button is enabled again so the user can retry.
        assertTrue(create.tv_send_packet.isEnabled());

        String me = UserManager.getInstance().getUserId();
        String token = UserManager.getInstance().getAccountToken();
        session.server.addCoins(me, 100, "充值");
        ChatFixture.tap(create.tv_send_packet);
        assertTrue(session.await(3000, create::isFinishing));
        assertTrue(P2PChatTest.chatOf(chat).getMessageAdapter().getData().stream()
                .anyMatch(m -> m.getAttachment() instanceof P2pPacketAttachment));
        // The 100 added, less the 10 sent, leaves 90.
        assertEquals(90, session.call(token, "user/get_account_balance", "{}").getAsJsonObject("data").get("balance").getAsInt());

        // He finds it in his chat and opens it.
        JsonObject his = session.call(wang.get("token").getAsString(), "p2p_message/get_msg_list", "{\"target_user_id\":\"" + me + "\"}");
        // Index 1 of 小王's message list is taken as the packet message.
        String attach = his.getAsJsonArray("data").get(1).getAsJsonObject().get("attach").getAsString();
        // Keeps only the quoted packetid value from the attach JSON; for example,
        // {"packetid":"p1","x":1} gives p1, and an attach without that key comes back unchanged.
        String packetId = attach.replaceAll(".*\"packetid\":\"([^\"]+)\".*", "$1");
        session.call(wang.get("token").getAsString(), "user/rcv_red_packet", "{\"packet_id\":\"" + packetId + "\"}");

        chat.onOpenPacket(false, 1, packetId);
        RedPacketDetailActivity detail = session.open(session.nextStarted(2000));
        RecyclerView receivers = detail.findViewById(R.id.rv_rcvs);
        // Waits for the list to bind its one receiver row from the server.
        assertTrue(session.await(3000, () -> receivers.getChildCount() == 1));
        assertEquals("小王", ChatFixture.text(receivers.getChildAt(0), R.id.tv_name));
        assertEquals("10.00", ChatFixture.text(receivers.getChildAt(0), R.id.tv_money));
        assertEquals("恭喜发财", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
    }
}
