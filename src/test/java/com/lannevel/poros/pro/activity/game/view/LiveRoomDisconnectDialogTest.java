/*
 * Checks LiveRoomDisconnectDialog on a bare Robolectric activity: a click on the reconnect view
 * must run the callback set with setClickCallback exactly once, and that callback, not the dialog
 * itself, closes it.
 */
package com.lannevel.poros.pro.activity.game.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lannevel.poros.pro.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomDisconnectDialogTest {

    @Test
    public void reconnectTapRunsTheRoomsActionWhichClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomDisconnectDialog dialog = new LiveRoomDisconnectDialog(activity);
        // A one-element array lets the lambda count calls; the Kotlin function type needs
        // Unit.INSTANCE returned.
        int[] reconnects = {0};
        dialog.setClickCallback(() -> {
            reconnects[0]++;
            dialog.dismiss();
            return Unit.INSTANCE;
        });

        dialog.showPopupWindow();
        // Showing and clicking post work to the main looper, so each is followed by idling it
        // before asserting.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        dialog.getContentView().findViewById(R.id.tv_disconnect_dialog_reconnect).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, reconnects[0]);
        assertFalse(dialog.isShowing());
    }
}
