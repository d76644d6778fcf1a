package com.lannevel.poros.pro.activity.game;

import android.os.Bundle;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;

/**
 * The voice chat room that ActivityLauncher.startRoomVoiceChat opens with a "room_id" extra (also "IS_HOST",
 * "audience_from", "my_session_id"). It shows the room's id.
 */
public class RoomVoiceChatActivity extends PorosBaseActivity {

    private String roomId;
    public LivePlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_plain;
    }

    @Override
    protected void readArguments(Bundle extras) {
        roomId = extras.getString("room_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(roomId);
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * The plain screen has no stream address to play, so no player is built.
     */
    public void startPlayer() {
    }

    /**
     * The plain screen joins no RTC channel.
     */
    public void initNERtc() {
    }
}
