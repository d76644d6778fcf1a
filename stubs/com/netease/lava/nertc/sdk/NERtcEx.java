// Stand-in for NetEase NERTC (not served): the audio/video engine, run with no RTC server, camera
// or microphone. The local user joins and leaves channels; events reach the callback on the main
// thread after the call that causes them, as with a server. No other user is ever in a channel, no
// frame is captured and no volume or statistics report is made.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;

import java.util.HashMap;
import java.util.Map;

public class NERtcEx {
    private static final int OK = 0;
    private static final int ERROR = -1;
    private static final Map<String, Long> CHANNEL_IDS = new HashMap<>();
    private static NERtcEx instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallbackEx callback;
    private NERtcParameters parameters;
    private NERtcVideoConfig videoConfig;
    private NERtcStatsObserver statsObserver;
    private NERtcVideoCallback videoCallback;
    private IVideoRender localCanvas;
    private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();
    private MediaProjection.Callback screenCallback;
    private String channelName;
    private long uid;
    private int channelProfile;
    private boolean localAudio = true;
    private boolean localVideo;
    private boolean localAudioMuted;
    private boolean remoteAudioSubscribed = true;
    private boolean speakerphoneOn;
    private boolean previewing;
    private int volumeIndicationInterval;

    public static synchronized NERtcEx getInstance() {
        if (instance == null) {
            instance = new NERtcEx();
        }
        return instance;
    }

    public synchronized void init(Context context, String appKey, NERtcCallbackEx callback, Object option) {
        if (context == null || TextUtils.isEmpty(appKey) || callback == null) {
            throw new IllegalArgumentException("context, appKey and callback are required");
        }
        this.callback = callback;
    }

    public synchronized void release() {
        main.removeCallbacksAndMessages(null);
        callback = null;
        channelName = null;
        statsObserver = null;
        videoCallback = null;
        localCanvas = null;
        remoteCanvases.clear();
        screenCallback = null;
        previewing = false;
        volumeIndicationInterval = 0;
    }

    public synchronized int joinChannel(String token, String channelName, long uid) {
        if (callback == null || this.channelName != null || TextUtils.isEmpty(channelName)) {
            return ERROR;
        }
        Long channelId;
        synchronized (CHANNEL_IDS) {
            channelId = CHANNEL_IDS.get(channelName);
            if (channelId == null) {
                channelId = (long) CHANNEL_IDS.size() + 1;
                CHANNEL_IDS.put(channelName, channelId);
            }
        }
        this.channelName = channelName;
        this.uid = uid;
        long id = channelId;
        long start = SystemClock.elapsedRealtime();
        deliver(cb -> cb.onJoinChannel(OK, id, SystemClock.elapsedRealtime() - start));
        return OK;
    }

    /** The channel the local user is in, null outside any. */
    public synchronized String currentChannel() {
        return channelName;
    }

    public synchronized int leaveChannel() {
        if (callback == null || channelName == null) {
            return ERROR;
        }
        channelName = null;
        remoteCanvases.clear();
        deliver(cb -> cb.onLeaveChannel(OK));
        return OK;
    }

    private void deliver(Event event) {
        main.post(() -> {
            NERtcCallbackEx cb;
            synchronized (this) {
                cb = callback;
            }
            if (cb != null) {
                event.send(cb);
            }
        });
    }

    private interface Event {
        void send(NERtcCallbackEx callback);
    }

    public synchronized void setParameters(NERtcParameters parameters) {
        this.parameters = parameters;
    }

    public synchronized int setChannelProfile(int profile) {
        if (channelName != null) {
            return ERROR;
        }
        channelProfile = profile;
        return OK;
    }

    /**
     * Both arguments are ignored in this stub and OK is always returned, whereas the NERtc SDK
     * applies the audio profile and scenario to capture and encoding.
     */
    public synchronized int setAudioProfile(int profile, int scenario) {
        return OK;
    }

    public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
        videoConfig = config;
        return OK;
    }

    public synchronized int enableLocalAudio(boolean enable) {
        localAudio = enable;
        return OK;
    }

    public synchronized int enableLocalVideo(boolean enable) {
        localVideo = enable;
        return OK;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return OK;
    }

    public synchronized int subscribeAllRemoteAudioStreams(boolean subscribe) {
        remoteAudioSubscribed = subscribe;
        return OK;
    }

    public synchronized int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return OK;
    }

    public synchronized int enableAudioVolumeIndication(boolean enable, int interval) {
        volumeIndicationInterval = enable ? interval : 0;
        return OK;
    }

    public synchronized void setStatsObserver(NERtcStatsObserver observer) {
        statsObserver = observer;
    }

    /**
     * textureWithI420 is ignored in this stub; in the NERtc SDK it chooses whether texture frames
     * also carry I420 data.
     */
    public synchronized int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
        videoCallback = callback;
        return OK;
    }

    public synchronized int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return OK;
    }

    public synchronized int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return OK;
    }

    /**
     * Only whether a channel is joined decides the result here; uid, type and subscribe are
     * ignored, whereas the NERtc SDK starts or stops receiving that user's stream of that type.
     */
    public synchronized int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) {
        return channelName == null ? ERROR : OK;
    }

    public synchronized int startVideoPreview() {
        previewing = true;
        return OK;
    }

    public synchronized int stopVideoPreview() {
        previewing = false;
        return OK;
    }

    public synchronized int startScreenCapture(int profile, Intent projectionData, MediaProjection.Callback callback) {
        if (projectionData == null) {
            return ERROR;
        }
        screenCallback = callback;
        return OK;
    }

    /** Whether the screen is being captured (the state a test of the app reads). */
    public synchronized boolean isScreenCapturing() {
        return screenCallback != null;
    }

    public synchronized void stopScreenCapture() {
        MediaProjection.Callback stopped = screenCallback;
        screenCallback = null;
        if (stopped != null) {
            main.post(stopped::onStop);
        }
    }
}
