package com.netease.nim.uikit.common.media.audioplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one Playable at a time and reports to a single listener: ready when playback starts,
 * the position every half second, and the end (also on stop and on errors).
 */
public abstract class BaseAudioControl<T extends Playable> {

    public interface AudioControlListener {

        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        /**
         * curPosition in milliseconds.
         */
        void updatePlayingProgress(Playable playable, long curPosition);
    }

    private static final long PROGRESS_INTERVAL = 500;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected AudioControlListener audioControlListener;
    protected T currentPlayable;
    private MediaPlayer player;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && currentPlayable != null) {
                if (audioControlListener != null) {
                    audioControlListener.updatePlayingProgress(currentPlayable, player.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void changeAudioControlListener(AudioControlListener listener) {
        audioControlListener = listener;
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public T getPlayingAudio() {
        return currentPlayable;
    }

    public boolean isPlayingAudio() {
        return player != null;
    }

    /**
     * Starts the audio after delayMillis, stopping whatever plays now first.
     */
    protected void startPlay(final T playable, AudioControlListener listener, long delayMillis) {
        stopAudio();
        currentPlayable = playable;
        audioControlListener = listener;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentPlayable == playable) {
                    play(playable);
                }
            }
        }, delayMillis);
    }

    private void play(final T playable) {
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                if (player == mp) {
                    AudioControlListener listener = audioControlListener;
                    T next = nextToPlay(playable);
                    finish(playable);
                    if (next != null) {
                        startPlay(next, listener, 0);
                    }
                }
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer m, int what, int extra) {
                if (player == mp) {
                    finish(playable);
                }
                return true;
            }
        });
        try {
            mp.setDataSource(playable.getPath());
            mp.prepare();
            mp.start();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            finish(playable);
            return;
        }
        if (audioControlListener != null) {
            audioControlListener.onAudioControllerReady(playable);
        }
        handler.postDelayed(progressTask, PROGRESS_INTERVAL);
    }

    private void finish(T playable) {
        handler.removeCallbacks(progressTask);
        releasePlayer();
        AudioControlListener listener = audioControlListener;
        if (currentPlayable == playable) {
            currentPlayable = null;
        }
        if (listener != null) {
            listener.onEndPlay(playable);
        }
    }

    private void releasePlayer() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
    }

    /**
     * Stops playing; the listener gets onEndPlay for the audio that was playing.
     */
    public void stopAudio() {
        handler.removeCallbacksAndMessages(null);
        T playing = currentPlayable;
        if (playing != null) {
            finish(playing);
        } else {
            releasePlayer();
        }
    }

    /**
     * The audio to play after this one played to its end, or null to stop there. Asked before the
     * listener hears of the end.
     */
    protected T nextToPlay(T finished) {
        return null;
    }
}
