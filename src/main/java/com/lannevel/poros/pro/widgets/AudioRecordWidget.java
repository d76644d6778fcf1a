/*
 * Drives a press-and-hold voice recorder inside a host layout: pressing the record button starts a
 * NIM AudioRecorder, and lifting the finger either completes the recording (held over 5 s) or
 * cancels it. The touch handler, the recorder callbacks and a once-a-second Timer share the
 * recording and started flags. Those flags let a press that ends before the recorder reports its
 * start still be cancelled. A finished file and the timer-counted seconds go to the
 * RecordListener, which also receives the discard and confirm clicks. The host must call release()
 * when done, to stop the timer and destroy the recorder.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.activity.dynamic.SendDynamicActivity;
import com.lannevel.poros.pro.utils.SoftKeyboardUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import com.lannevel.poros.pro.R;

public class AudioRecordWidget implements View.OnClickListener {

    ImageView toggleIcon, discardIcon, confirmIcon, recordButton, spinnerIcon;

    LinearLayout panel;
    private Activity activity;
    TextView recordingText, hintText, tipBubble;

    private RecordListener listener;

    /**
     * Seconds counted by the current timer run; stopTimer resets it to 0.
     */
    private int elapsedSeconds = 0;
    /**
     * Cap passed to each new AudioRecorder and checked on every timer tick. A new recorder is
     * built on every press, so a change takes effect at the next press.
     */
    public int maxSeconds = 60;

    //  ① 当前状态 是否在录制
    //  ② 是否已开始录制，处于可以Complete
    protected AudioRecorder recorder;
    private View rootView;
    /**
     * True from finger down until finger up or the recorder's max-time report. onRecordStart reads
     * it to tell whether the recorder started after the finger was already lifted.
     */
    private boolean recording = false;
    /**
     * Set once the recorder reports its start. cancelRecord returns at once while it is false, and
     * onRecordFail shows its toast only when it is true.
     */
    private boolean started = false;  //默认尚未开始录制
    private File recordFile;
    /**
     * Last second count shown by the timer. This value, not the recorder's audioLength, is what
     * the listener receives.
     */
    private int recordDuration = 0;
    private Timer timer;
    private TimerTask timerTask;
    private int recordedSeconds;
    /**
     * Wall-clock times of finger down and up; their difference decides between keeping and
     * cancelling the recording.
     */
    private long pressStartTime, pressEndTime;

    public AudioRecordWidget(Activity activity, View layoutId, RecordListener listener) {
        this.rootView = layoutId;
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    private IAudioRecordCallback recordCallback = new IAudioRecordCallback() {
        @Override
        public void onRecordReady() {

        }

        // Recorder start arrives asynchronously. If the finger was lifted first, recording is
        // false, no recording UI is shown and the recording is cancelled here.
        @Override
        public void onRecordStart(File audioFile, RecordType recordType) {
            //已经开始录制
            started = true;
            if (!recording) {
                started = false;
                AudioRecorder ar = recorder;
                if (ar != null) {
                    ar.completeRecord(true);
                }
                return;
            }
            showRecordingState();
        }

        @Override
        public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
            // 录制完成
            recordFile = audioFile;
            // The recording UI and timer are cleared before the file is handed over. For example,
            // a stop just after the 12 s tick passes 12 as the duration, whatever audioLength
            // says.
            resetUi();
            if (recordFile != null && listener != null) {
                listener.onRecordFinished(recordFile, recordDuration);
            }
        }

        @Override
        public void onRecordFail() {
            //录制失败
            if (started) {
                ToastHelper.showToast(activity, activity.getString(R.string.audio_record_widget_text_0309));
            }
        }

        @Override
        public void onRecordCancel() {
            //取消录制

        }

        @Override
        public void onRecordReachedMaxTime(int i) {
            //录制结束
            recording = false;
            // Clearing recording first means a late onRecordStart cannot show the recording UI;
            // the recorder is then told to end with the reported value.
            AudioRecorder ar = recorder;
            if (ar != null) {
                ar.handleEndRecord(true, i);
            }
        }
    };


    //开启录制
    private void startRecord() {
        // The permission request is sent without waiting for the user's answer, and the recorder
        // is created and started right after. Each press builds a fresh recorder with the UI kit's
        // configured record type and the current maxSeconds.
        checkPermissions();
        UIKitOptions options = NimUIKitImpl.getOptions();
        recorder = new AudioRecorder(activity, options.audioRecordType, maxSeconds, recordCallback);
        if (recorder != null) {
            recorder.startRecord();
        }
    }

    private void initViews() {
        toggleIcon = rootView.findViewById(R.id.iv_input_record);
        discardIcon = rootView.findViewById(R.id.iv_input_photo);
        confirmIcon = rootView.findViewById(R.id.iv_input_camera);
        panel = rootView.findViewById(R.id.panel);
        recordingText = rootView.findViewById(R.id.recording_text);
        hintText = rootView.findViewById(R.id.hint_text);
        FrameLayout micControlLayout = rootView.findViewById(R.id.mic_control_layout);
        recordButton = rootView.findViewById(R.id.record_button);
        spinnerIcon = rootView.findViewById(R.id.spinner_icon);
        tipBubble = rootView.findViewById(R.id.tip_bubble);

        hintText.setText(Html.fromHtml("长按录音 最长<font color='#10BCFF'>60s</font>哟"));

        // The first-time tip bubble keeps showing until a click on the record button saves this
        // flag as false.
        if (SpUtils.getBoolean2("leader_file_user_account_data", "key_enter_dynamic_audio_first", true)) {
            tipBubble.setVisibility(View.VISIBLE);
        }
        recordButton.setOnClickListener(this);
        // onTouch returns false for every event, so the button still handles the touch itself and
        // its click listener fires; that is where the tip flag is saved.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                tipBubble.setVisibility(View.GONE);
                // The host must be SendDynamicActivity or this cast throws. While it already holds
                // an audio file, every touch only shows a toast and no recording starts.
                if (((SendDynamicActivity) activity).getAudioFile() != null) {
                    ToastHelper.showToast(activity, "重新录制，需先删除原来录音");
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: //按下
                        pressStartTime = System.currentTimeMillis();
                        recording = true;
                        startRecord();
                        LogUtils.logWithTag("zzz", "长按");
                        return false;

                    case MotionEvent.ACTION_UP://放开
                    case MotionEvent.ACTION_CANCEL:
                        pressEndTime = System.currentTimeMillis();
                        // 5s 以下就算取消录制
                        if ((pressEndTime - pressStartTime) > 5000) {
                            recording = false;
                            stopRecord(false);
                        } else {
                            recording = false;
                            cancelRecord();
                            ToastHelper.showToast(activity, "录音时间低于5s");
                        }
                        return false;

                    default:
                        return false;
                }
            }
        });

        toggleIcon.setOnClickListener(this);
        discardIcon.setOnClickListener(this);
        confirmIcon.setOnClickListener(this);
    }

    /**
     * Completes the recorder with the given flag, clears the recording UI and timer, then flips
     * the panel. The only caller passes false, for a hold that is kept; every cancel path here
     * passes true instead.
     */
    private void stopRecord(boolean flag) {
        started = false;
        AudioRecorder ar = recorder;
        if (ar != null) {
            ar.completeRecord(flag);
        }
        resetUi();
        togglePanel();
    }

    /**
     * Runs only from onRecordStart, so the spinner and counter appear once the recorder has
     * actually started.
     */
    private void showRecordingState() {
        startRotateAnimation();
        recordingText.setVisibility(View.VISIBLE);
        hintText.setVisibility(View.GONE);
        startTimer();
    }

    private void stopTimer() {
        elapsedSeconds = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * The null check stops a second timer from stacking on a running one. The first tick fires at
     * once, so the label reads 1s at the start, and each tick posts to the main thread before it
     * touches views. With maxSeconds at 60, tick 61 stops the timer and leaves recordDuration at
     * 60.
     */
    private void startTimer() {
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            elapsedSeconds++;
                            if (elapsedSeconds <= maxSeconds) {
                                recordedSeconds = elapsedSeconds;
                                recordDuration = elapsedSeconds;
                                recordingText.setText(elapsedSeconds + "s");
                            } else {
                                stopTimer();
                            }
                        }
                    });
                }
            };

            timer.schedule(timerTask, 0, 1000);
        }
    }

    private void resetUi() {
        recordingText.setVisibility(View.GONE);
        spinnerIcon.setVisibility(View.GONE);
        spinnerIcon.clearAnimation();
        hintText.setVisibility(View.VISIBLE);
        stopTimer();
    }

    /**
     * If the recorder has not reported its start yet, there is nothing to cancel here;
     * onRecordStart handles that case when it sees recording is false.
     */
    private void cancelRecord() {
        if (!started) {
            return;
        }

        recordingText.setVisibility(View.GONE);
        spinnerIcon.setVisibility(View.GONE);
        spinnerIcon.clearAnimation();
        hintText.setVisibility(View.VISIBLE);
        AudioRecorder ar = recorder;
        if (ar != null) {
            ar.completeRecord(true);
        }

        stopTimer();
    }

    private void checkPermissions() {
        // NERtc returns the permissions still denied, and they are copied into an array for
        // MPermission's request.
        List<String> deniedPermissions = NERtc.checkPermission(activity);
        if (!deniedPermissions.isEmpty()) {
            String[] permissions = new String[deniedPermissions.size()];
            for (int i = 0; i < deniedPermissions.size(); i++) {
                permissions[i] = deniedPermissions.get(i);
            }
            MPermission.with(activity).permissions(permissions).request();
        }
    }

    /**
     * Clears the listener first, so discard, confirm and finished-recording events stop reaching
     * the host, then tears down the recorder and timer.
     */
    public void release() {
        listener = null;

        AudioRecorder ar = recorder;
        if (ar != null) {
            recordCallback = null;
            ar.destroyAudioRecorder();
        }
        stopTimer();
        recordFile = null;
    }

    /**
     * Spins the icon one full turn per second around its centre, repeating until resetUi or
     * cancelRecord clears the animation.
     */
    public void startRotateAnimation() {
        spinnerIcon.setVisibility(View.VISIBLE);
        RotateAnimation animation = new RotateAnimation(
                0, // fromDegrees
                360, // toDegrees
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        spinnerIcon.startAnimation(animation);
    }

    public void togglePanel() {
        int visibility = panel.getVisibility();
        // The icon is chosen from the visibility just set, so it always matches the panel's new
        // state.
        panel.setVisibility(visibility == View.VISIBLE ? View.GONE :
                View.VISIBLE);
        toggleIcon.setImageResource(panel.getVisibility() == View.VISIBLE
                ? R.mipmap.audio_record_widget_021a : R.mipmap.audio_record_widget_0219);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_input_record:
                SoftKeyboardUtils.hide(activity);
                togglePanel();
                break;
            case R.id.iv_input_photo:
                if (listener != null) {
                    listener.onDiscard();
                }
                break;
            case R.id.iv_input_camera:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.record_button:
                // A click here hides the tip bubble and saves the first-time flag as false, so the
                // bubble is not shown again.
                tipBubble.setVisibility(View.GONE);
                SpUtils.putBoolean("leader_file_user_account_data", "key_enter_dynamic_audio_first", false);
                break;
            default:
                break;
        }
    }

    public void hidePanel() {
        panel.setVisibility(View.GONE);
        toggleIcon.setImageResource(R.mipmap.audio_record_widget_0219);
    }

    public interface RecordListener {

        void onDiscard();

        void onConfirm();

        void onRecordFinished(File recordFile, int recordDuration);
    }
}
