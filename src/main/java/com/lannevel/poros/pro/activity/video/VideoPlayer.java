/*
 * Expected order: setTextureView at any time, then setDataSource and prepare, then start after the
 * listener hears onPrepared. start and pause return at once until preparation has finished. While
 * playing, a main-thread handler re-posts a progress tick every half second; pause, completion,
 * reset and release cancel it. The Surface lives in its own field, so a player that initPlayer
 * builds after release is attached to the surface that already exists. reset returns the same
 * player to idle for a new source, while release frees it and the next setDataSource builds a new
 * one.
 */
package com.lannevel.poros.pro.activity.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays one video URL at a time with the platform MediaPlayer onto a TextureView, and reports its
 * states and progress to one listener.
 */
public class VideoPlayer {
    /**
     * Gap between progress reports; a 60-second video playing through gets about 120 of them.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    private MediaPlayer mediaPlayer;
    private OnStateChangeListener onStateChangeListener;
    private Surface surface;
    /**
     * Set only by the prepared callback and cleared by reset and release; it gates start, pause,
     * getDuration and the tick, because those calls are invalid before the player is prepared.
     */
    private boolean prepared;
    /**
     * Bound to the main looper, so the tick and the listener's onProgress run on the UI thread
     * whichever thread calls start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // The tick posts itself again only while all three checks hold, so the loop ends on
            // its own once the player is gone, unprepared or stopped.
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                int duration = mediaPlayer.getDuration();
                // A non-positive duration skips the report but keeps the loop going; otherwise
                // 15000 ms played of 60000 reports 0.25.
                if (duration > 0 && onStateChangeListener != null) {
                    onStateChangeListener.onProgress(mediaPlayer.getCurrentPosition() / (float) duration);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public VideoPlayer() {
        initPlayer();
    }

    public void initPlayer() {
        // Does nothing while a player exists, so setDataSource can call it every time; a new
        // player is built only after release has set the field to null.
        if (mediaPlayer != null) return;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onStateChangeListener != null) onStateChangeListener.onPrepared();
        });
        // Only the first-frame event is passed on; returning false leaves the info unhandled.
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onStateChangeListener != null) {
                onStateChangeListener.onRenderStart();
            }
            return false;
        });
        // prepared stays true here, so a later start plays the clip again from its beginning.
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTick);
            if (onStateChangeListener != null) onStateChangeListener.onComplete();
        });
        // Attaches a surface that was created before this player existed.
        if (surface != null) mediaPlayer.setSurface(surface);
    }

    public void setTextureView(TextureView textureView) {
        // The availability callback does not fire for a texture that is already available, so it
        // is attached right away; the listener below replaces any earlier listener on that view.
        if (textureView.isAvailable()) {
            attachSurface(textureView.getSurfaceTexture());
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                attachSurface(texture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player lets go of the surface before the surface is released; returning true
                // lets the TextureView free its SurfaceTexture.
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    private void attachSurface(SurfaceTexture texture) {
        // The old Surface wrapper is released before the new texture is wrapped, so switching
        // views keeps only one Surface.
        if (surface != null) surface.release();
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public OnStateChangeListener getOnStateChangeListener() {
        return onStateChangeListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public void setDataSource(String url) {
        initPlayer();
        try {
            // A second URL needs reset first: a player that is not idle throws
            // IllegalStateException here. Like an IOException, it is only printed, and onPrepared
            // then never arrives.
            mediaPlayer.setDataSource(url);
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setVideoUrl(String url) {
        setDataSource(url);
    }

    public void prepare() {
        try {
            // Returns at once; start has an effect only after the prepared callback has set the
            // flag.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.start();
        if (onStateChangeListener != null) onStateChangeListener.onStart();
        // Removing before posting keeps a single tick chain even if start is called while already
        // playing.
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void resume() {
        start();
    }

    public void pause() {
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.pause();
        handler.removeCallbacks(progressTick);
        if (onStateChangeListener != null) onStateChangeListener.onPause();
    }

    /** Back to idle for a new data source; the listener hears onStopped. */
    public void reset() {
        handler.removeCallbacks(progressTick);
        prepared = false;
        // The player object is kept, so the next setDataSource reuses it, because initPlayer
        // returns early.
        if (mediaPlayer != null) mediaPlayer.reset();
        if (onStateChangeListener != null) onStateChangeListener.onStopped();
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // With the field null, start, pause and getDuration return early until setDataSource
            // builds a new player.
            mediaPlayer = null;
        }
    }

    /** In milliseconds; 0 until prepared. */
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    /**
     * Every callback has an empty default, so a listener overrides only what it needs; onProgress
     * gets position divided by duration.
     */
    public interface OnStateChangeListener {
        default void onPrepared() {
        }

        default void onStart() {
        }

        default void onRenderStart() {
        }

        default void onProgress(float progress) {
        }

        default void onPause() {
        }

        default void onStopped() {
        }

        default void onComplete() {
        }

        default void onSpeedChanged(float speed) {
        }
    }
}
