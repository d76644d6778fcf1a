/*
 * Plays the team quiz end to end against AppSession's in-process backend: the friend acts only
 * through API calls made with the friend's token, and the player's app learns of each step only
 * when deliver() hands it the IM messages the server queued for the player. Both tests set up
 * alike, then accept the invite from the main screen's popup. Time in the game moves only through
 * pass(), which runs the main looper forward, so countdowns expire without real waiting.
 */
package com.lannevel.poros.protwo.business.smallgame;

import static com.lannevel.poros.pro.UiSteps.endApp;
import static com.lannevel.poros.pro.UiSteps.layOut;
import static com.lannevel.poros.pro.UiSteps.tap;
import static com.lannevel.poros.pro.UiSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The team quiz: an invite accepted from the main screen, both ready, questions answered in turn, the result. */
@RunWith(RobolectricTestRunner.class)
public class SmallGameTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        endApp();
        session.stop();
    }

    /** The IM messages the server sent to the user, handed over by the cloud. */
    private void deliver(String userId) {
        List<String[]> sent = new ArrayList<>();
        // addAll returns true only when messagesFor yields at least one message, so await keeps
        // trying for up to 3000 ms, and the assertion fails if the server queued nothing.
        assertTrue(session.await(3000, () -> sent.addAll(session.server.smallGames.messagesFor(userId))));
        for (String[] m : sent) {
            // Each queued pair goes in as a custom-type message, and the 100 ms idle lets the app
            // handle them before the test looks.
            Nim.get().receive(m[0], null, MsgTypeEnum.custom, "", m[1]);
        }
        session.idle(100);
    }

    private void pass(Duration time) {
        // Runs every main-looper task that falls due within time, so a ten-second wait costs no
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void anInvitedPlayerAnswersAndSeesTheResult() {
        endApp();
        String friendToken = session.account("wx-quiz-friend").get("token").getAsString();
        String playerToken = session.account("wx-quiz-player").get("token").getAsString();
        String player = session.account("wx-quiz-player").get("user_id").getAsString();
        // With neither gender nor age in the body, the server stores the hpjy entry as the
        // player's game info and marks the info as filled in.
        session.call(playerToken, "service/user/submit_game_info", "{\"hpjy\":{\"zone\":\"2\"}}");
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        session.startApp("wx-quiz-player");

        // the friend invites; the invite pops up on the main screen and the player accepts it
        int inviteId = session.call(friendToken, "service/views/game/invite_game", "{\"target_user_id\":\"" + player + "\"}")
                .getAsJsonObject("data").get("invite_id").getAsInt();
        deliver(player);
        tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.accept_game));
        SmallGameActivity game = session.open(session.nextStarted(3000));
        TextView ready = game.findViewById(R.id.tv_reday);
        assertEquals("准备", ready.getText().toString());

        // both get ready: the first question is the player's
        tap(ready);
        assertTrue(session.await(3000, () -> "已准备".contentEquals(ready.getText())));
        // The friend's accept, once delivered to the player, is what the question container's
        // visibility is checked against.
        session.call(friendToken, "service/views/small_game/accept_invite", "{\"invite_id\":" + inviteId + "}");
        deliver(player);
        assertEquals(View.VISIBLE, game.findViewById(R.id.fragment_container).getVisibility());
        RecyclerView options = game.findViewById(R.id.rlSubject);
        layOut(options);
        assertEquals(3, options.getAdapter().getItemCount());
        // Picks the first of the three options, then moves the clock 11 s on before the server's
        // next messages are delivered.
        tap(options.findViewHolderForAdapterPosition(0).itemView);
        pass(Duration.ofSeconds(11));

        // the answer comes back right with the friend's question, which the friend answers wrong
        deliver(player);
        assertEquals("回答正确", ((TextView) shadowOf(session.app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_small_game_result_title)).getText().toString());
        pass(Duration.ofSeconds(4));
        // record_id joins the invite id and the question number, so invite 7 gives "7-2"; select 1
        // is the friend's wrong answer.
        session.call(friendToken, "service/views/small_game/submit_answer",
                "{\"request_id\":2,\"record_id\":\"" + inviteId + "-2\",\"select\":1}");
        pass(Duration.ofSeconds(11));
        // the end: the last answer, then the score of the game
        deliver(player);
        pass(Duration.ofSeconds(4));
        // The score popup must be the latest popup and hold tv_score; the null check first keeps
        // the lambda from throwing while no popup is there yet.
        assertTrue(session.await(3000, () -> shadowOf(session.app).getLatestPopupWindow() != null
                && shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_score) != null));
        assertEquals("10分", ((TextView) shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_score)).getText().toString());
        // The score's 10 points must also show as the player's total_point on the task list.
        assertEquals(10, session.call(playerToken, "user/v3/task_list", "{}").getAsJsonObject("data").get("total_point").getAsInt());
    }

    @Test
    public void aPlayerWhoIsNotReadyInTimeLeavesWithTheTimeoutNotice() {
        endApp();
        String friendToken = session.account("wx-quiz-friend").get("token").getAsString();
        String playerToken = session.account("wx-quiz-player").get("token").getAsString();
        String player = session.account("wx-quiz-player").get("user_id").getAsString();
        session.call(playerToken, "service/user/submit_game_info", "{\"hpjy\":{\"zone\":\"2\"}}");
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        session.startApp("wx-quiz-player");
        session.call(friendToken, "service/views/game/invite_game", "{\"target_user_id\":\"" + player + "\"}");
        deliver(player);
        tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.accept_game));
        SmallGameActivity game = session.open(session.nextStarted(3000));

        // the player never taps 准备: when the prepare time runs out the team is left with the timeout notice
        pass(Duration.ofSeconds(11));
        // 11 s of looper time with no ready tap end the prepare countdown, so the timeout toast
        // must appear and the game screen must be finishing.
        assertTrue(session.await(3000, () -> "超时未准备，已自动退出".equals(toast())));
        assertTrue(game.isFinishing());
    }
}
