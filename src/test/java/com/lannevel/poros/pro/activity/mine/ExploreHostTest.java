package com.lannevel.poros.pro.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.fragment.index.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExploreHostTest {
    @Test
    public void explore() {
        AppSession s = new AppSession();
        JsonObject host = s.account("host");
        s.call(host.get("token").getAsString(), "service/user/submit_game_info", "{\"wzry\":\"1\"}");
        backend.RoomRoutes.signAnchor(s.server, host.get("user_id").getAsString(), 8);
        ShadowSettings.setCanDrawOverlays(true);
        org.robolectric.Shadows.shadowOf(s.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        MainActivity main = (MainActivity) s.startApp("host");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        s.idle(1000);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.view.View cpLive = main.findViewById(R.id.rl_cp_live);
        System.out.println("CPLIVE vis=" + cpLive.getVisibility());
        cpLive.performClick();
        Intent next = s.nextStarted(2000);
        System.out.println("NEXT " + next);
        CpLiveActivity cp = s.open(next);
        s.idle(1500);
        System.out.println("TITLE " + cp.et_cp_live_desc.getText() + " toast=" + ShadowToast.getTextOfLatestToast());
        cp.et_cp_live_desc.setText("一起开黑");
        cp.tv_start_cp_live.performClick();
        next = s.nextStarted(3000);
        System.out.println("NEXT2 " + next + " " + (next == null ? "" : next.getExtras()) + " toast=" + ShadowToast.getTextOfLatestToast());
        Activity room = s.open(next);
        s.idle(3000);
        System.out.println("ROOM " + room + " finishing=" + room.isFinishing() + " toast=" + ShadowToast.getTextOfLatestToast());
        System.out.println("ONLINE " + ((TextView) room.findViewById(R.id.tv_online_count)).getText());
        try {
            java.lang.reflect.Field f = com.netease.lava.nertc.sdk.NERtcEx.class.getDeclaredField("channelName");
            f.setAccessible(true);
            System.out.println("RTC channel=" + f.get(com.netease.lava.nertc.sdk.NERtcEx.getInstance()));
        } catch (Exception e) { throw new RuntimeException(e); }
        ((android.widget.EditText) room.findViewById(R.id.text_input_edit)).setText("大家好");
        room.findViewById(R.id.send_message_button).performClick();
        s.idle(500);
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.chatroom.ChatRoomService.class).pullMessageHistory("imroom500001", 0, 10)
            .setCallback(new com.netease.nimlib.sdk.RequestCallback<java.util.List<com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage>>() {
                public void onSuccess(java.util.List<com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage> l) { for (Object m : l) System.out.println("MSG " + ((com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage) m).getContent()); }
                public void onFailed(int c) { System.out.println("MSG failed " + c); }
                public void onException(Throwable t) {}
            });
        s.stop();
    }
}
