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

    /** An account past the newcomer guide, whose app may use the microphone and camera. */
    public static JsonObject user(AppSession session, String code) {
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return session.guidedAccount(code);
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

    /**
     * Ends the session; a room screen left open keeps its RTC channel in the engine, which the
     * tests share, so it is left as the room's end would.
     */
    public static void stop(AppSession session) {
        com.netease.lava.nertc.sdk.NERtcEx.getInstance().leaveChannel();
        session.stop();
    }

    /** The room as the backend tells the account. */
    public static JsonObject info(AppSession session, JsonObject account, String roomId) {
        return session.call(account.get("token").getAsString(), "service/couple/room_info", "{\"room_id\":\"" + roomId + "\"}");
    }

    /**
     * The room screen as its callers open it: launcher (an ActivityLauncher method) with the
     * room's id, whether the user hosts it and where the user comes from; the intent it started.
     */
    public static android.content.Intent launch(AppSession session, java.util.function.BiConsumer<android.content.Context, android.os.Bundle> launcher,
            android.app.Activity from, String roomId, boolean host) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("room_id", roomId);
        extras.putBoolean("IS_HOST", host);
        extras.putString("audience_from", "self_into");
        launcher.accept(from, extras);
        return session.nextStarted(2000);
    }

    /** Confirms the common dialog (DialogBuilder) that the activity shows, returning its title. */
    public static String confirm(androidx.fragment.app.FragmentActivity activity) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(com.lannevel.poros.pro.dialog2.CommonDialogFragment.class.getSimpleName());
        String title = ((android.widget.TextView) dialog.getDialog().findViewById(com.lannevel.poros.pro.R.id.tv_title)).getText().toString();
        dialog.getDialog().findViewById(com.lannevel.poros.pro.R.id.tv_confirm).performClick();
        return title;
    }

    /** Whether a text view under view shows text (within its own). */
    public static boolean shows(android.view.View view, String text) {
        return find(view, text) != null;
    }

    /** The shown text view under view that shows text (within its own), or null. */
    public static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The cloud tells the chat room of a room action (RoomSignal code) about account. */
    public static void action(String roomId, String account, int action) {
        Nim.get().receive("0", "imroom" + roomId, MsgTypeEnum.custom, null,
                new RoomActionAttachment(account, "", action).toJson(false));
    }
}
