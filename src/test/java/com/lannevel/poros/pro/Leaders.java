package com.lannevel.poros.pro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.service.JQIntentService;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;

/** Test helper for the order jobs: leaders' accounts, taps past the app's click guard, pushes. */
public final class Leaders {
    private Leaders() {
    }

    /** An account given role (180 leader) that has been through the newcomer guide; its user_info. */
    public static JsonObject account(AppSession session, String code, int role) {
        JsonObject me = session.account(code);
        session.server.setUserRole(me.get("user_id").getAsString(), role);
        session.call(me.get("token").getAsString(), "service/user/submit_game_info", "{\"gender\":2}");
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
     * A user's tap, well after the one before: the app's click guards (ClickUtils, whose last times
     * outlive a test while Robolectric's clock restarts) let it through.
     */
    public static void tap(View view) {
        for (String guard : new String[]{"lastFastClick", "lastTimedClick", "lastDoubleClick", "lastRapidClick"}) {
            try {
                Field field = ClickUtils.class.getDeclaredField(guard);
                field.setAccessible(true);
                field.setLong(null, -1);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        view.performClick();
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
