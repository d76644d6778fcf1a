/*
 * Checks that leaving the app from a five-seat room with voice chat open moves the room into a
 * float window, and that tapping the window brings it back. The room is opened by an anchor
 * account, entered by a viewer through `ActivityLauncher`, and joined to the RTC channel by
 * applying for the mic. `home` then stops every visible activity to simulate leaving the app.
 * After that the float window must be attached, one service bound and the channel kept. A faked
 * running task then lets the window's tap bring the room back, and the room must restart without
 * being destroyed.
 */
package com.lannevel.poros.pro.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.pro.activity.game.RoomVoiceChatFiveActivity;
import com.lannevel.poros.pro.activity.game.Rooms;
import com.lannevel.poros.pro.widgets.VoiceChatPlayingWindow;
import com.netease.lava.nertc.sdk.NERtcEx;

import java.util.Collections;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Leaving a five-seat room while its voice chat plays keeps the room behind a float window. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        // Teardown goes through `Rooms.stop` rather than stopping the session directly.
        Rooms.stop(session);
    }

    /** The float window on the screen, or null. */
    private View floatWindow() {
        java.lang.ref.WeakReference<VoiceChatPlayingWindow> window = FloatWindowManager.INSTANCE.getFloatWindow();
        // Returns null for no reference, a cleared reference or a window not attached, so a
        // removed window reads as null.
        return window == null || window.get() == null || !window.get().isAttachedToWindow() ? null : window.get();
    }

    /** The user leaves the app: every screen of it that shows stops. */
    private void home() {
        // Resumed activities are paused and then stopped, while paused and started ones are only
        // stopped. Every shown activity ends up stopped, and none is stopped twice.
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED}) {
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
                }
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
            }
        }
    }

    @Test
    public void theRoomGoesToTheFloatWindowAndATapBringsItBack() {
        JsonObject anchor = Rooms.user(session, "anchor");
        String roomId = Rooms.anchor(session, anchor, 8);
        Rooms.open(session, anchor, roomId, 6);
        // The anchor opens voice chat in the room so the viewer sees it playing.
        session.call(anchor.get("token").getAsString(), "service/couple/voice_chat/open", "{\"room_id\":\"" + roomId + "\"}");
        Rooms.user(session, "viewer");
        MainActivity main = (MainActivity) session.startApp("viewer");
        Intent start = Rooms.launch(session, ActivityLauncher::startRoomVoiceChatFive, main, roomId, false);
        // `setup` takes the room through create, start and resume with the intent the launcher
        // produced.
        ActivityController<RoomVoiceChatFiveActivity> room = Robolectric.buildActivity(RoomVoiceChatFiveActivity.class, start).setup();
        assertTrue(session.await(3000, () -> room.get().findViewById(R.id.iv_voice_chat_playing).getVisibility() == View.VISIBLE));
        // The test waits for `coupleRoom` to be loaded before tapping apply mic.
        assertTrue(session.await(3000, () -> ReflectionHelpers.getField(room.get(), "coupleRoom") != null));
        session.tap(room.get().findViewById(R.id.tv_apply_mic));
        // A non-null channel means the viewer has joined the room's RTC channel.
        assertTrue(session.await(3000, () -> NERtcEx.getInstance().currentChannel() != null));

        home();
        session.idle(200);
        View window = floatWindow();
        assertNotNull(window);
        // Exactly one service connection stays bound while the room is in the float window.
        assertEquals(1, shadowOf(session.app).getBoundServiceConnections().size());
        // The channel name is `imroom` followed by the room id, and leaving the app does not leave
        // it.
        assertEquals(("imroom" + roomId), NERtcEx.getInstance().currentChannel());

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(session.app, RoomVoiceChatFiveActivity.class);
        // The faked task list puts the room activity on top, so the window's tap has a task to
        // bring to the front.
        shadowOf((ActivityManager) session.app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Tapping the window moves the app's task to the front, and the system then restarts and
        // resumes the stopped room.
        session.tap(window);
        // The tap moves the app's task to the front; the system shows the room again.
        room.restart().resume();
        // Returning to the room removes the float window while the room and its channel stay as
        // they were.
        assertNull(floatWindow());
        assertFalse(room.get().isDestroyed());
        assertEquals(("imroom" + roomId), NERtcEx.getInstance().currentChannel());
    }
}
