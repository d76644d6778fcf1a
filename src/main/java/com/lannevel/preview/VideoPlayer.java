/*
 * Drives one MediaPlayer at a time for preview pages. The calls go init, setDataSource, optionally
 * setSurfaceView, then prepare; when the asynchronous prepare completes, the prepared flag is set
 * and onStart tells the caller that start will now play. While playing, progressTask reports the
 * fraction played every 500 ms on the main thread until pause, completion, error or release
 * removes it. The surface callback gives the display to the current player, and release or a new
 * init drops player and callback together.
 */
package com.lannevel.preview;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * One MediaPlayer behind the preview's video pages. The listener hears when the video is prepared
 * (onStart), paused, ends, shows its first frame (onHideCover) and how far it has played.
 */
public class VideoPlayer {

    public interface PlayerStateListener {
        /**
         * Called only after a pause that actually stopped playback.
         */
        void onPause();

        /** The video is prepared and can start. */
        void onStart();

        /** Played part, 0 to 1. */
        void onProgress(float percent);

        /**
         * Called after progress reports have been stopped.
         */
        void onCompletion();

        /**
         * Called when the first video frame is rendered.
         */
        void onHideCover();

        /**
         * Called at each prepare and on a playback error.
         */
        void onShowCover();
    }

    private static final long PROGRESS_INTERVAL_MS = 500;

    /**
     * Main-looper handler, so progress reports reach the listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayerStateListener listener;
    private SurfaceHolder.Callback surfaceCallback;
    private SurfaceHolder surfaceHolder;
    /**
     * Set by the prepared callback and cleared by prepare, error and release; start and pause do
     * nothing while it is false.
     */
    private boolean prepared;
    /**
     * Lets prepare skip prepareAsync when no data source took effect after init, a call
     * MediaPlayer would reject with IllegalStateException.
     */
    private boolean dataSourceSet;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself only while playing; at 15000 ms of 60000 it reports 0.25, and an
            // unknown duration skips the report but keeps polling.
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                int duration = mediaPlayer.getDuration();
                if (listener != null && duration > 0) {
                    listener.onProgress(mediaPlayer.getCurrentPosition() / (float) duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /** Starts over with a new MediaPlayer, releasing the previous one. */
    public void init() {
        release();
        mediaPlayer = new MediaPlayer();
        dataSourceSet = false;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onStart();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && listener != null) {
                listener.onHideCover();
            }
            return false;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            if (listener != null) {
                listener.onCompletion();
            }
        });
        // Returning true marks the error handled, so MediaPlayer does not go on to call the
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            handler.removeCallbacks(progressTask);
            if (listener != null) {
                listener.onShowCover();
            }
            return true;
        });
    }

    public void setDataSource(String path) {
        try {
            mediaPlayer.setDataSource(path);
            dataSourceSet = true;
        } catch (IOException e) {
            // On an IOException dataSourceSet stays false, so a later prepare shows the cover and
            // stops.
            e.printStackTrace();
        }
    }

    public void setOnStateChangeListener(PlayerStateListener listener) {
        this.listener = listener;
    }

    /** Prepares in the background; the cover shows until the first frame. */
    public void prepare() {
        // The cover is shown even when there is nothing to prepare.
        prepared = false;
        if (listener != null) {
            listener.onShowCover();
        }
        if (!dataSourceSet) {
            return;
        }
        mediaPlayer.prepareAsync();
    }

    /** The video draws on the view's surface as soon as that surface exists. */
    public void setSurfaceView(SurfaceView surfaceView) {
        // Removes the previous view's callback so its surface can no longer set the display.
        detachSurface();
        surfaceHolder = surfaceView.getHolder();
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        };
        surfaceHolder.addCallback(surfaceCallback);
        // A surface that already exists gets no surfaceCreated for a newly added callback, so the
        // display is set here directly.
        if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    /** Does nothing before the video is prepared. */
    public void start() {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        mediaPlayer.start();
        // Removing before posting keeps a single progress loop across repeated start calls.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        if (mediaPlayer == null || !prepared || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        handler.removeCallbacks(progressTask);
        if (listener != null) {
            listener.onPause();
        }
    }

    public void release() {
        // Can be called repeatedly: each step checks for null or removes what may not be there.
        handler.removeCallbacks(progressTask);
        detachSurface();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void detachSurface() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
            surfaceCallback = null;
        }
    }
}
