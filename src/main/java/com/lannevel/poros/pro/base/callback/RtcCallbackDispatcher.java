/*
 * Receives each NERtcCallbackEx event from the NERtc SDK and forwards it, in registration order,
 * to the RtcListener objects in one static list shared by all instances. RtcListener supplies
 * empty defaults, so subscribers override only the events they need. Three events do work before
 * forwarding. A join with result 0 sets RtcInitializer.initialized, and audio volume indication is
 * enabled on every join. A leave clears that flag and calls releaseNertc. Each local volume value
 * is also fed to FaceDataCollector. Constructing a dispatcher empties the list, so listeners added
 * earlier stop receiving events.
 */
package com.lannevel.poros.pro.base.callback;

import android.graphics.Rect;
import android.util.Log;

import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.utils.FaceDataCollector;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * rtc 回调
 */
public class RtcCallbackDispatcher implements NERtcCallbackEx {

    /**
     * Static, so addListener and removeListener work without a dispatcher reference, and every
     * instance forwards to the same list.
     */
    private static List<RtcListener> listeners = new ArrayList<>();

    public RtcCallbackDispatcher() {
        // Listeners must register after a dispatcher is created, because any registered before are
        // dropped here.
        if (listeners != null) {
            listeners.clear();
        } else {
            listeners = new ArrayList<>();
        }
    }

