package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a session screen. It reads the session from its intent ("account", or "accounts" for
 * sending to several users, "customization", "master", "p2p_chat_from", "source_from" and
 * "action" for a session that links the mic at once), shows the layout of getContentViewId() and
 * puts the fragment() into the fragment's container. With enableSensor() audio plays through the
 * earpiece while the phone is held to the ear.
 */
public abstract class BaseMessageActivity extends AppCompatActivity {

    protected String sessionId;
    protected List<String> sessionIds;
    protected SessionCustomization customization;
    protected String masterId;
    protected String p2pChatFrom;
    protected String sourceFrom;
    protected boolean isAutoLink;

    protected String avatarUrl;
    protected boolean is_test_group;
    protected boolean redEnvelopeTest;
    protected String base_team_point;
    protected int male_response_female_voice_point;
    protected boolean voice_point_test;
    protected boolean female_voice_bubble;
    protected boolean unread_message_voice_point;
    protected boolean male_response_female_voice;
    protected boolean canAudioMsgRewardShow;

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Refreshes the title when contacts or the blacklist change.
     */
    protected ContactChangedObserver contactObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshTitle();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshTitle();
        }

        @Override
        public void onAddUserToBlackList(List<String> accounts) {
            refreshTitle();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> accounts) {
            refreshTitle();
        }
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageFragment messageFragment;
    private SensorManager sensorManager;
    private Sensor proximitySensor;

    private final SensorEventListener proximityListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (proximitySensor == null || !MessageAudioControl.getInstance().isPlayingAudio()) {
                return;
            }
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.setSpeakerphoneOn(event.values[0] >= proximitySensor.getMaximumRange());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected boolean enableSensor() {
        return false;
    }

    public void shouldCollapseInputPanel() {
        if (messageFragment != null) {
            messageFragment.shouldCollapseInputPanel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        initToolBar();
        parseIntent(getIntent());
        messageFragment = fragment();
        if (messageFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commitAllowingStateLoss();
        }
        if (enableSensor()) {
            sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            proximitySensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    private void parseIntent(Intent intent) {
        sessionId = intent.getStringExtra("account");
        ArrayList<String> accounts = intent.getStringArrayListExtra("accounts");
        sessionIds = accounts;
        customization = (SessionCustomization) intent.getSerializableExtra("customization");
        masterId = intent.getStringExtra("master");
        p2pChatFrom = intent.getStringExtra("p2p_chat_from");
        sourceFrom = intent.getStringExtra("source_from");
        isAutoLink = intent.getBooleanExtra("action", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sensorManager != null && proximitySensor != null) {
            sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(proximityListener);
        }
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public Handler getHandler() {
        return handler;
    }

    public String getSource() {
        return sourceFrom;
    }

    protected void setSubTitle(String subTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }

    /**
     * Shows the peer's online state under the title, when online state is on.
     */
    protected void refreshOnlineState() {
        if (NimUIKitImpl.enableOnlineState() && !TextUtils.isEmpty(sessionId)) {
            setSubTitle(NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId));
        }
    }

    private void refreshTitle() {
        if (!TextUtils.isEmpty(sessionId)) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    }
}
