/*
 * Shows a local camera preview through the NERtc engine, can pass each video frame through a
 * FURenderer beauty processor, records the screen to a file and uploads that file while showing
 * progress. setupViews starts a one-second timer for the recording label. After a 200 ms delay it
 * attaches the video callback, builds the processor and checks permissions, and a grant starts the
 * preview. Clicks toggle frame processing and step the recording button through start, stop and
 * upload, and onActivityResult starts the ScreenRecorder once capture is approved. onDestroy posts
 * the processor teardown to the video thread, then stops preview, detaches the callback, stops
 * recorder and timer and releases the engine.
 */
package com.lannevel.poros.pro.activity.live;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.nama.ui.control.MakeupControlView;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.utils.ProgressRequestBody;
import com.lannevel.poros.pro.utils.ScreenRecorder;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import org.json.JSONObject;

/**
 * Implements ProgressListener so onProgress receives the upload's byte counts, and
 * OnFrameSizeChangedListener so the activity itself can be handed to the beauty builder.
 */
public class MeiZhuangActivity extends PorosBaseActivity implements ProgressRequestBody.ProgressListener, com.faceunity.nama.FURenderer.OnFrameSizeChangedListener {

    @BindView(R.id.video_render)
    NERtcVideoView videoRender;
    @BindView(R.id.beauty_control_view)
    MakeupControlView beautyControlView;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_recording)
    TextView tv_recording;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * The first frame seen while beautyEnabled is set is used only to capture the video thread's
     * handler and call onSurfaceCreated. That frame is not processed.
     */
    private boolean firstFrame = true;
    /**
     * True while no preview runs; startPreview and stopPreview check and flip it, so each engine
     * call is made only on a change of state.
     */
    private boolean previewStopped = true;
    /**
     * Handler on the looper of the thread that delivers video callbacks, so releaseBeautySdk can
     * post onSurfaceDestroyed to that same thread. It stays null if no frame arrived while beautyEnabled was set.
     */
    private Handler videoHandler;
    /**
     * Flipped by the tv_confirm button and read on the video thread; while false, every frame
     * passes through untouched and onSurfaceCreated is never triggered.
     */
    private boolean beautyEnabled = false;
    /**
     * Set in onActivityResult when capture starts and cleared by the stop click; the timer updates
     * the elapsed-time label only while it is true.
     */
    private boolean recording = false;
    /**
     * Decremented on each frame after the first while beautyEnabled is set, and frames are passed
     * through unprocessed while it was above zero. Nothing in this class assigns it, so it starts
     * at 0 and no frame is skipped.
     */
    private int frameSkipCounter;
    int frameSkipLimit = 2;
    private com.faceunity.nama.FURenderer beautyProcessor;
    // Video input callback
    private NERtcVideoCallback videoCallback = new NERtcVideoCallback() {
        @Override
        public boolean onVideoCallback(NERtcVideoFrame videoFrame) {
            if (beautyEnabled && beautyProcessor != null) {
                if (firstFrame) {
                    firstFrame = false;
                    videoHandler = new Handler(Looper.myLooper());
                    // Runs once per activity instance, on the callback thread, before any
                    // onDrawFrame call, because firstFrame is never set back to true.
                    beautyProcessor.onSurfaceCreated();
                    return false;
                }
                // Post-decrement compares the old value: with the counter at 2, the next two
                // frames are skipped (2 to 1, 1 to 0) and the third is drawn, leaving it at -1.
                if (frameSkipCounter-- > 0) {
                    return false;
                }
                // onDrawFrame's return value becomes the frame's texture id.
                videoFrame.textureId = beautyProcessor.onDrawFrame(videoFrame.data,
                        videoFrame.textureId, videoFrame.width, videoFrame.height);
                // Only an OES frame is relabelled TEXTURE_RGB after onDrawFrame. Other formats keep their
                // label.
                if (videoFrame.format == NERtcVideoFrame.Format.TEXTURE_OES) {
                    videoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                }
                return true;
            }
            return false;
        }
    };
    /**
     * Non-null from capture approval until the upload click or onDestroy interrupts it.
     */
    private ScreenRecorder screenRecorder = null;
    private MediaProjectionManager projectionManager = null;
    private MediaProjection mediaProjection = null;
    private Timer recordTimer;
    private TimerTask recordTimerTask;
    /**
     * Set on the first timer tick that sees recording true; elapsed time is measured from it.
     */
    private long recordStartTime;
    /**
     * Null until the first record click; once set, a later click on tv_recording uploads instead
     * of starting a new recording. Only a refused capture clears it.
     */
    private String filePath;
    /**
     * Holds half the display size in pixels from setupViews and is passed to ScreenRecorder.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int screenDensity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        RtcInitializer.init(new RtcCallbackDispatcher());
        super.onCreate(savedInstanceState);

    }

    private void checkAndRequestPermissions() {
        NERtcEx.getInstance();
        // Lists the permissions not yet granted; an empty list means all are held and the preview
        // starts at once.
        List<String> permissions = NERtc.checkPermission(this);
        if (permissions.isEmpty()) {
            onBasicPermissionSuccess();
        } else {
            String[] permissionArray = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionArray[i] = permissions.get(i);
            }
            // Request code 256 links this request to the methods annotated with 256 below;
            // MPermission dispatches to them when onRequestPermissionsResult forwards the result.
            MPermission.with(this)
                    .setRequestCode(256)
                    .permissions(permissionArray)
                    .request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        enablePreview();
    }

    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！",
                Toast.LENGTH_SHORT);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Kept for requestScreenCapture and onActivityResult, which create the capture intent and
        // the MediaProjection from it.
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);

        progressBar.setMax(100);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer halving, e.g. a 1080 x 2340 display gives a 540 x 1170 recording size.
        screenWidth = metrics.widthPixels / 2;
        screenHeight = metrics.heightPixels / 2;
        screenDensity = metrics.densityDpi;
        // The callback is attached and the processor built before the permission check, so a
        // preview started by a grant already has both in place; frames arriving before
        // initBeautySdk pass through because beautyProcessor is still null.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setVideoCallbackEnabled(true);
                initBeautySdk();
                // Request basic permissions
                checkAndRequestPermissions();
            }
        }, 200);
        // Guard keeps a single timer and task even if setupViews runs again.
        if (null == recordTimer && null == recordTimerTask) {
            recordTimer = new Timer();
            recordTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the label update is moved to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (recording) {
                                if (recordStartTime == 0) {
                                    recordStartTime = System.currentTimeMillis();
                                }
                                long time = System.currentTimeMillis() - recordStartTime;
                                // Milliseconds become whole seconds for TimeUtil.getTimeHour, e.g.
                                // 75,400 ms elapsed gives 75.
                                String formatTime = TimeUtil.getTimeHour((int) (time / 1000));
                                tv_recording.setText(String.format("(录制时长: %s)", formatTime));
                            }
                        }
                    });

                }
            };
            // First tick runs at once, then one per second until onDestroy cancels the timer.
            recordTimer.schedule(recordTimerTask, 0, 1000);
        }

    }

    @Override
    protected String getPageName() {
        return "make_up";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mei_zhuang;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    private void enablePreview() {
        startPreview();
    }

    private void setVideoCallbackEnabled(boolean enable) {
        // enable chooses between the shared videoCallback and null, which detaches it.
        NERtcEx.getInstance().setVideoCallback(enable ? videoCallback : null, true);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                beautyEnabled = !beautyEnabled;
                tv_confirm.setText(beautyEnabled ? "关闭贴纸" : "开启贴纸");
                break;
            case R.id.tv_recording:
                if (recording) {
                    recording = false;
                    tv_recording.setText("上传视频");
                } else {
                    if (TextUtils.isEmpty(filePath)) {
                        String dir = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/video/";
                        File file = new File(dir + System.currentTimeMillis() + ".h264");
                        File dirFile = new File(dir);
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }
                        // filePath is set before capture is requested so onActivityResult can pass
                        // it to ScreenRecorder; the label reads stop even before the user
                        // approves.
                        filePath = file.getAbsolutePath();
                        tv_recording.setText("停止录制");
                        requestScreenCapture();

                    } else {
                        // screenRecorder is null when retrying a failed upload; the upload uses
                        // filePath.
                        if (screenRecorder != null) {
                            screenRecorder.interrupt();
                            screenRecorder = null;
                            recording = false;
                        }
                        Log.e("mFilePath", filePath);
                        tv_recording.setText("上传视频中");
                        progressBar.setVisibility(View.VISIBLE);
                        // The button stays disabled while the upload runs; resetUploadControls
                        // re-enables it on every failure path.
                        tv_recording.setEnabled(false);
                        uploadImage(filePath);
                    }

                }
                break;
        }
    }

    private void stopPreview() {
        // No-op when already stopped, so onDestroy can call it even if preview never started.
        if (previewStopped) {
            return;
        }
        NERtcEx.getInstance().stopVideoPreview();
        previewStopped = true;
    }

    private void startPreview() {
        // When preview is already running, onFinish is called and the engine is left as it is.
        if (!previewStopped) {
            onFinish();
            return;
        }
        previewStopped = false;
        NERtcEx.getInstance().startVideoPreview();
        // The local canvas is bound to videoRender after preview starts, so the camera image
        // appears in that view.
        NERtcEx.getInstance().setupLocalVideoCanvas(videoRender);
    }

    @Override
    protected void onDestroy() {
        // onSurfaceDestroyed is posted to the video thread before the callback is detached and the RTC engine
        // released.
        super.onDestroy();
        // Only posts the teardown; beautyProcessor is nulled later on the video thread, not here.
        releaseBeautySdk();
        stopPreview();
        // Disable video callback
        setVideoCallbackEnabled(false);
        if (screenRecorder != null) {
            screenRecorder.interrupt();
            screenRecorder = null;
        }
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
            recordTimerTask = null;
        }
        // Release SDK
        RtcInitializer.release();
        // Release beauty SDK and resource
        com.faceunity.nama.FURenderer.clearLoadedItems();
    }

    /**
     * setupLibrary runs on every call, but beautyProcessor is built only once and then reused.
     */
    private void initBeautySdk() {
        com.faceunity.nama.FURenderer.setupLibrary(this);
        if (beautyProcessor == null) {
            com.faceunity.nama.FURenderer.Builder beautyFURenderer = new com.faceunity.nama.FURenderer.Builder(this);
            // Builder settings apply only to the first build, since a later call reuses the
            // existing processor.
            beautyFURenderer.maxFaces(4);
            beautyFURenderer.inputOrientation(com.faceunity.nama.fromapp.utils.CameraUtils.getCameraOrientation(1));
            beautyFURenderer.inputTextureType(1);
            beautyFURenderer.fpsListener(new com.faceunity.nama.FURenderer.OnFpsChangedListener() {
                @Override
                public void onFpsChanged(double fps, double renderTimeMs) {
                    // Logs frame rate and render time, the latter to two decimal places.
                    LogUtils.logWithTagAlt(TAG, "onFpsChanged: FPS " + fps + " callTime " + String.format(Locale.getDefault(), "%.2f", renderTimeMs));
                }
            });
            // This activity is the com.faceunity.nama.FURenderer.OnFrameSizeChangedListener passed here; its onFrameSizeChanged does nothing.
            beautyFURenderer.sizeListener(this);
            beautyProcessor = beautyFURenderer.build();
        }
        if (beautyControlView != null) {
            // Routes the control view's edits to this processor; the null check covers a view that
            // was not bound.
            beautyControlView.setOnFUControlListener(beautyProcessor);
        }
    }

    private void releaseBeautySdk() {
        Log.d(TAG, "releaseVideoEffect() called");
        // onSurfaceDestroyed runs on the thread that called onSurfaceCreated. If no frame was processed, videoHandler is null
        // and onSurfaceDestroyed is not called here.
        if (videoHandler != null) {
            videoHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (beautyProcessor != null) {
                        // Nulling beautyProcessor on the video thread makes videoCallback's null
                        // check pass any later frames through untouched.
                        beautyProcessor.onSurfaceDestroyed();
                        beautyProcessor = null;
                    }
                }
            });
        }
    }

    @Override
    public void onFrameSizeChanged(int width, int height) {
    }

    /**
     * 截屏
     */
    private void requestScreenCapture() {
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        // Shows the system's capture consent screen; request code 1003 is matched in
        // onActivityResult.
        startActivityForResult(captureIntent, 1003);
    }

    /**
     * Sends the file, a fixed directory field and the account token as a multipart form,
     * asynchronously; this activity is the ProgressListener, so onProgress receives the upload's
     * progress.
     */
    public void uploadImage(String imagePath) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(imagePath);
            ProgressRequestBody progressRequestBody =
                    new ProgressRequestBody(file, "multipart/form-data", this);
            // 添加图片网络请求的参数
            builder.addFormDataPart("image_file", file.getName(), progressRequestBody);
            builder.addFormDataPart("file_dir", "live_demo");
            builder.addFormDataPart("token", UserManager.getInstance().getAccountToken());
            MultipartBody body = builder.build();

            // Each callback returns early once the activity is finishing or destroyed, so no UI is
            // touched after that.
            ApiClient.getInstance().api.uploadFile(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String error) {
                    LogUtils.log("EditUserData--error = " + error);
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    onFinish();
                    showToast("上传失败，请在意见反馈联系我们");
                    resetUploadControls();
                }

                @Override
                public void onSuccess(String s) {
                    LogUtils.log("user_upload_image = " + s);
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    onFinish();
                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        // code 0 means success; any other code shows msg and re-enables the
                        // button. A body without code or msg throws JSONException and lands in the
                        // generic failure toast.
                        int code = jsonObject.getInt("code");
                        String msb = jsonObject.getString("msg");
                        onFinish();
                        if (code == 0) {
                            // On success the button stays disabled; the non-cancelable dialog
                            // finishes the activity when confirmed.
                            DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("上传成功");
                            builder.setCancelable(false);
                            builder.setListener(new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                        } else {
                            showToast(msb);
                            resetUploadControls();

                        }
                    } catch (Exception e) {
                        showToast("上传失败，请在意见反馈联系我们");
                        resetUploadControls();
                    }


                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Restores the upload label and enables the button, so the same filePath can be uploaded
     * again.
     */
    private void resetUploadControls() {
        tv_recording.setText("上传视频");
        tv_recording.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the capture request from requestScreenCapture is handled.
        if (requestCode != 1003) {
            return;
        }
        // On refusal nothing starts, recording stays false, and filePath is cleared.
        if (resultCode == RESULT_OK) {
            // getMediaProjection needs both the result code and the returned Intent.
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            recording = true;
            // The recorder gets the half-size dimensions and density from setupViews and writes to
            // filePath.
            screenRecorder = new ScreenRecorder(screenWidth, screenHeight, screenDensity, mediaProjection,
                    filePath);
            screenRecorder.start();
        } else {
            filePath = null;
        }
    }

    @Override
    public void onProgress(long read, long total) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.logWithTagAlt("SSSSSSS", "progress = " + read + ",total = " + total);
        // Ratio rounded half-up to two places, then scaled: 512 of 1024 bytes gives 0.50 and 50.
        // total must be nonzero, since BigDecimal.divide throws on a zero divisor.
        int progress = (int) (new BigDecimal(read).divide(new BigDecimal(total), 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
        progressBar.setProgress(progress);
    }
}
