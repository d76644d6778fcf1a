package com.lannevel.poros.pro.utils;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once in the app, it reports its launch, then its state on the heartbeat timer. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        HeartbeatMonitor.stop();
        session.stop();
    }

    private boolean reported(String userId, String key, String value) {
        for (Map<String, Object> event : session.server.events()) {
            if (userId.equals(event.get("user_id")) && value.equals(String.valueOf(event.get(key)))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theAppReportsItsLaunchAndThenItsStateOnTheTimer() {
        JsonObject me = session.guidedAccount("beat-me");
        session.startApp("beat-me");
        String userId = me.get("user_id").getAsString();

        assertTrue(session.await(3000, () -> reported(userId, "on_startup", "true")));
        // The first state report comes 5 s after the main screen starts the timer.
        assertTrue(session.await(9000, () -> reported(userId, "is_background", "false")));
    }
}
