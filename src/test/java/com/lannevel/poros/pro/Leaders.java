package com.lannevel.poros.pro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.ProfileRoutes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.fragment.index.GameHallFragment;
import com.lannevel.poros.pro.service.JQIntentService;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    /** A phone bound to the account (a user_info) with the SMS code sent to it. */
    public static void bindPhone(AppSession session, JsonObject me, String phone) {
        String token = me.get("token").getAsString();
        session.call(token, "user/get_sms_code", "{\"phone\":\"" + phone + "\"}");
        session.call(token, "user/bind_phone", "{\"phone\":\"" + phone + "\",\"sms_code\":\"" + ProfileRoutes.smsCode(session.server, phone) + "\"}");
    }

    /** Starts the app as the account of code (a mentor, already made) on its message tab's 找徒弟 page. */
    public static GameHallFragment hall(AppSession session, String code) {
        FragmentActivity main = (FragmentActivity) session.startApp(code);
        List<Fragment> fragments = new ArrayList<>();
        session.await(3000, () -> {
            UiSteps.layOut(main.getWindow().getDecorView());
            fragments.clear();
            fragments.addAll(main.getSupportFragmentManager().getFragments());
            for (int i = 0; i < fragments.size(); i++) {
                fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
            }
            return fragments.stream().anyMatch(f -> f instanceof GameHallFragment);
        });
        return (GameHallFragment) fragments.stream().filter(f -> f instanceof GameHallFragment).findFirst().get();
    }
}
