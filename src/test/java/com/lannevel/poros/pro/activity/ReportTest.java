/*
 * Files a report against another user from the message tab. A received message creates her session
 * row, a long press opens the session menu, and its report entry opens ReportActivity. The test
 * checks the send button's enabled state, then the toast and the event the backend recorded. The
 * report reaches the server as an event carrying the target's user id and the typed reason.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reporting a user from the long-press menu of her session: a blank reason cannot be sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ReportTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aReportWithAReasonGoesToTheServer() {
        JsonObject hong = ChatFixture.other(session, "hong", "小红");
        FriendMessageFragment tab = ChatFixture.messageTab(session, "me");
        Nim.get().receive(hong.get("user_id").getAsString(), null, MsgTypeEnum.text, "加我微信", null);
        RecyclerView sessions = tab.getView().findViewById(R.id.rv_friend_message_list);
        ChatFixture.comeBack(session, tab.getActivity());
        // The row appears only after the incoming message is processed, so the count is awaited.
        assertTrue(session.await(5000, () -> sessions.getChildCount() == 1));
        sessions.getChildAt(0).findViewById(R.id.rl_message_item).performLongClick();
        PopupWindow menu = shadowOf(session.app).getLatestPopupWindow();
        // A short idle lets the popup lay out its entries before the report text is searched in
        // it.
        session.idle(100);
        ChatFixture.tap(ChatFixture.withText(menu.getContentView(), "举报"));
        ReportActivity report = session.open(session.nextStarted(2000));

        // Spaces alone count as blank: the send button stays disabled until the text holds other
        // characters.
        report.et_content.setText("   ");
        assertFalse(report.tv_report.isEnabled());
        report.et_content.setText("骚扰信息");
        assertTrue(report.tv_report.isEnabled());
        ChatFixture.tap(report.tv_report);
        assertTrue(session.await(3000, report::isFinishing));
        assertEquals("感谢您的反馈,我们将会第一时间处理", ChatFixture.toast());
        // The first recorded event named report is taken; get throws if the server recorded none.
        Map<String, Object> filed = session.server.events().stream().filter(e -> "report".equals(e.get("event"))).findFirst().get();
        assertEquals(hong.get("user_id").getAsString(), filed.get("target_user_id"));
        assertEquals("骚扰信息", filed.get("reason"));
    }
}
