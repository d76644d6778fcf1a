/*
 * Drives the chat screen's gift features end to end against the session's server, checking both
 * the screen and that server's replies. Accounts and coins are set up through `session.server` and
 * `session.call`, and each chat is opened through the message tab. Each test then taps views
 * through `ChatFixture` and polls with `session.await` until the screen or the server reflects the
 * step. Gift boxes come from the other side buying super CP cards aimed at this account, and they
 * are opened either in the box sheet or straight through the open endpoint.
 */
package com.lannevel.poros.pro.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PChatTest;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.dialog2.BagFragment;
import com.lannevel.poros.pro.dialog2.GiftBoxAlertDialog;
import com.lannevel.poros.pro.dialog2.GiftBoxFragment;
import com.lannevel.poros.pro.dialog2.LotteryGiftDialog;
import com.lannevel.poros.pro.fragment.account.InviteCpDialog;
import com.lannevel.poros.pro.fragment.account.InviteCpCardDialogFragment;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.business.session.custom.InviteCoupleAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gift panel of a chat: a super CP card bought with coins gives the other side a gift box, opened into the bag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatGiftTest {
    /**
     * Each test gets its own session, which `tearDown` stops afterwards.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        // Cleared here as well as in the test that sets it, so a failure between the set and the
        // clear cannot leave windows marked visible for later tests.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        session.stop();
    }

    @Test
    public void aCardRefusedWithoutCoinsGoesAfterTheyAreAdded() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        // An incoming text from him puts his conversation first in the list, so `openFirstSession`
        // lands in his chat.
        Nim.get().receive(wang.get("user_id").getAsString(), null, MsgTypeEnum.text, "你好", null);
        P2PMessageActivity chat = P2PChatTest.openFirstSession(session, tab);
        MessageFragment messages = P2PChatTest.chatOf(chat);
        // The chat is only ready once its input panel's 背包 label exists; the tests tap it later.
        assertTrue(session.await(5000, () -> ChatFixture.find(messages.getView(),
                v -> v instanceof TextView && "背包".contentEquals(((TextView) v).getText())) != null));

        // No gift box from him yet: the float invite explains how to get one.
        ChatFixture.tap(chat.findViewById(R.id.float_invite_animation));
        // The float invite opens the alert dialog only as a dialog fragment found by class, so
        // this is a check that it is shown, not of its text.
        assertNotNull(ChatFixture.shown(chat, GiftBoxAlertDialog.class));

        ChatFixture.tap(ChatFixture.withText(messages.getView(), "+"));
        ChatFixture.tap(ChatFixture.withText(messages.getView(), "背包"));
        // The card dialog fills its coin count asynchronously, so the wait covers both the dialog
        // appearing and the count reading 0 for a new account.
        assertTrue(session.await(3000, () -> ChatFixture.shown(chat, InviteCpCardDialogFragment.class) != null
                && "0".equals(ChatFixture.shown(chat, InviteCpCardDialogFragment.class).coinCount.getText().toString())));
        InviteCpCardDialogFragment cards = ChatFixture.shown(chat, InviteCpCardDialogFragment.class);
        ChatFixture.tap(cards.inviteTobeSuperCp);
        // With 0 coins the purchase is refused and a toast is shown, and the dialog stays open so
        // the same button can be tapped again.
        assertTrue(session.await(3000, () -> "金币余额不足".equals(ChatFixture.toast())));

        String me = UserManager.getInstance().getUserId();
        // Coins are added on the server only, and the same open dialog is reused, so the retry
        // must read the balance afresh from the server.
        session.server.addCoins(me, 1000, "充值");
        ChatFixture.tap(cards.inviteTobeSuperCp);
        assertTrue(session.await(5000, () -> messages.getMessageAdapter().getData().stream()
                .anyMatch(m -> m.getAttachment() instanceof InviteCoupleAttachment)));
        // 1000 coins added minus 480 left means the card cost 520.
        assertEquals(480, session.call(UserManager.getInstance().getAccountToken(), "user/get_account_balance", "{}")
                .getAsJsonObject("data").get("balance").getAsInt());
        JsonObject hisChat = session.call(wang.get("token").getAsString(), "p2p_message/get_msg_list", "{\"target_user_id\":\"" + me + "\"}");
        assertTrue(hisChat.toString().contains("CP_INVITE"));
        JsonObject hisView = session.call(wang.get("token").getAsString(), "service/user/get_msg_user_info", "{\"target_user_id\":\"" + me + "\"}");
        // His view of this chat now counts one gift box from me, which is the box the card brings.
        assertEquals(1, hisView.getAsJsonObject("data").getAsJsonObject("gift_box").get("count").getAsInt());
        JsonObject hisRank = session.call(wang.get("token").getAsString(), "users/gift/rank_list", "{}");
        // The same 520 coins show as my guard total in his rank list.
        assertEquals(520, hisRank.getAsJsonObject("data").getAsJsonObject("guard_info").get("coins").getAsInt());
    }

    @Test
    public void aGiftBoxFromHimOpensIntoAPrizeInTheBag() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        String his = wang.get("user_id").getAsString();
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        String me = UserManager.getInstance().getUserId();
        // His super CP card brings me a box; mine, taking up his invite, brings me its key.
        session.server.addCoins(his, 520, "充值");
        // Each side gets exactly 520 coins, the price of one type 1 card as found in the first
        // test.
        session.server.addCoins(me, 520, "充值");
        // His purchase returns the order id that my own purchase must carry to take up his invite
        // rather than start a new one.
        String order = session.call(wang.get("token").getAsString(), "service/couple/buy_cp_card",
                "{\"card_type\":1,\"target_user_id\":\"" + me + "\"}").getAsJsonObject("data").get("cp_order_id").getAsString();
        session.call(UserManager.getInstance().getAccountToken(), "service/couple/buy_cp_card",
                "{\"card_type\":1,\"target_user_id\":\"" + his + "\",\"cp_order_id\":\"" + order + "\"}");
        Nim.get().receive(his, null, MsgTypeEnum.text, "你好", null);
        P2PMessageActivity chat = P2PChatTest.openFirstSession(session, tab);
        MessageFragment messages = P2PChatTest.chatOf(chat);

        // The header opens the super CP dialog, whose back button leads on to the gift box sheet.
        ChatFixture.tap(chat.findViewById(R.id.header_layout));
        // The box's sheet shows its window, as on a phone, so the opening animation plays there.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // The visibility property wraps only this tap, so only the box sheet's window is shown as
        // visible.
        ChatFixture.tap(ChatFixture.shown(chat, InviteCpDialog.class).getDialog().findViewById(R.id.iv_back));
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        View box = ChatFixture.shown(chat, GiftBoxFragment.class).getDialog().getWindow().getDecorView();
        // The box count loads from the server, so the test waits for it to read 1 before opening.
        assertTrue(session.await(3000, () -> "1".equals(ChatFixture.text(box, R.id.tv_gift_box_count))));
        ChatFixture.tap(box.findViewById(R.id.tv_open));
        // Opening spends the box, so the count drops to 0 before any prize is shown.
        assertTrue(session.await(3000, () -> "0".equals(ChatFixture.text(box, R.id.tv_gift_box_count))));
        // the opening plays, then the prize shows
        session.frames(1500);
        LotteryGiftDialog prize = ChatFixture.shown(chat, LotteryGiftDialog.class);
        assertNotNull(prize);
        // The prize name is read from the dialog so the bag can later be searched for the same
        // text.
        String name = ChatFixture.text(prize.getDialog().getWindow().getDecorView(), R.id.giftNameView);
        assertTrue(name.length() > 0);
        ChatFixture.tap(prize.getDialog().findViewById(R.id.actionView));

        ChatFixture.tap(ChatFixture.withText(messages.getView(), "+"));
        ChatFixture.tap(ChatFixture.withText(messages.getView(), "背包"));
        assertTrue(session.await(3000, () -> ChatFixture.shown(chat, BagFragment.class) != null
                && ChatFixture.withText(ChatFixture.shown(chat, BagFragment.class).getView(), name) != null));
    }

    /**
     * Two boxes are opened through the server, and the gift named last is sent from the bag while
     * the first must stay.
     */
    @Test
    public void theLastGiftOfTheBagSentLeavesTheOthersInTheBag() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        String his = wang.get("user_id").getAsString();
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        String me = UserManager.getInstance().getUserId();
        String token = UserManager.getInstance().getAccountToken();
        // Two boxes from him and three keys of mine open into two gifts, one of each.
        session.server.addCoins(his, 1040, "充值");
        session.server.addCoins(me, 1314, "充值");
        String body = "{\"card_type\":1,\"target_user_id\":\"" + me + "\"}";
        session.call(wang.get("token").getAsString(), "service/couple/buy_cp_card", body);
        session.call(wang.get("token").getAsString(), "service/couple/buy_cp_card", body);
        // My card is type 2 and carries no order id, unlike the purchase in the box test.
        session.call(token, "service/couple/buy_cp_card", "{\"card_type\":2,\"target_user_id\":\"" + his + "\"}");
        String open = "{\"from_user_id\":\"" + his + "\"}";
        // Each open call spends one of his boxes and returns the prize's name; the two names are
        // kept to find the gifts in the bag.
        String first = session.call(token, "service/views/gift_box/open", open).getAsJsonObject("data").get("gift_name").getAsString();
        String last = session.call(token, "service/views/gift_box/open", open).getAsJsonObject("data").get("gift_name").getAsString();
        Nim.get().receive(his, null, MsgTypeEnum.text, "你好", null);
        P2PMessageActivity chat = P2PChatTest.openFirstSession(session, tab);
        MessageFragment messages = P2PChatTest.chatOf(chat);

        ChatFixture.tap(ChatFixture.withText(messages.getView(), "+"));
        ChatFixture.tap(ChatFixture.withText(messages.getView(), "背包"));
        assertTrue(session.await(3000, () -> ChatFixture.shown(chat, BagFragment.class) != null
                && ChatFixture.withText(ChatFixture.shown(chat, BagFragment.class).getView(), last) != null));
        View bag = ChatFixture.shown(chat, BagFragment.class).getView();
        // The name label's parent is the item row, so tapping it selects that gift before the
        // action button sends it.
        ChatFixture.tap((View) ChatFixture.withText(bag, last).getParent());
        ChatFixture.tap(bag.findViewById(R.id.tv_action));

        // Only the sent gift leaves the bag; the other gift is still there and the chat stays
        // open.
        assertTrue(session.await(3000, () -> ChatFixture.withText(bag, last) == null));
        assertNotNull(ChatFixture.withText(bag, first));
        assertTrue(!chat.isFinishing());
    }
}
