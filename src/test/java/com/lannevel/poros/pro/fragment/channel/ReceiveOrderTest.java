package com.lannevel.poros.pro.fragment.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A newbie waiting for a mentor: the order reaches mentors receiving orders, and the first to grab it leads the team. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOrderTest {
    private final AppSession session = new AppSession();
    private JsonObject newbie;
    private String mentorToken;
    private String mentorId;

    @After
    public void tearDown() {
        session.stop();
    }

    /** A mentor receiving orders; her user_info. */
    private JsonObject mentor(String code) {
        JsonObject me = Leaders.account(session, code, 300);
        session.call(me.get("token").getAsString(), "team_room/order_together/open_rcv_order", "{\"game_nick_name\":\"峡谷小王\",\"game_zone\":\"QQ\"}");
        return me;
    }

    /** A mentor receiving orders, her app in a chat, and a newbie's order pushed to her: the sheet it shows. */
    private ReceiveOrderSheet order(String code) {
        newbie = session.account(code + "-newbie");
        JsonObject mentor = mentor(code);
        mentorToken = mentor.get("token").getAsString();
        mentorId = mentor.get("user_id").getAsString();
        P2PMessageActivity chat = Leaders.inChat(session, code, newbie);
        Leaders.order(session, newbie, "{\"type\":2}");
        ReceiveOrderSheet sheet = (ReceiveOrderSheet) chat.getSupportFragmentManager().findFragmentByTag("ReceiveOrderSheet");
        assertEquals("徒弟来了\n快进房间吧！", ((TextView) sheet.getView().findViewById(R.id.tv_invite_tip)).getText().toString());
        return sheet;
    }

    @Test
    public void theMentorGrabbingTheOrderEntersTheTeam() {
        ReceiveOrderSheet sheet = order("team-mentor");

        session.tap(sheet.getView().findViewById(R.id.tv_confirm));
        Intent next = session.nextStarted(3000);
        assertEquals(TeamPlayActivity.class.getName(), next.getComponent().getClassName());
        String teamId = next.getStringExtra("TEAM_ID");
        assertEquals(teamId, session.call(mentorToken, "team_room/newbie_leader/get_rcv_order_info", "{}")
                .getAsJsonObject("data").get("team_id").getAsString());
        // The newbie finds her in his team.
        JsonObject team = session.call(newbie.get("token").getAsString(), "team_room/get_team_info", "{\"team_id\":\"" + teamId + "\"}").getAsJsonObject("data");
        assertEquals(mentorId, team.getAsJsonObject("team_info").get("leader_id").getAsString());
        session.open(next);
    }

    @Test
    public void anOrderAnotherMentorTookIsLost() {
        String other = mentor("team-other").get("token").getAsString();
        ReceiveOrderSheet sheet = order("team-late");
        String teamId = session.call(mentorToken, "team_room/newbie_leader/get_rcv_order_info", "{}").getAsJsonObject("data").get("team_id").getAsString();
        assertEquals("", teamId);
        // The other mentor got the same push and was quicker.
        session.call(other, "team_room/newbie_leader/grab_order", "{\"is_active\":true}");

        session.tap(sheet.getView().findViewById(R.id.tv_confirm));
        session.idle(300);
        assertEquals("订单被别的领队接走了\n下次要早点接单哦\n", ((TextView) sheet.getView().findViewById(R.id.tv_invite_tip)).getText().toString());
        assertNull(session.nextStarted(300));
        // The retry button counts down on the main thread, then the sheet closes by itself.
        List<Thread> counted = countdownThreads(sheet.getView().findViewById(R.id.tv_confirm));
        assertTrue(session.await(6000, () -> sheet.getDialog() == null));
        assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), new HashSet<>(counted));
    }

    /** The hall found a free leader (event 81): the grab dialog opens over the mentor's chat. */
    private GrabOrderDialog grabDialog(String code) {
        mentor(code);
        P2PMessageActivity chat = Leaders.inChat(session, code, session.account(code + "-newbie"));
        EventBus.getDefault().post(new Identified<>(81));
        session.idle(300);
        return (GrabOrderDialog) chat.getSupportFragmentManager().findFragmentByTag("GrabOrderDialog");
    }

    @Test
    public void aFailedActiveGrabCountsDownAndCloses() {
        // No newbie is waiting, so the grab fails.
        GrabOrderDialog dialog = grabDialog("grab-late");
        session.tap(dialog.getView().findViewById(R.id.tv_confirm));
        session.idle(300);
        assertEquals("订单被别的领队接走了\n下次要早点接单哦\n", ((TextView) dialog.getView().findViewById(R.id.tv_message)).getText().toString());

        List<Thread> counted = countdownThreads(dialog.getView().findViewById(R.id.tv_confirm));
        assertTrue(session.await(6000, () -> dialog.getDialog() == null));
        assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), new HashSet<>(counted));
    }

    @Test
    public void aGrabTheNetworkLostCanBeTriedAgain() {
        TextView grab = grabDialog("grab-offline").getView().findViewById(R.id.tv_confirm);
        // The network is gone when the mentor taps: the grab gets no answer.
        session.server.stop();
        session.tap(grab);
        assertTrue(session.await(3000, grab::isEnabled));
    }

    /** The threads that change the button's text, one per change. */
    private static List<Thread> countdownThreads(TextView button) {
        List<Thread> threads = new CopyOnWriteArrayList<>();
        button.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                threads.add(Thread.currentThread());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return threads;
    }
}
