/*
 * Checks that a leader in a chat receives a customer's chat order and can grab it. A customer
 * order posted through `Leaders.order` shows a grabbing dialog in the leader's open chat. Grabbing
 * it starts the main screen with the customer's id, and the server then lists the customer among
 * the leader's friends.
 */
package com.lannevel.poros.pro.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customer's order for a chat reaches the leaders; the one who grabs it goes to his chat. */
@RunWith(RobolectricTestRunner.class)
public class OrderGrabbingTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theGrabbedOrderLeadsToTheCustomersChat() {
        // The nickname is set first so the order dialog and the leader's friend list can both be
        // matched by 阿杰.
        session.call(session.account("chat-customer").get("token").getAsString(), "user/update_info", "{\"nick_name\":\"阿杰\"}");
        JsonObject customer = session.account("chat-customer");
        // Role code 180 is the one `EntityCodesTest` maps to `USER_LEADER`.
        String token = Leaders.account(session, "chat-leader", 180).get("token").getAsString();
        P2PMessageActivity chat = Leaders.inChat(session, "chat-leader", customer);

        Leaders.order(session, customer, "{\"type\":100}");
        // The dialog is looked up by the tag `OrderGrabbingDialog` in the chat's fragment manager,
        // so that tag must be the one used to show it.
        Dialog offer = ((OrderGrabbingDialog) chat.getSupportFragmentManager().findFragmentByTag("OrderGrabbingDialog")).getDialog();
        assertEquals("阿杰", ((TextView) offer.findViewById(R.id.tv_nick)).getText().toString());

        session.tap(offer.findViewById(R.id.tv_grab));
        // Waits up to 3000 ms for the next activity start the grab triggers.
        Intent next = session.nextStarted(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("grab_order", next.getAction());
        // The started intent carries the customer's user id under the extra name `id`, with the
        // action `grab_order`.
        assertEquals(customer.get("user_id").getAsString(), next.getStringExtra("id"));
        // Grabbing also makes the two accounts friends on the server.
        assertTrue(session.call(token, "user/get_friend_list", "{}").getAsJsonArray("data").toString().contains("阿杰"));
    }
}
