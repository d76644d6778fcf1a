// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/** Records the microphone into the app's cache through MediaRecorder; callbacks on the main thread. */
public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxSeconds;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = this::onMaxTime;
    private MediaRecorder recorder;
    private File file;
    private long startedAt;

    public AudioRecorder(Context context, RecordType recordType, int maxSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = new File(context.getCacheDir(), "audio");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + recordType.fileSuffix);
        recorder = new MediaRecorder();
        try {
            // The take's file exists from the start, as a device's recorder leaves it.
            file.createNewFile();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AMR) {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release(true);
            if (callback != null) {
                callback.onRecordFail();
            }
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.onRecordReady();
            callback.onRecordStart(file, recordType);
        }
        if (maxSeconds > 0) {
            handler.postDelayed(maxTimeReached, maxSeconds * 1000L);
        }
    }

    private void onMaxTime() {
        if (recorder != null && callback != null) {
            callback.onRecordReachedMaxTime(maxSeconds);
        }
    }

    /** cancel drops the file. */
    public void completeRecord(boolean cancel) {
        handleEndRecord(!cancel, 0);
    }

    public void handleEndRecord(boolean isSuccess, int maxTime) {
        if (recorder == null) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startedAt;
        File recorded = file;
        boolean stopped = release(!isSuccess);
        if (callback == null) {
            return;
        }
        if (!isSuccess) {
            callback.onRecordCancel();
        } else if (stopped) {
            callback.onRecordSuccess(recorded, length, recordType);
        } else {
            callback.onRecordFail();
        }
    }

    public void destroyAudioRecorder() {
        if (recorder != null) {
            release(true);
        }
    }

    /** Stops and frees the recorder; false when it held no usable recording. */
    private boolean release(boolean deleteFile) {
        handler.removeCallbacks(maxTimeReached);
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        recorder.release();
        recorder = null;
        if (deleteFile || !stopped) {
            file.delete();
        }
        return stopped;
    }
}
