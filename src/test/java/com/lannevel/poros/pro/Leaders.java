package com.lannevel.poros.pro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.service.JQIntentService;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/** Test helper for the order jobs: leaders' accounts, a leader in a chat, customers' orders pushed to her. */
public final class Leaders {
    private Leaders() {
    }

    /** An account given role (180 leader) that has been through the newcomer guide; its user_info. */
    public static JsonObject account(AppSession session, String code, int role) {
        JsonObject me = session.guidedAccount(code);
        session.server.setUserRole(me.get("user_id").getAsString(), role);
        return me;
    }

    /** Starts the app as the account of code (already made) in its chat with other, where orders show. */
    public static P2PMessageActivity inChat(AppSession session, String code, JsonObject other) {
        // She let the app use the microphone and camera, which calls need.
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity main = session.startApp(code);
        P2PMessageActivity.start(main, other.get("im_account").getAsString(), new DefaultP2PSessionCustomization(), null, "other");
        return session.open(session.nextStarted(3000));
    }

    /**
     * A customer's order (body as /customer/order takes it) from the account of customer; the
     * pushes it makes reach the app's Getui service at once, as the push cloud delivers them.
     * Returns the order's data.
     */
    public static JsonObject order(AppSession session, JsonObject customer, String body) {
        JQIntentService service = Robolectric.setupService(JQIntentService.class);
        JsonObject order = session.call(customer.get("token").getAsString(), "customer/order", body).getAsJsonObject("data");
        for (JsonElement push : order.getAsJsonArray("pushes")) {
            byte[] payload = push.toString().getBytes(StandardCharsets.UTF_8);
            service.onReceiveMessageData(session.context(), new GTTransmitMessage("app", "task", "msg", "com.lannevel.poros.pro", "cid", payload));
        }
        session.idle(200);
        return order;
    }
}
