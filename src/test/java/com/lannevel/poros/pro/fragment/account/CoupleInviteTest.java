/*
 * Tests the super CP invite flow in the chat and two dialogs of the CP feature. In the main test
 * he buys a card and sends an invite with its order id. Pressing 同意 opens the buy dialog, which
 * refuses while the balance is 0 and buys once coins are added, after which the invite shows as
 * accepted. The other two tests check that the rights dialog's confirm reaches its callback and
 * that a couple-game invite dialog survives its activity being recreated.
 */
package com.lannevel.poros.pro.fragment.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PChatTest;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.fragment.channel.CpGameInviteDialog;
import com.lannevel.poros.pro.fragment.channel.CpRightDialog;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.business.session.custom.InviteCoupleAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A super CP invite from the other side, accepted in the chat by buying a card with coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CoupleInviteTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Each press of 同意 in the chat must open a new buy dialog, which is returned for the caller to
     * inspect and dismiss.
     */
    private BuyCoupleCardDialog agree(P2PMessageActivity chat, MessageFragment messages) {
        ChatFixture.tap(ChatFixture.withText(messages.getView(), "同意"));
        BuyCoupleCardDialog dialog = ChatFixture.shown(chat, BuyCoupleCardDialog.class);
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void anInviteRefusedWithoutCoinsIsAcceptedAfterTheyAreAdded() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        String wangToken = wang.get("token").getAsString();
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        String me = UserManager.getInstance().getUserId();
        // 1000 coins cover his card, whose order id is then carried by the invite he sends.
        session.server.addCoins(wang.get("user_id").getAsString(), 1000, "充值");
        String order = session.call(wangToken, "service/couple/buy_cp_card", "{\"card_type\":1,\"target_user_id\":\"" + me + "\"}")
                .getAsJsonObject("data").get("cp_order_id").getAsString();
        // The invite is sent with status 1 (待确认), which makes the chat show the 同意 button.
        session.call(wangToken, "users/im/send_cp_invite", "{\"order_id\":\"" + order + "\",\"status\":1,\"status_str\":\"待确认\",\"to_user_id\":\"" + me + "\"}");
        P2PMessageActivity chat = P2PChatTest.openFirstSession(session, tab);
        MessageFragment messages = P2PChatTest.chatOf(chat);
        assertTrue(session.await(5000, () -> ChatFixture.withText(messages.getView(), "同意") != null));

        // What a super CP brings, from the header.
        ChatFixture.tap(chat.findViewById(R.id.header_layout));
        // The header dialog is dismissed at once so the later look-ups by class find only the buy
        // dialog.
        assertNotNull(ChatFixture.shown(chat, InviteCpDialog.class));
        ChatFixture.shown(chat, InviteCpDialog.class).dismiss();

        BuyCoupleCardDialog card = agree(chat, messages);
        View dialog = card.getDialog().getWindow().getDecorView();
        assertTrue(session.await(3000, () -> "余额: 0金币".equals(ChatFixture.text(dialog, R.id.tv_balance))
                && "余额不足,前去充值".equals(ChatFixture.text(dialog, R.id.btn_buy))));
        // Dismissed so the second press of 同意 opens a new dialog that reads the new balance.
        card.dismiss();

        session.server.addCoins(me, 1000, "充值");
        BuyCoupleCardDialog again = agree(chat, messages);
        View paid = again.getDialog().getWindow().getDecorView();
        // the button reads 购买 before the cards come; the cards' list shows them
        assertTrue(session.await(3000, () -> "余额: 1000金币".equals(ChatFixture.text(paid, R.id.tv_balance))
                && ((RecyclerView) paid.findViewById(R.id.recycler)).getChildCount() > 0 && "购买".equals(ChatFixture.text(paid, R.id.btn_buy))));
        // The button reads 购买 only once the cards have loaded and the balance covers one.
        ChatFixture.tap(paid.findViewById(R.id.btn_buy));
        // Buying changes the invite message's status to 2, which the chat shows as accepted.
        assertTrue(session.await(5000, () -> messages.getMessageAdapter().getData().stream().anyMatch(m ->
                m.getAttachment() instanceof InviteCoupleAttachment && ((InviteCoupleAttachment) m.getAttachment()).getStatus() == 2)));
        JsonObject hisView = session.call(wangToken, "service/user/get_msg_user_info", "{\"target_user_id\":\"" + me + "\"}");
        assertTrue(hisView.getAsJsonObject("data").get("show_couple").getAsBoolean());
        // 1000 coins minus the 520 card leaves 480, as in the gift test.
        assertEquals(480, session.call(UserManager.getInstance().getAccountToken(), "user/get_account_balance", "{}")
                .getAsJsonObject("data").get("balance").getAsInt());
    }

    /** The rights dialog with two buttons tells its caller of a press of 确定. */
    @Test
    public void theRightsDialogWithTwoButtonsPassesTheConfirmOn() {
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        // The flag is held in an array so the callback lambda can set it.
        boolean[] confirmed = {false};
        CpRightDialog rights = CpRightDialog.newInstance().setContent(false, "超级CP权益", "专属标识").setCallback(() -> confirmed[0] = true);
        rights.show(tab.requireActivity().getSupportFragmentManager(), "CpRightDialog");
        // The idle lets the dialog fragment's show commit so `getDialog` is not null.
        session.idle(100);
        ChatFixture.tap(rights.getDialog().findViewById(R.id.tips_confirm));
        assertTrue(confirmed[0]);
    }

    /** A couple-game invite showing while the screen turns comes back with its inviter and its countdown. */
    @Test
    public void aCoupleGameInviteOutlivesTheScreenTurning() {
        FragmentActivity main = ChatFixture.messageTab(session, "me").requireActivity();
        PlayloadInfo invite = new Gson().fromJson("{\"account\":\"wang\",\"desc\":\"一起开黑吗\",\"user_info\":{\"nick_name\":\"小王\",\"age\":\"20\"}}", PlayloadInfo.class);
        CpGameInviteDialog.newInstance().setPlayloadInfo(invite).show(main.getSupportFragmentManager(), "CpGameInviteDialog");
        session.idle(100);
        // Recreating the activity stands in for turning the screen; the dialog must come back from
        // the fragment manager under its tag.
        main.recreate();
        session.idle(1500);
        // The new resumed instance of the same class replaces `main`, which is now destroyed.
        FragmentActivity turned = (FragmentActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a.getClass() == main.getClass()).findFirst().get();
        View shown = ((DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("CpGameInviteDialog")).getDialog().getWindow().getDecorView();
        assertEquals("小王", ChatFixture.text(shown, R.id.tv_name));
        // The refuse button's countdown has run for about 1.6 s of idling, so the regex accepts 55
        // to 60 seconds left.
        assertTrue(ChatFixture.text(shown, R.id.tv_refuse).matches("稍后再说 \\((5[5-9]|60)\\)"));
    }
}
