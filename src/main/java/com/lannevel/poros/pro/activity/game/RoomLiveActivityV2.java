package com.lannevel.poros.pro.activity.game;

import android.os.Bundle;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;

/**
 * The live room that ActivityLauncher.startRoomLive opens with a "room_id" extra (also "IS_HOST",
 * "audience_from", "my_session_id"). It shows the room's id.
 */
public class RoomLiveActivityV2 extends PorosBaseActivity {

    private String roomId;
    private String sessionId;
    private int micPosition;
    private boolean onMic;
    private boolean reward;
    public LivePlayer livePlayer;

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

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    /**
     * The plain screen shows no camera preview, so there is no beauty pipeline to set up.
     */
    public void initFaceUnity() {
    }

    public void onRoomIdUpdate(String sessionId) {
        this.sessionId = sessionId;
    }

    public void onJoinMicSuccess() {
        onMic = true;
    }

    public void onJoinMicFinished() {
        hideLoading();
    }

    public boolean isReward() {
        return reward;
    }

    /**
     * The plain screen has no stream address to play, so no player is built.
     */
    public void startPlayer() {
    }

    /**
     * The plain screen holds no room connection to rebuild.
     */
    public void reconnect() {
    }
}