    public static void addListener(RtcListener listener) {
        // Null listeners are skipped. The list accepts duplicates, so a listener added twice is
        // called twice per event.
        if (listener != null && listeners != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(RtcListener listener) {
        if (listener != null && listeners != null) {
            // Drops only the first equal entry, so a listener added twice stays registered once
            // after one removal.
            listeners.remove(listener);
        }
    }

    /**
     * Each method is a no-op. The dispatcher calls the one matching its own callback name plus a 2
     * suffix and passes the SDK arguments unchanged.
     */
    public static class RtcListener {
        public void onUserLeave2(long uid, int reason) {
        }

        public void onUserVideoMute2(long uid, boolean muted) {
        }

        public void onUserVideoProfileUpdate2(long uid, int maxProfile) {
        }

        public void onUserVideoStart2(long uid, int maxProfile) {
        }

        public void onUserVideoStop2(long uid) {
        }

        public void onVideoDeviceStageChange2(int deviceStage) {
        }

        public void onWarning2(int code) {
        }

        public void onAudioDeviceChanged2(int deviceStage) {
        }

        public void onAudioDeviceStateChange2(int deviceType, int deviceState) {
        }

        public void onAudioEffectFinished2(int effectId) {
        }

        public void onAudioMixingStateChanged2(int reason) {
        }

        public void onAudioMixingTimestampUpdate2(long timestampMs) {
        }

        public void onCameraExposureChanged2(Rect areaInScreen) {
        }

        public void onCameraFocusChanged2(Rect areaInScreen) {
        }

        public void onConnectionStateChanged2(int state, int reason) {
        }

        public void onConnectionTypeChanged2(int newConnectionType) {
        }

        public void onDisconnect2(int reason) {
        }

        public void onError2(int error) {
        }

        public void onFirstAudioDataReceived2(long uid) {
        }

        public void onFirstAudioFrameDecoded2(long uid) {
        }

        public void onFirstVideoDataReceived2(long uid) {
        }

        public void onFirstVideoFrameDecoded2(long uid, int width, int height) {
        }

        public void onJoinChannel2(int result, long channelId, long elapsed) {
        }

        public void onLeaveChannel2(int result) {
        }

        public void onLiveStreamState2(String tId, String rtmpUrl, int liveState) {
        }

        public void onLocalAudioVolumeIndication2(int volume) {
        }

        public void onReJoinChannel2(int result, long channelId) {
        }

        public void onReconnectingStart2() {
        }

        public void onRemoteAudioVolumeIndication2(NERtcAudioVolumeInfo[] volumeArray, int totalVolume) {
        }

        public void onUserAudioMute2(long uid, boolean muted) {
        }

        public void onUserAudioStart2(long uid) {
        }

        public void onUserAudioStop2(long uid) {
        }

        public void onUserJoined2(long uid) {
        }

    }


    @Override
    public void onAudioDeviceChanged(int selectedDevice) {
        // Every forwarder below has this shape. If no listeners are registered, the event is
        // simply dropped.
        for (RtcListener listener : listeners) {
            listener.onAudioDeviceChanged2(selectedDevice);
        }
    }

    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {
        for (RtcListener listener : listeners) {
            listener.onAudioDeviceStateChange2(deviceType, deviceState);
        }
    }


    @Override
    public void onAudioEffectFinished(int effectId) {
        for (RtcListener listener : listeners) {
            listener.onAudioEffectFinished2(effectId);
        }
    }

    @Override
    public void onAudioMixingStateChanged(int reason) {
        for (RtcListener listener : listeners) {
            listener.onAudioMixingStateChanged2(reason);
        }
    }

    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {
        for (RtcListener listener : listeners) {
            listener.onAudioMixingTimestampUpdate2(timestampMs);
        }
    }

    @Override
    public void onCameraExposureChanged(Rect areaInScreen) {
        for (RtcListener listener : listeners) {
            listener.onCameraExposureChanged2(areaInScreen);
        }
    }

    @Override
    public void onCameraFocusChanged(Rect areaInScreen) {
        for (RtcListener listener : listeners) {
            listener.onCameraFocusChanged2(areaInScreen);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (RtcListener listener : listeners) {
            listener.onConnectionStateChanged2(state, reason);
        }
    }

    @Override
    public void onConnectionTypeChanged(int newConnectionType) {
        for (RtcListener listener : listeners) {
            listener.onConnectionTypeChanged2(newConnectionType);
        }
    }

    @Override
    public void onDisconnect(int reason) {
        for (RtcListener listener : listeners) {
            listener.onDisconnect2(reason);
        }
    }

    @Override
    public void onError(int error) {
        for (RtcListener listener : listeners) {
            listener.onError2(error);
        }
    }

    @Override
    public void onFirstAudioDataReceived(long uid) {
        for (RtcListener listener : listeners) {
            listener.onFirstAudioDataReceived2(uid);
        }
    }

    @Override
    public void onFirstAudioFrameDecoded(long uid) {
        for (RtcListener listener : listeners) {
            listener.onFirstAudioFrameDecoded2(uid);
        }
    }

    @Override
    public void onFirstVideoDataReceived(long uid) {
        for (RtcListener listener : listeners) {
            listener.onFirstVideoDataReceived2(uid);
        }
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int witdth, int height) {
        for (RtcListener listener : listeners) {
            listener.onFirstVideoFrameDecoded2(uid, witdth, height);
        }
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {
        // Only a zero result sets the flag. A nonzero result leaves it as it was, yet volume
        // indication is still enabled and listeners are still notified.
        if (result == 0) {
            RtcInitializer.initialized = true;
        }
        // Switches on the SDK's volume reports, which arrive through onLocalAudioVolumeIndication
        // and onRemoteAudioVolumeIndication.
        NERtcEx.getInstance().enableAudioVolumeIndication(true, 200);
        for (RtcListener listener : listeners) {
            listener.onJoinChannel2(result, channelId, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(int result) {
        // The flag is cleared and releaseNertc is called before any listener runs, whatever the
        // result value.
        RtcInitializer.initialized = false;
        RtcInitializer.releaseNertc();
        for (RtcListener listener : listeners) {
            listener.onLeaveChannel2(result);
        }
    }

    @Override
    public void onLiveStreamState(String tId, String rtmpUrl, int liveState) {
        for (RtcListener listener : listeners) {
            listener.onLiveStreamState2(tId, rtmpUrl, liveState);
        }
    }

    @Override
    public void onLocalAudioVolumeIndication(int volume) {
        Log.d("onVideoCallback", "mouseDistance:  onLocalAudioVolumeIndication:" + volume);
        // Each reading reaches FaceDataCollector before any listener sees it.
        FaceDataCollector.getInstance().updateAverageVolume(volume);
        for (RtcListener listener : listeners) {
            listener.onLocalAudioVolumeIndication2(volume);
        }
    }

    @Override
    public void onReJoinChannel(int result, long channelId) {
        for (RtcListener listener : listeners) {
            listener.onReJoinChannel2(result, channelId);
        }
    }

    @Override
    public void onReconnectingStart() {
        for (RtcListener listener : listeners) {
            listener.onReconnectingStart2();
        }
    }

    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume) {
        for (RtcListener listener : listeners) {
            listener.onRemoteAudioVolumeIndication2(volumeArray, totalVolume);
        }
    }

    @Override
    public void onUserAudioMute(long uid, boolean mute) {
        for (RtcListener listener : listeners) {
            listener.onUserAudioMute2(uid, mute);
        }
    }

    @Override
    public void onUserAudioStart(long uid) {
        for (RtcListener listener : listeners) {
            listener.onUserAudioStart2(uid);
        }
    }

    @Override
    public void onUserAudioStop(long uid) {
        for (RtcListener listener : listeners) {
            listener.onUserAudioStop2(uid);
        }
    }

    @Override
    public void onUserJoined(long uid) {
        for (RtcListener listener : listeners) {
            listener.onUserJoined2(uid);
        }
    }

    @Override
    public void onUserLeave(long uid, int reason) {
        for (RtcListener listener : listeners) {
            listener.onUserLeave2(uid, reason);
        }
    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {
        for (RtcListener listener : listeners) {
            listener.onUserVideoMute2(uid, muted);
        }
    }

    @Override
    public void onUserVideoProfileUpdate(long uid, int maxProfile) {
        for (RtcListener listener : listeners) {
            listener.onUserVideoProfileUpdate2(uid, maxProfile);
        }
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        for (RtcListener listener : listeners) {
            listener.onUserVideoStart2(uid, maxProfile);
        }
    }

    @Override
    public void onUserVideoStop(long uid) {
        for (RtcListener listener : listeners) {
            listener.onUserVideoStop2(uid);
        }
    }

    @Override
    public void onVideoDeviceStageChange(int deviceStage) {
        for (RtcListener listener : listeners) {
            listener.onVideoDeviceStageChange2(deviceStage);
        }

    }

    @Override
    public void onWarning(int code) {
        // As in every forwarder, nothing catches exceptions in the loop, so a listener that throws
        // stops delivery to the listeners after it.
        for (RtcListener listener : listeners) {
            listener.onWarning2(code);
        }
    }
}
