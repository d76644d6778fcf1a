// Stand-in for NetEase NELivePlayer playerkit (not served): a player for one URL, with no decoder.
// start() opens the source on the main thread: a local file must exist, a network stream needs a
// connected network. An open source reports preparing, prepared and its first frames; a failed
// one is retried as the AutoRetryConfig says, then reported as an error. A network stream that
// plays breaks when the device loses its network, and is retried the same way.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.neliveplayer.playerkit.common.net.NetworkUtil;
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LivePlayer {
    private static final int ERROR_OPEN = -1;
    private static final List<String> STREAM_SCHEMES = Arrays.asList("http", "https", "rtmp", "rtsp");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String url;
    private final VideoOptions options;
    private final List<LivePlayerObserver> observers = new ArrayList<>();
    private final List<NELivePlayer.OnCurrentSyncContentListener> syncListeners = new ArrayList<>();
    private AdvanceTextureView renderView;
    private VideoScaleMode scaleMode;
    private AutoRetryConfig retryConfig;
    private boolean started;
    private boolean paused;
    private boolean mute;
    private float volume = 1f;
    private boolean playing;
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (playing && !sourceOpens()) {
                playing = false;
                retryOrFail(0);
            }
        }
    };

    LivePlayer(Context context, String url, VideoOptions options) {
        this.context = context;
        this.url = url;
        this.options = options;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        observers.remove(observer);
        if (register && observer != null) {
            observers.add(observer);
        }
    }

    public void registerPlayerCurrentSyncContentListener(NELivePlayer.OnCurrentSyncContentListener listener, boolean register) {
        syncListeners.remove(listener);
        if (register && listener != null) {
            syncListeners.add(listener);
        }
    }

    public void setupRenderView(AdvanceTextureView view, VideoScaleMode mode) {
        renderView = view;
        scaleMode = mode;
    }

    public void setAutoRetryConfig(AutoRetryConfig config) {
        retryConfig = config;
    }

    /**
     * In this stub only the flag is stored and nothing reads it, whereas the playerkit mutes or
     * unmutes the player's audio.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * The volume is stored but applied to nothing here, unlike the playerkit, which sets the
     * player's output volume.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        if (context != null) {
            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        open(0, 0);
    }

    public void stop() {
        if (started && context != null) {
            context.unregisterReceiver(networkReceiver);
        }
        started = false;
        playing = false;
        main.removeCallbacksAndMessages(null);
    }

    /** The URL this player plays. */
    public String url() {
        return url;
    }

    /** The source is open and its frames come. */
    public boolean isPlaying() {
        return playing;
    }

    public void onActivityStop(boolean stop) {
        if (!options.isPlayLongTimeBackground) {
            paused = true;
        }
    }

    public void onActivityResume(boolean resume) {
        paused = false;
    }

    private void open(int attempt, long delay) {
        main.postDelayed(() -> {
            send(LivePlayerObserver::onPreparing);
            send(o -> o.onStateChanged(new StateInfo()));
            if (!sourceOpens()) {
                retryOrFail(attempt);
                return;
            }
            playing = true;
            send(o -> o.onPrepared(new MediaInfo()));
            send(o -> o.onStateChanged(new StateInfo()));
            if (renderView != null) {
                send(LivePlayerObserver::onFirstVideoRendered);
            }
            send(LivePlayerObserver::onFirstAudioRendered);
        }, delay);
    }

    private boolean sourceOpens() {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new File(scheme == null ? url : uri.getPath()).isFile();
        }
        return STREAM_SCHEMES.contains(scheme) && context != null && NetworkUtil.isNetAvailable(context);
    }

    private void retryOrFail(int attempt) {
        AutoRetryConfig retry = retryConfig;
        if (retry != null && attempt < retry.count) {
            long delay = retry.delayArray != null && attempt < retry.delayArray.length
                    ? retry.delayArray[attempt] : retry.delayDefault;
            if (retry.retryListener != null) {
                retry.retryListener.onRetry(ERROR_OPEN, 0);
            }
            open(attempt + 1, delay);
            return;
        }
        send(o -> o.onError(ERROR_OPEN, 0));
        send(o -> o.onStateChanged(new StateInfo()));
        stop();
    }

    private void send(Event event) {
        if (!started) {
            return;
        }
        for (LivePlayerObserver observer : new ArrayList<>(observers)) {
            event.send(observer);
        }
    }

    private interface Event {
        void send(LivePlayerObserver observer);
    }
}
