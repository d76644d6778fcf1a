package com.lannevel.poros.pro.feature.voiceonline;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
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
        backend.RoomRoutes.signAnchor(s.server, host.get("user_id").getAsString(), 8);
        System.out.println("OPEN " + s.call(host.get("token").getAsString(), "service/couple/create_room", "{\"room_title\":\"abc\",\"room_cover\":\"x\"}"));
        s.call(s.account("viewer").get("token").getAsString(), "service/user/submit_game_info", "{\"wzry\":\"1\"}");
        Activity a = s.startApp("viewer");
        System.out.println("STARTED " + a);
        MainActivity main = (MainActivity) a;
        main.tab_layout.getTabAt(1).select();
        s.idle(1000);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        RecyclerView rv = main.findViewById(R.id.rv_voice_list);
        System.out.println("RV0 " + rv.getWidth() + " lr=" + rv.isLayoutRequested() + " decor=" + main.getWindow().getDecorView().getWidth() + " attached=" + rv.isAttachedToWindow()+ " shown=" + rv.isShown());
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 480);
        System.out.println("RV " + rv + " " + (rv == null ? "" : rv.getAdapter().getItemCount() + " children " + rv.getChildCount()));
        rv.getChildAt(0).performClick();
        Intent next = s.nextStarted(2000);
        System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras()));
        Activity room = s.open(next);
        s.idle(3000);
        System.out.println("ROOM " + room + " finishing=" + room.isFinishing());
        org.robolectric.Shadows.shadowOf(s.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        room.findViewById(R.id.tv_apply_mic).performClick();
        s.idle(2000);
        System.out.println("INFO " + s.call(host.get("token").getAsString(), "service/couple/room_info", "{\"room_id\":\"500001\"}"));
        System.out.println("RTC " + rtc());
        s.call(host.get("token").getAsString(), "service/couple/room_kickout_mic", "{\"room_id\":\"500001\",\"user_id\":\"100002\"}");
        com.netease.nimlib.local.Nim.get().receive("100001", "imroom500001", com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom, null,
            new com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment("100002", "", 603).toJson(false));
        s.idle(2000);
        System.out.println("RTC after kick " + rtc() + " finishing=" + room.isFinishing());
        s.stop();
    }
}
