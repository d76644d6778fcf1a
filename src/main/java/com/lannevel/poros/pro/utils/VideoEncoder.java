/*
 * Wraps one encoder session. configure2 builds the codec and its input surface, the caller draws
 * frames onto getInputSurface, and drainEncoder pulls the encoded buffers and writes them as one
 * video track. The muxer is started here once the codec reports its output format. configure2 must
 * succeed before drainEncoder runs, and drainEncoder releases the codec, so each instance serves
 * one recording.
 */
package com.lannevel.poros.pro.utils;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder fed through an input surface, writing into a muxer. drainEncoder runs on the
 * recording thread until that thread is interrupted, then ends the stream and releases the codec;
 * the muxer is left for its owner to stop.
 */
public class VideoEncoder {

    private static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Each dequeue waits at most 10 ms, so an interrupt is noticed within about that time even
     * while no output arrives.
     */
    private static final long TIMEOUT_US = 10_000;

    private MediaCodec codec;
    private Surface inputSurface;
    private MediaMuxer muxer;
    private int trackIndex = -1;
    /**
     * Samples that arrive before the muxer has started are dropped, since the muxer takes samples
     * only after start.
     */
    private boolean muxerStarted;

    /** False when no encoder can take this format. */
    public boolean configure2(int width, int height, int bitRate, int frameRate, int iFrameIntervalSec, MediaMuxer muxer) {
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        // Surface input lets frames be drawn straight into the codec instead of being queued as
        // byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameIntervalSec);
        try {
            codec = MediaCodec.createEncoderByType(MIME_TYPE);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = codec.createInputSurface();
            codec.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Releases a codec that was created but failed to configure or start, so a failed
            // setup holds no encoder and leaves the muxer unset.
            if (codec != null) {
                codec.release();
                codec = null;
            }
            return false;
        }
        this.muxer = muxer;
        return true;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public void drainEncoder() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean endSignalled = false;
        try {
            while (true) {
                // The end is signalled only once; the loop keeps draining until the end-of-stream
                // buffer arrives, so frames already queued still reach the file.
                if (!endSignalled && Thread.currentThread().isInterrupted()) {
                    codec.signalEndOfInputStream();
                    endSignalled = true;
                }
                int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // The track is added and the muxer started here because the final output format is
                // known only at this point.
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    trackIndex = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                    muxerStarted = true;
                } else if (index >= 0) {
                    ByteBuffer data = codec.getOutputBuffer(index);
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    // Codec-config buffers are skipped because the format passed to addTrack
                    // already carries that data.
                    if (data != null && info.size > 0 && !config && muxerStarted) {
                        data.position(info.offset);
                        data.limit(info.offset + info.size);
                        muxer.writeSampleData(trackIndex, data, info);
                    }
                    // Each dequeued buffer is handed back to the codec, even one that was skipped.
                    codec.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            // These steps also run when a codec call throws, so the codec and the surface are
            // freed on every exit.
            codec.stop();
            codec.release();
            codec = null;
            inputSurface.release();
        }
    }
}
