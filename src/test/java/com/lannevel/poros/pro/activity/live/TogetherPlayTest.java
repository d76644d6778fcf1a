/*
 * Each test starts with a host account named 主持人阿星 that has opened a together room on the
 * session's server. The room id and IM room id are kept for server calls and for room events
 * injected with roomAction. enterFromHall drives a given account from the main screen's hall
 * through quick match into TogetherPlayActivity and waits for its five seat rows. Tests then read
 * seats by position, as the assertions show: row 0 holds the host, row 1 the captain's seat, and
 * rows 2 and 3 are free at first.
 */
package com.lannevel.poros.pro.activity.live;

import static com.lannevel.poros.pro.UiSteps.allowVoice;
import static com.lannevel.poros.pro.UiSteps.endApp;
import static com.lannevel.poros.pro.UiSteps.layOut;
import static com.lannevel.poros.pro.UiSteps.roomAction;
import static com.lannevel.poros.pro.UiSteps.row;
import static com.lannevel.poros.pro.UiSteps.tap;
import static com.lannevel.poros.pro.UiSteps.tapInDialog;
import static com.lannevel.poros.pro.UiSteps.text;
import static com.lannevel.poros.pro.UiSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.fragment.index.GameHallFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A together-play room reached from the hall (找师傅): seats, on mic by the host's invite, mute, off mic, the room's end; the host's seat locks. */
@RunWith(RobolectricTestRunner.class)
public class TogetherPlayTest {
    private final AppSession session = new AppSession();
    /**
     * Set in setUp from the together_room/open answer.
     */
    private String hostToken, roomId, imRoomId;

    @Before
    public void setUp() {
        endApp();
        // The host's nick name is set before the room opens, so row 0 shows 主持人阿星.
        hostToken = session.account("wx-together-host").get("token").getAsString();
        session.call(hostToken, "user/update_info", "{\"nick_name\":\"主持人阿星\"}");
        JsonObject room = session.call(hostToken, "together_room/open", "{}").getAsJsonObject("data");
        roomId = room.get("room_id").getAsString();
        imRoomId = room.get("im_room_id").getAsString();
        allowVoice(session.app);
    }

    @After
    public void tearDown() {
        endApp();
        session.stop();
    }

