/*
 * Records the screen to an MP4 file on its own thread. run creates a VideoEncoder and a MediaMuxer
 * for outputPath. If configure2 accepts the settings, it points a virtual display of the
 * projection at the encoder's input surface and calls drainEncoder. When that returns or anything
 * throws, release tears down the display, stops the projection and finalises the muxer.
 */
package com.lannevel.poros.pro.utils;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;

public class ScreenRecorder extends Thread {

    /**
     * This initial value is always replaced in the constructor.
     */
    private int bitRate = 6 * 1000 * 1000;
    private int frameRate = 60;
    private int width = 720;
    private int height = 1080;
    private int dpi = 0;
    private MediaProjection mediaProjection = null;
    private String outputPath = "";

    private VirtualDisplay virtualDisplay = null;
    private MediaMuxer muxer = null;
    private VideoEncoder encoder = null;

    public ScreenRecorder(int width, int height, int dpi, MediaProjection mediaProjection, String dstPath) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.outputPath = dstPath;
        this.mediaProjection = mediaProjection;
        // Bit rate is pixels times frame rate, capped at 2,000,000. At 720x1080 and 60 fps the
        // product is 46,656,000, so the cap applies.
        this.bitRate = Math.min(width * height * this.frameRate, 2000000);
    }

    /**
     * Frees resources in order: the virtual display first, so it stops feeding the encoder
     * surface, then the projection, then the muxer. Each field is nulled, so a second call does
     * nothing.
     */
    public void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }

        // stop() can throw, for example if the muxer was never started; the exception is caught
        // and the muxer is released and nulled either way.
        try {
            if( muxer != null) {
                muxer.stop();
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }finally{
            if (muxer != null) {
                muxer.release();
            }
            muxer = null;
        }
    }

    @Override
    public void run() {
        super.run();

        try{
            encoder = new VideoEncoder();
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

            // If configure2 returns false, no display is created and run goes straight to release.
            if(encoder.configure2(width, height, bitRate, frameRate, 10, muxer)) {

                // Frames drawn on the virtual display go to the encoder's input surface. The null
                // callback and handler mean no display events are delivered.
                virtualDisplay = mediaProjection.createVirtualDisplay(
                    "V", width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    encoder.getInputSurface(), null, null
                );

                // Recording lasts as long as drainEncoder runs on this thread; its return leads to
                // release in the finally block.
                encoder.drainEncoder();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            this.release();
        }
    }
}
