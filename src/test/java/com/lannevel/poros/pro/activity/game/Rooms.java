package com.lannevel.poros.pro.activity.game;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import backend.RoomRoutes;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Test accounts of the room tests, acting through their own apps (backend calls, IM). */
public final class Rooms {
    private Rooms() {
    }

    /**
     * An account past the newcomer guide, whose app may use the microphone and camera. The click
     * guards start as in a new process (tests share the JVM, each with its own clock).
     */
    public static JsonObject user(AppSession session, String code) {
        for (String guard : new String[]{"lastFastClick", "lastTimedClick", "lastDoubleClick", "lastRapidClick"}) {
            org.robolectric.util.ReflectionHelpers.setStaticField(com.lannevel.poros.pro.utils.ClickUtils.class, guard, -1L);
        }
        JsonObject user = session.account(code);
        session.call(user.get("token").getAsString(), "service/user/submit_game_info", "{\"wzry\":\"1\"}");
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return user;
    }

    /** An anchor of the sign role (0 video, 4 three-seat, 8 five-seat voice rooms) and the room's id. */
    public static String anchor(AppSession session, JsonObject user, int signRole) {
        RoomRoutes.signAnchor(session.server, user.get("user_id").getAsString(), signRole);
        return session.call(user.get("token").getAsString(), "user/auto_login", "{}")
                .getAsJsonObject("data").getAsJsonObject("user_info").get("couple_room_id").getAsString();
    }

    /** The anchor's app opens the room. */
    public static void open(AppSession session, JsonObject anchor, String roomId, int roomType) {
        session.call(anchor.get("token").getAsString(), "service/couple/open_room",
                "{\"room_id\":\"" + roomId + "\",\"room_title\":\"一起聊\",\"room_cover\":\"cover.png\",\"room_type\":" + roomType + "}");
    }

    /** The room as the backend tells the account. */
    public static JsonObject info(AppSession session, JsonObject account, String roomId) {
        return session.call(account.get("token").getAsString(), "service/couple/room_info", "{\"room_id\":\"" + roomId + "\"}");
    }

    /** A second passes before the next tap, as a user's taps come: the click guards let it through. */
    public static void pause() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Confirms the common dialog (DialogBuilder) that the activity shows, returning its title. */
    public static String confirm(androidx.fragment.app.FragmentActivity activity) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(com.lannevel.poros.pro.dialog2.CommonDialogFragment.class.getSimpleName());
        String title = ((android.widget.TextView) dialog.getDialog().findViewById(com.lannevel.poros.pro.R.id.tv_title)).getText().toString();
        dialog.getDialog().findViewById(com.lannevel.poros.pro.R.id.tv_confirm).performClick();
        return title;
    }

    /** Whether the latest toast shows text, as its own text or in its view. */
    public static boolean toasted(String text) {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast != null && (text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && shows(toast.getView(), text));
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The cloud tells the chat room of a room action (RoomSignal code) about account. */
    public static void action(String roomId, String account, int action) {
        Nim.get().receive("0", "imroom" + roomId, MsgTypeEnum.custom, null,
                new RoomActionAttachment(account, "", action).toJson(false));
    }
}