    /**
     * Depth-first search of a fragment manager and each child manager for the first
     * GameHallFragment. It returns null while none is attached, so callers poll it. TeamPlayTest
     * uses it too.
     */
    static GameHallFragment hall(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // A fragment that is not the hall has its children searched before the next sibling is
            // tried.
            GameHallFragment found = f instanceof GameHallFragment ? (GameHallFragment) f : hall(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the message tab's 找师傅 page: 快速匹配 offers the waiting together room, and the user goes there. */
    private TogetherPlayActivity enterFromHall(String code) {
        // an account that has filled in its game (the newcomer guide is done) starts on the main screen
        session.call(session.account(code).get("token").getAsString(), "service/user/submit_game_info", "{\"hpjy\":{\"zone\":\"2\"}}");
        MainActivity main = (MainActivity) session.startApp(code);
        // the pages of the message tab fill in as the screen lays out
        assertTrue(session.await(3000, () -> {
            layOut(main.getWindow().getDecorView());
            return hall(main.getSupportFragmentManager()) != null;
        }));
        GameHallFragment hall = hall(main.getSupportFragmentManager());
        // The quick-match entry's offer dialog is looked up in the hall's parent fragment manager,
        // and the confirm there starts the room.
        tap(hall.getView().findViewById(R.id.ll_rcv_order));
        assertTrue(session.await(3000, () -> hall.getParentFragmentManager().findFragmentByTag("CommonDialogFragment") != null));
        tapInDialog(hall.getParentFragmentManager(), "CommonDialogFragment", R.id.tv_confirm);
        TogetherPlayActivity room = session.open(session.nextStarted(3000));
        // Five rows: the host, the captain's seat and three free seats.
        assertTrue(session.await(3000, () -> room.rv_interaction.getAdapter().getItemCount() == 5));
        return room;
    }


    @Test
    public void aViewerGoesOnMicByInviteMutesLeavesAndTheRoomEnds() {
        TogetherPlayActivity room = enterFromHall("wx-together-viewer");
        String viewer = session.account("wx-together-viewer").get("user_id").getAsString();
        assertEquals("主持人阿星", text(row(room.rv_interaction, 0), R.id.hint_online_state));
        assertEquals("队长位", text(row(room.rv_interaction, 1), R.id.hint_online_state));
        assertEquals("空闲", text(row(room.rv_interaction, 2), R.id.hint_online_state));

        // the viewer says something in the room's chat
        ((EditText) room.findViewById(R.id.text_input_edit)).setText("求带");
        tap(room.findViewById(R.id.send_message_button));
        RecyclerView messages = room.findViewById(R.id.messageListView);
        assertTrue(text(row(messages, messages.getAdapter().getItemCount() - 1), R.id.message_item_content).endsWith("求带"));

        // the host invites the viewer on mic; the viewer confirms in the invite
        session.call(hostToken, "together_room/invite_on_mic", "{\"room_id\":\"" + roomId + "\",\"target_user_id\":\"" + viewer + "\"}");
        roomAction(imRoomId, 219, viewer);
        tapInDialog(room, "InviteGameDialog", R.id.tv_confirm);
        // The seat then reads 用户 followed by the viewer's id; the silent icon shows because the
        // mic starts off.
        assertTrue(session.await(3000, () -> "用户".concat(viewer).equals(text(row(room.rv_interaction, 2), R.id.hint_online_state))));
        assertEquals(View.VISIBLE, row(room.rv_interaction, 2).findViewById(R.id.icon_slient).getVisibility());

        // the viewer turns the mic on from the own seat, then leaves the seat
        tap(row(room.rv_interaction, 2).findViewById(R.id.btn_mic));
        tapInDialog(room, "MemberActionDialog", R.id.positive_text);
        assertTrue(session.await(3000, () -> row(room.rv_interaction, 2).findViewById(R.id.icon_slient).getVisibility() == View.GONE));
        tap(row(room.rv_interaction, 2).findViewById(R.id.btn_mic));
        tapInDialog(room, "MemberActionDialog", R.id.negative_text);
        assertTrue(session.await(3000, () -> "空闲".equals(text(row(room.rv_interaction, 2), R.id.hint_online_state))));

        // the host ends the room
        session.call(hostToken, "together_room/close", "{\"room_id\":\"" + roomId + "\"}");
        // After the server closes the room, event 210 is sent with the host's id, and the screen
        // finishes once its CommonDialogFragment is confirmed.
        roomAction(imRoomId, 210, session.account("wx-together-host").get("user_id").getAsString());
        tapInDialog(room, "CommonDialogFragment", R.id.tv_confirm);
        assertTrue(session.await(3000, room::isFinishing));
    }

    @Test
    public void theSeatNamesReadOnTheirGround() {
        TogetherPlayActivity room = enterFromHall("wx-together-viewer");
        // For each seat, the loop walks up from the name label to the first ancestor that has a
        // background. The contrast between the text colour and that background must be at least 3.
        // The background found must be a ColorDrawable for the cast to hold.
        for (int i = 0; i < 5; i++) {
            TextView name = row(room.rv_interaction, i).findViewById(R.id.hint_online_state);
            View ground = name;
            while (ground.getBackground() == null) {
                ground = (View) ground.getParent();
            }
            assertTrue(name.getText() + " unreadable", ColorUtils.calculateContrast(name.getCurrentTextColor(), ((ColorDrawable) ground.getBackground()).getColor()) >= 3);
        }
    }

    @Test
    public void anInviteTheHostDidNotMakeTakesNoSeat() {
        TogetherPlayActivity room = enterFromHall("wx-together-viewer");
        String viewer = session.account("wx-together-viewer").get("user_id").getAsString();
        // Event 219 arrives with no invite on the server, so confirming is refused with 邀请已失效, and
        // seat 2 stays 空闲.
        roomAction(imRoomId, 219, viewer);
        tapInDialog(room, "InviteGameDialog", R.id.tv_confirm);
        assertTrue(session.await(3000, () -> "邀请已失效".equals(toast())));
        assertEquals("空闲", text(row(room.rv_interaction, 2), R.id.hint_online_state));
    }

    @Test
    public void anInviteOnMicOutlivesTheScreenTurning() {
        TogetherPlayActivity room = enterFromHall("wx-together-viewer");
        roomAction(imRoomId, 219, session.account("wx-together-viewer").get("user_id").getAsString());
        // The looper is idled so the invite dialog is shown before the activity is recreated as on
        // a screen turn.
        shadowOf(Looper.getMainLooper()).idle();
        room.recreate();
        session.idle(1500);
        // recreate replaces the instance, so the resumed TogetherPlayActivity is found through the
        // lifecycle monitor; the dialog is looked up in its fragment manager.
        TogetherPlayActivity turned = (TogetherPlayActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof TogetherPlayActivity).findFirst().get();
        DialogFragment invite = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("InviteGameDialog");
        // the same invite, still counting down from when it came
        View shown = invite.getDialog().getWindow().getDecorView();
        assertEquals("嘿!  小伙伴邀请你上麦", text(shown, R.id.tv_message));
        // After 1500 ms of idling, the cancel label must show 10 to 15 seconds left, so the count
        // keeps running from when the invite came.
        assertTrue(text(shown, R.id.tv_cancel).matches("拒绝 \\(1[0-5]\\)"));
    }

    @Test
    public void theHostLocksAndUnlocksAFreeSeat() {
        TogetherPlayActivity room = enterFromHall("wx-together-host");
        // On a free seat the host's mic button opens a popup. tv_kick in it locks the seat the
        // first time and unlocks it the second time.
        tap(row(room.rv_interaction, 3).findViewById(R.id.btn_mic));
        tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_kick));
        assertTrue(session.await(3000, () -> "已锁麦".equals(text(row(room.rv_interaction, 3), R.id.hint_online_state))));
        // Seat row 3 is read on the server as mic_users index 1, and its is_lock must be true.
        assertTrue(session.call(hostToken, "together_room/info", "{\"room_id\":\"" + roomId + "\"}").getAsJsonObject("data")
                .getAsJsonArray("mic_users").get(1).getAsJsonObject().get("is_lock").getAsBoolean());

        tap(row(room.rv_interaction, 3).findViewById(R.id.btn_mic));
        tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_kick));
        assertTrue(session.await(3000, () -> "空闲".equals(text(row(room.rv_interaction, 3), R.id.hint_online_state))));
    }
}
