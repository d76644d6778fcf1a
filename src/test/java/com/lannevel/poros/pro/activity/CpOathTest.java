package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.cp.CPLevelActivity;
import com.lannevel.poros.pro.activity.user.P2PChatTest;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A pair's CP level: once the score reaches a level that needs an oath, he swears, and she swears
 * from his invite in the chat; both present its gift.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CpOathTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    private <T extends Activity> T tapOpens(View view) {
        ChatFixture.tap(view);
        return session.open(session.nextStarted(3000));
    }

    /** 小王 wrote to me and bought us a CP card; my chat with him is open. */
    private P2PMessageActivity chatWithACard(JsonObject wang) {
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        String me = UserManager.getInstance().getUserId();
        Nim.get().receive(wang.get("user_id").getAsString(), null, MsgTypeEnum.text, "你好", null);
        session.server.addCoins(wang.get("user_id").getAsString(), 1000, "充值");
        session.call(wang.get("token").getAsString(), "service/couple/buy_cp_card", "{\"card_type\":1,\"target_user_id\":\"" + me + "\"}");
        return P2PChatTest.openFirstSession(session, tab);
    }

    /** He swears first; his invite shows in the chat, and tapping it opens the invite page. */
    private HalfDeclarationActivity inviteFrom(JsonObject wang, P2PMessageActivity chat) {
        String me = UserManager.getInstance().getUserId();
        session.call(wang.get("token").getAsString(), "users/cp_level/send_advance", "{\"male_user_id\":\"" + me + "\",\"female_swear_words\":\"一起走下去\"}");
        MessageFragment messages = P2PChatTest.chatOf(chat);
        assertTrue(session.await(5000, () -> ChatFixture.withText(messages.getView(), "小王想和你晋级为【心动】") != null));
        return tapOpens(((View) ChatFixture.withText(messages.getView(), "小王想和你晋级为【心动】").getParent()).findViewById(R.id.btn));
    }

    @Test
    public void bothOathsRaiseTheLevel() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        P2PMessageActivity chat = chatWithACard(wang);
        String me = UserManager.getInstance().getUserId();
        View upgrade = chat.findViewById(R.id.upgrade_cp_iv);
        assertTrue(session.await(5000, () -> upgrade.getVisibility() == View.VISIBLE));

        CPLevelActivity level = tapOpens(chat.findViewById(R.id.bg_click));
        assertTrue(session.await(3000, () -> "初识".contentEquals(((TextView) level.findViewById(R.id.current_level)).getText())));
        level.finish();

        // He swears first: his invite in the chat shows his oath, and hers is written from it.
        HalfDeclarationActivity invite = inviteFrom(wang, chat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page loads the oath a moment after it opens
        assertTrue(session.await(3000, () -> "一起走下去".contentEquals(((TextView) invite.findViewById(R.id.target_declaration_desc)).getText())));
        DeclarationActivity oath = tapOpens(invite.findViewById(R.id.declaration_next));
        ChatFixture.tap(oath.findViewById(R.id.declaration_next));
        assertEquals("宣言不能为空", ChatFixture.toast());
        EditText words = oath.findViewById(R.id.cp_declaration_et);
        words.setText("愿与你共度每一个清晨与黄昏");
        DeclarationKeepsakeActivity keepsake = tapOpens(oath.findViewById(R.id.declaration_next));
        View present = keepsake.findViewById(R.id.cp_declaration_comfirm_tv);
        ChatFixture.tap(present);
        assertTrue(session.await(3000, () -> "金币余额不足".equals(ChatFixture.toast())));
        session.server.addCoins(me, 100, "充值");
        ChatFixture.tap(present);
        assertTrue(session.await(3000, keepsake::isFinishing));

        // Both have sworn: the level rises, and its oaths show both.
        CPLevelActivity raised = tapOpens(chat.findViewById(R.id.bg_click));
        assertTrue(session.await(3000, () -> "热恋".contentEquals(((TextView) raised.findViewById(R.id.current_level)).getText())));
        RecyclerView awards = raised.findViewById(R.id.level_detail_rv);
        assertTrue(session.await(3000, () -> awards.getChildCount() > 0));
        DeclarationDetailActivity detail = tapOpens(ChatFixture.withText(awards.getChildAt(0), "CP宣言"));
        assertTrue(session.await(3000, () -> "一起走下去".contentEquals(((TextView) detail.findViewById(R.id.target_declaration_desc)).getText())));
        assertEquals("愿与你共度每一个清晨与黄昏", ((TextView) detail.findViewById(R.id.me_declaration_desc)).getText().toString());
    }

    @Test
    public void theInviteLoadsItsOathAfterAQuickTap() {
        JsonObject wang = ChatFixture.other(session, "wang", "小王");
        HalfDeclarationActivity invite = inviteFrom(wang, chatWithACard(wang));

        // She taps the write-oath button before the oath has loaded, then comes back: it loads all the same.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        session.tap(invite.findViewById(R.id.declaration_next));
        session.<DeclarationActivity>open(session.nextStarted(3000)).finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(session.await(3000, () -> "一起走下去".contentEquals(((TextView) invite.findViewById(R.id.target_declaration_desc)).getText())));
    }
}
