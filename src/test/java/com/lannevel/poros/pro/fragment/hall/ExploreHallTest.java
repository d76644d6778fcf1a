package com.lannevel.poros.pro.fragment.hall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExploreHallTest {
    static Object rtc() {
        try {
            java.lang.reflect.Field f = com.netease.lava.nertc.sdk.NERtcEx.class.getDeclaredField("channelName");
            f.setAccessible(true);
            return f.get(com.netease.lava.nertc.sdk.NERtcEx.getInstance());
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void explore() {
        AppSession s = new AppSession();
        JsonObject host = s.account("host");
        backend.RoomRoutes.signAnchor(s.server, host.get("user_id").getAsString(), 0);
        System.out.println("OPEN " + s.call(host.get("token").getAsString(), "service/couple/open_room", "{\"room_title\":\"abc\",\"room_cover\":\"x\",\"room_type\":0}"));
        String viewer = s.account("viewer").get("token").getAsString();
        s.call(viewer, "service/user/submit_game_info", "{\"wzry\":\"1\"}");
        s.call(viewer, "user/update_info", "{\"gender\":2}");
        org.robolectric.Shadows.shadowOf(s.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        MainActivity main = (MainActivity) s.startApp("viewer");
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("room_id", "500001");
        extras.putString("audience_from", "self_into");
        com.lannevel.poros.pro.activity.game.ActivityLauncher.startRoomLive(main, extras);
        Intent next = s.nextStarted(3000);
        System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras()) + " toast=" + ShadowToast.getTextOfLatestToast());
        Activity room = s.open(next);
        s.idle(3000);
        System.out.println("ROOM " + room + " finishing=" + room.isFinishing() + " toast=" + ShadowToast.getTextOfLatestToast() + " online=" + ((android.widget.TextView) room.findViewById(R.id.tv_online_count)).getText());
        View onMic = room.findViewById(R.id.fl_pos2).findViewById(R.id.tvOnMic);
        System.out.println("ONMIC vis=" + onMic.getVisibility());
        onMic.performClick();
        s.idle(2000);
        System.out.println("INFO " + s.call(host.get("token").getAsString(), "service/couple/room_info", "{\"room_id\":\"500001\"}"));
        System.out.println("RTC " + rtc() + " toast=" + ShadowToast.getTextOfLatestToast());
        s.stop();
    }
}
