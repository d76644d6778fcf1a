/*
 * Plays one remote audio URL through a MediaPlayer boosted by a LoudnessEnhancer, and swaps an
 * ImageView's frame animation back to a static image when playback stops. The constructor builds
 * the player through initPlayer. Its listeners start playback once asynchronous preparation
 * finishes, and they send errors and completion to stopAnimation. play resets the player when
 * needed and hands off to startPlayback, which sets the source, prepares asynchronously and binds
 * a fresh enhancer to the player's audio session. release frees both native objects.
 */
package com.lannevel.poros.pro.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import com.lannevel.poros.pro.R;

public class AnimatedAudioPlayer {
    /**
     * Created by initPlayer and reused across play calls; every public method here expects it to
     * be non-null.
     */
    private MediaPlayer player;
    private LoudnessEnhancer loudnessEnhancer;
    /**
     * Set once onPrepared has started playback; play uses it to decide whether a reset is needed.
     */
    private boolean prepared;
    private String sourceUrl;
    private PlaybackListener listener;
    private Timer timer;
    private TimerTask timerTask;
    private int remainingCount;
    private ImageView animationView;
    private boolean loopEnabled = false;
    private boolean alternateStyle = false;

    public AnimatedAudioPlayer() {
        // Each message decrements remainingCount under the instance lock. It reports onTick while
        // the count stays at zero or above and onFinished once it drops below zero. For example, a
        // count of 1 gives onTick(0) and then onFinished.
        new Handler() {
            @Override
            public void handleMessage(Message message) {
                synchronized (AnimatedAudioPlayer.this) {
                    AnimatedAudioPlayer.this.remainingCount = -1 + AnimatedAudioPlayer.this.remainingCount;
                    if (AnimatedAudioPlayer.this.remainingCount >= 0) {
                        if (AnimatedAudioPlayer.this.listener != null)
                            AnimatedAudioPlayer.this.listener.onTick(AnimatedAudioPlayer.this.remainingCount);
                    } else if (AnimatedAudioPlayer.this.listener != null) {
                        AnimatedAudioPlayer.this.listener.onFinished();
                    }
                    return;
                }
            }
        };
        initPlayer();
    }

    private void cancelTimers() {
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void initPlayer() {
        try {
            this.player = new MediaPlayer();
            this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
        }
        if (this.player != null)
            this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // prepareAsync returns at once, so playback can only begin here, after
                    // preparation completes.
                    AnimatedAudioPlayer.this.player.start();
                    AnimatedAudioPlayer.this.prepared = true;
                }
            });
        this.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int j) {
                // reset returns the player to the idle state so a later setDataSource can succeed.
                // Returning false makes MediaPlayer also call the completion listener, which stops
                // the animation.
                AnimatedAudioPlayer.this.player.reset();
                return false;
            }
        });
        this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                AnimatedAudioPlayer.this.stopAnimation();
            }
        });
    }

    public void play(String url) {
        // setDataSource needs an idle player, so reset on the first call, after any finished
        // preparation and whenever nothing is playing (a preparation may still be pending).
        if (TextUtils.isEmpty(this.sourceUrl) || this.prepared || !this.player.isPlaying())
            this.player.reset();
        startPlayback(url);
    }

    public void startPlayback(String url) {
        // Does nothing while audio is playing or when the URL is null or empty, so the current
        // sound is never replaced mid-playback.
        if (!this.player.isPlaying() && !TextUtils.isEmpty(url)) {
            this.sourceUrl = url;
            try {
                this.player.setDataSource(url);
                this.player.prepareAsync();
                // Each preparation gets a new enhancer on the player's current session, and the
                // previous one is released first so it does not leak.
                if (this.loudnessEnhancer != null)
                    this.loudnessEnhancer.release();
                this.loudnessEnhancer = new LoudnessEnhancer(this.player.getAudioSessionId());
                // LoudnessEnhancer takes its gain in millibels, so 1500 is a 15 dB boost.
                this.loudnessEnhancer.setTargetGain(1500);
                this.loudnessEnhancer.setEnabled(true);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
            }
        }
    }

    /** Frees the player and its enhancer; the owner calls this once, when it is destroyed. */
    public void release() {
        if (this.loudnessEnhancer != null)
            this.loudnessEnhancer.release();
        this.player.release();
    }

    public void stopAnimation() {
        // Returns early unless the view's background is a running frame animation, so it is
        // harmless when no animation is attached.
        if ((this.animationView == null) || (!(this.animationView.getBackground() instanceof AnimationDrawable)))
            return;
        AnimationDrawable animationDrawable = (AnimationDrawable) this.animationView.getBackground();
        animationDrawable.stop();
        // Chooses the resting image: one of two images when looping is enabled (picked by
        // alternateStyle), otherwise a third one.
        if (this.loopEnabled) {
            int i;
            if (this.alternateStyle)
                i = R.mipmap.animated_audio_player_0005;
            else
                i = R.mipmap.animated_audio_player_001f;
            this.animationView.setBackgroundResource(i);
        } else {
            this.animationView.setBackgroundResource(R.mipmap.animation_view_mi_028f);
        }
        this.animationView.clearAnimation();
        // Also stops any countdown timers, so a finished sound leaves no timer running.
        cancelTimers();
    }

    /**
     * Callbacks for the countdown: onTick receives the remaining count, and onFinished fires after
     * it drops below zero.
     */
    public interface PlaybackListener {
        void onFinished();

        void onTick(int count);
    }
}
