/*
 * Tests the order-receiving screen of a mentor account. They cover saving the game nick and zone,
 * toggling receiving, and the start button's state for a blank nick. They also check what the game
 * hall's order entry does with and without a game on her leader page, and a continue prompt that
 * must survive a background trip. Each test builds its accounts through Leaders and checks results
 * both on the widgets and through get_rcv_order_info, whose status reads 1 while receiving and 0
 * after stopping. Tests that reopen the screen rely on the saved order being read back from the
 * backend.
 */
package com.lannevel.poros.pro.activity.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.fragment.channel.GrabOrderDialog;
import com.lannevel.poros.pro.fragment.index.GameHallFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Order receiving: a mentor sets the game nick and zone she takes newbies with, and starts and stops. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagerTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** The screen as the hall opens it (GameHallFragment.openActivity), once its order is loaded. */
    private OrderManagerActivity open(Activity main) {
        // Waits up to 3000 ms for the nick field to get text, the sign the saved order has loaded.
        // The wait's result is ignored, so an account with no saved nick simply returns after the
        // timeout.
        OrderManagerActivity screen = session.open(new Intent(main, OrderManagerActivity.class));
        session.await(3000, () -> screen.etOrderRoomNickname.getText().length() > 0);
        return screen;
    }

    @Test
    public void nickAndZoneAreSavedWithTheOrderAndReadBack() {
        String token = Leaders.account(session, "order-mentor", 300).get("token").getAsString();
        Activity main = session.startApp("order-mentor");
        OrderManagerActivity screen = open(main);
        // A fresh mentor is not receiving, so the button offers to start.
        assertEquals("开启接单", screen.tvStartRcvOrder.getText().toString());

        screen.etOrderRoomNickname.setText("峡谷小王");
        // Choosing the QQ option sets the zone that the backend later reports as game_zone "QQ".
        session.tap(screen.orderQq);
        session.tap(screen.tvStartRcvOrder);
        // contentEquals compares the label's CharSequence directly; the label turns to the stop
        // wording only once receiving has started.
        assertTrue(session.await(3000, () -> "结束接单".contentEquals(screen.tvStartRcvOrder.getText())));
        // The backend must now hold status 1 together with the typed nick and the chosen zone.
        JsonObject order = session.call(token, "team_room/newbie_leader/get_rcv_order_info", "{}").getAsJsonObject("data");
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("峡谷小王", order.get("game_nick_name").getAsString());
        assertEquals("QQ", order.get("game_zone").getAsString());

        // Finishing and reopening the screen shows that the values come back from the backend, not
        // from the old screen's fields.
        screen.finish();
        OrderManagerActivity again = open(main);
        assertTrue(session.await(3000, () -> "结束接单".contentEquals(again.tvStartRcvOrder.getText())));
        assertEquals("峡谷小王", again.etOrderRoomNickname.getText().toString());
        assertTrue(again.orderQq.isChecked());
        // While receiving, the nick field is no longer focusable, so it cannot be edited until
        // receiving stops.
        assertFalse("the nick is locked while receiving", again.etOrderRoomNickname.isFocusable());

        // Tapping again stops receiving; the label returns to start and the backend status drops
        // to 0.
        session.tap(again.tvStartRcvOrder);
        assertTrue(session.await(3000, () -> "开启接单".contentEquals(again.tvStartRcvOrder.getText())));
        assertEquals(0, session.call(token, "team_room/newbie_leader/get_rcv_order_info", "{}").getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void aBlankNickCannotStartReceiving() {
        Leaders.account(session, "order-blank", 300);
        OrderManagerActivity screen = open(session.startApp("order-blank"));

        // Whitespace-only text counts as blank and disables the button; a real nick re-enables it
        // at once, without any tap.
        screen.etOrderRoomNickname.setText("   ");
        assertFalse(screen.tvStartRcvOrder.isEnabled());
        screen.etOrderRoomNickname.setText("小王");
        assertTrue(screen.tvStartRcvOrder.isEnabled());
    }

    @Test
    public void theHallOpensTheOrderScreenWhileHerLeaderPageHasNoGame() {
        // With a phone bound but no game saved on her leader page, the hall's order entry only
        // opens OrderManagerActivity.
        Leaders.bindPhone(session, Leaders.account(session, "hall-mentor", 300), "13900000300");
        GameHallFragment hall = Leaders.hall(session, "hall-mentor");
        session.tap(hall.getView().findViewById(R.id.ll_rcv_order));
        // nextStarted gives the next intent started within 3000 ms; its component must name the
        // order screen.
        assertEquals(OrderManagerActivity.class.getName(), session.nextStarted(3000).getComponent().getClassName());
    }

    @Test
    public void theHallStartsReceivingWithTheGameOfHerLeaderPage() {
        JsonObject me = Leaders.account(session, "page-mentor", 300);
        String token = me.get("token").getAsString();
        Leaders.bindPhone(session, me, "13900000301");
        // Saving hpjy_game_nick and hpjy_game_area on the leader page changes what the same tap
        // does: receiving starts with those values, with no screen to fill in.
        session.call(token, "user/leader/update_info", "{\"hpjy_game_nick\":\"峡谷小王\",\"hpjy_game_area\":\"QQ\"}");
        GameHallFragment hall = Leaders.hall(session, "page-mentor");
        session.tap(hall.getView().findViewById(R.id.ll_rcv_order));
        // The backend is polled because nothing on screen shows the start; status 1 must appear
        // within 3000 ms.
        assertTrue(session.await(3000, () -> session.call(token, "team_room/newbie_leader/get_rcv_order_info", "{}")
                .getAsJsonObject("data").get("status").getAsInt() == 1));
        JsonObject order = session.call(token, "team_room/newbie_leader/get_rcv_order_info", "{}").getAsJsonObject("data");
        assertEquals("峡谷小王", order.get("game_nick_name").getAsString());
        assertEquals("QQ", order.get("game_zone").getAsString());
    }

    /** The prompt to go on matching, due while the app is in the background, shows when she comes back. */
    @Test
    public void theContinuePromptDueWhileAwayShowsOnReturn() {
        Leaders.account(session, "away-mentor", 300);
        GameHallFragment hall = Leaders.hall(session, "away-mentor");
        Activity main = hall.requireActivity();
        // The static acceptedCount is set to 1, which is the condition under which the continue
        // prompt falls due in this test.
        GrabOrderDialog.acceptedCount = 1;
        // performPause and performStop are called by reflection to move the main activity to the
        // background without finishing it; the String argument is only the reason label.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "away"));
        // 1600 ms of frames pass while the activity is stopped, so the prompt falls due while she
        // is away.
        session.frames(1600);
        // performRestart and performResume bring the activity back as a return to the app would.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        session.frames(1600);
        // After another 1600 ms, the fragment tagged CommonDialogFragment must be in the hall's
        // parent fragment manager, so the prompt was shown on return.
        assertNotNull(hall.getParentFragmentManager().findFragmentByTag("CommonDialogFragment"));
    }
}
