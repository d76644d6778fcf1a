/*
 * Drives a screen that shows the local camera preview through NERtc, passes each frame through a
 * FURenderer sticker effect when the user turns it on, records the screen to a file and uploads
 * that file. onInitViews waits 200 ms and then installs the frame callback, builds the renderer
 * and checks permissions; once all permissions are granted, startPreview attaches the preview to
 * videoRender. The recording button steps through a state machine shared by onClick,
 * onActivityResult and a one-second timer: capture, stop, then upload. The upload reports progress
 * through onProgress, and a successful upload ends the activity.
 */
package com.lannevel.poros.pro.activity.live;

import android.content.Context;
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
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.nama.e.a.EffectCatalog;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import org.json.JSONObject;

/**
 * Acts as the upload's progress listener and as the renderer's frame-size listener, but ignores
 * frame-size events.
 */
public class TieZhiActivity extends PorosBaseActivity implements ProgressRequestBody.ProgressListener, com.faceunity.nama.FURenderer.OnFrameSizeChangedListener {
    /**
     * Created together once in onInitViews and cancelled together in onDestroy; the null check
     * there keeps a second timer from being started.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Zero until the first timer tick that sees recording true, and nothing here sets it back to
     * zero; every later duration is measured from that first value.
     */
    private long recordStartMillis;
    /**
     * Null or empty means no recording exists yet; once set, the next tap on the recording button
     * after stopping uploads this file instead of starting a new capture.
     */
    private String filePath;

    @Override
    protected String getPageName() {
        return "make_up";
    }

    @OnClick({R.id.tv_confirm, R.id.tv_recording})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // videoCallback reads this on every frame, so turning it off leaves the next frames
            // untouched without removing the callback.
            stickerEnabled = !stickerEnabled;
            tv_confirm.setText(stickerEnabled ? "关闭贴纸" : "开启贴纸");
        } else if (id == R.id.tv_recording) {
            if (!recording) {
                // filePath is set before the capture prompt and cleared again if the prompt is
                // declined.
                if (TextUtils.isEmpty(filePath)) {
                    // The name is the current epoch milliseconds with an .h264 suffix, so each new
                    // recording gets a distinct file.
                    String mp4Name = System.currentTimeMillis() + ".h264";
                    String path = Environment.getExternalStorageDirectory() + "/" + this.getPackageName() + "/video/";
                    File file = new File(path + mp4Name);
                    File fileParent = new File(path);
                    // Creates the video directory if it is missing, so the recorder has a folder
                    // to write into.
                    if (!fileParent.exists()) {
                        fileParent.mkdirs();
                    }
                    filePath = file.getAbsolutePath();
                    tv_recording.setText("停止录制");
                    // The answer arrives in onActivityResult with request code 1003; until then
                    // recording stays false.
                    requestScreenCapture();
                } else {
                    // A stop tap only clears the flag, so the recorder is still alive here; it is
                    // released on this tap before the upload begins. After a failed upload the
                    // recorder is already null, and the same file is sent again.
                    if (screenRecorder != null) {
                        screenRecorder.release();
                        screenRecorder = null;
                        recording = false;
                    }
                    Log.e("mFilePath", filePath);
                    tv_recording.setText("上传视频中");
                    progressBar.setVisibility(View.VISIBLE);
                    // Stays disabled until resetUploadControls runs after a failure; after a
                    // success, the dialog finishes the activity instead.
                    tv_recording.setEnabled(false);
                    uploadImage(filePath);
                }
            } else {
                // The recorder is not released here; the timer stops rewriting the label because
                // recording is now false.
                recording = false;
                tv_recording.setText("上传视频");
            }
        }
    }


    @BindView(R.id.video_render)
    NERtcVideoView videoRender;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_recording)
    TextView tv_recording;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private com.faceunity.nama.FURenderer beautyRenderer;
    /**
     * Makes the first frame with stickers enabled set up the renderer's surface instead of
     * drawing.
     */
    private boolean firstFrame = true;
    /**
     * True while no preview is running: startPreview sets it to false and stopPreview sets it back
     * to true.
     */
    private boolean previewStarted = true;
    private boolean stickerEnabled = false;
    private boolean recording = false;


    /**
     * Starts at 0 and nothing here raises it, so the check below never skips a frame; each call
     * that gets past the first-frame step still decrements it.
     */
    private int skipFrames;
    /**
     * Created on the thread that delivers the first frame, so releaseRenderer can post teardown
     * back to the thread that ran onSurfaceCreated.
     */
    private Handler uiHandler;
    /**
     * Returns false to leave a frame as NERtc delivered it, and returns true only after replacing
     * the frame's texture with the renderer's output.
     */
    private NERtcVideoCallback videoCallback = new NERtcVideoCallback() {
        @Override
        public boolean onVideoCallback(NERtcVideoFrame videoFrame) {
            // Also covers the 200 ms window before initBeautyRenderer has run and the time after
            // releaseRenderer has cleared the field.
            if (!stickerEnabled || beautyRenderer == null) {
                return false;
            }
            if (firstFrame) {
                firstFrame = false;
                // Looper.myLooper is the looper of the callback's own thread.
                uiHandler = new Handler(Looper.myLooper());
                beautyRenderer.onSurfaceCreated();
                return false;
            }
            if (skipFrames-- > 0) {
                //跳过开头的若干帧
                return false;
            }
            // onDrawFrame returns the id of the texture the effect was drawn into, and that
            // texture replaces the camera texture in the frame sent on.
            videoFrame.textureId = beautyRenderer.onDrawFrame(videoFrame.data, videoFrame.textureId, videoFrame.width, videoFrame.height);
            if (videoFrame.format == NERtcVideoFrame.Format.TEXTURE_OES) {
                //格式由TEXTURE_OES改为TEXTURE_RGB
                videoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
            }
            return true;
        }
    };

    /**
     * The projection comes from the capture prompt's result; screenWidth, screenHeight and
     * densityDpi are filled in onInitViews and sized the recorder.
     */
    private ScreenRecorder screenRecorder = null;
    private MediaProjectionManager projectionManager = null;
    private MediaProjection mediaProjection = null;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int densityDpi = 0;

    /**
     * NERtc.checkPermission returns the permissions still missing. An empty list goes straight to
     * onBasicPermissionSuccess; otherwise the request uses code 256, and MPermission sends the
     * result to the methods annotated with 256.
     */
    private void checkAndRequestPermissions() {
        NERtcEx.getInstance();
        List<String> permissions = NERtc.checkPermission(this);
        if (permissions.isEmpty()) {
            onBasicPermissionSuccess();
        } else {
            String[] permissionArray = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionArray[i] = permissions.get(i);
            }
            MPermission.with(this).setRequestCode(256).permissions(permissionArray).request();
        }
    }

    /**
     * Builds the renderer at most once; setupLibrary runs on every call. Its settings come from
     * effectMode, and with the default value of 1 all three flags below are false, so
     * beautyEnabled gets true and mirror gets false.
     */
    private void initBeautyRenderer() {
        com.faceunity.nama.FURenderer.setupLibrary(this);
        if (beautyRenderer == null) {
            ArrayList<com.faceunity.nama.d.Effect> recommendItems = EffectCatalog.getEffectsByEffectType(effectMode);
            boolean enableBeauty = effectMode == 3;
            boolean enableMask = effectMode == 5;
            boolean enableMirror = effectMode == 6;
            com.faceunity.nama.FURenderer.Builder builder = new com.faceunity.nama.FURenderer.Builder(this);
            builder.inputTextureType(1);
            // Uses the second catalog entry as the starting effect, or no effect when the list has
            // one entry or fewer.
            builder.effect(recommendItems.size() > 1 ? recommendItems.get(1) : null);
            builder.inputOrientation(com.faceunity.nama.fromapp.utils.CameraUtils.getCameraOrientation(1));
            builder.h(enableBeauty || enableMask);
            builder.cameraFacing(1);
            builder.beautyEnabled(!enableBeauty);
            builder.mirror(enableMirror);
            builder.sizeListener(this);
            beautyRenderer = builder.build();
        }
    }

    /**
     * effectMode picks the catalog list for both the renderer's first effect and the adapter's
     * items in onInitViews.
     */
    int minEffectMode = 2;
    int effectMode = 1;

    @Override
    public void onFrameSizeChanged(int width, int height) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up NERtc with a new dispatcher before the base class's onCreate;
        // RtcInitializer.releaseNertc in onDestroy undoes this.
        RtcInitializer.initNertcDefault(new RtcCallbackDispatcher());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiezhi;
    }

    private void onPermissionsReady() {
        startPreview();
    }

    /**
     * Passing null detaches the frame callback, so frames stop reaching the renderer.
     */
    private void setVideoCallbackEnabled(boolean enabled) {
        NERtcEx.getInstance().setVideoCallback(enabled ? videoCallback : null, true);
    }


    /**
     * Returns early when previewStarted is true, which means no preview is running.
     */
    private void stopPreview() {
        if (previewStarted) {
            return;
        }
        NERtcEx.getInstance().stopVideoPreview();
        previewStarted = true;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the renderer release is posted first, then the preview stops, the frame
        // callback is detached, the recorder is released, NERtc is released, loaded effect items
        // are cleared and the timer is cancelled.
        super.onDestroy();
        releaseRenderer();
        stopPreview();
        setVideoCallbackEnabled(false);
        if (screenRecorder != null) {
            screenRecorder.release();
            screenRecorder = null;
        }
        RtcInitializer.releaseNertc();
        com.faceunity.nama.FURenderer.clearLoadedItems();
        if (timer != null) {
            timer.cancel();
            timer = null;
            timerTask = null;
        }

    }

    /**
     * Destroys the renderer's surface on the frame thread through uiHandler; if no frame ever
     * reached the callback, uiHandler is null and nothing is posted.
     */
    private void releaseRenderer() {
        Log.d(PorosBaseActivity.TAG, "releaseVideoEffect() called");
        if (uiHandler != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (beautyRenderer != null) {
                        beautyRenderer.onSurfaceDestroyed();
                        beautyRenderer = null;
                    }
                }
            });
        }
    }


    /**
     * A second call while the preview runs only hides the loading dialog.
     */
    private void startPreview() {
        if (!previewStarted) {
            hideLoadingDialog();
            return;
        }
        previewStarted = false;
        NERtcEx.getInstance().startVideoPreview();
        NERtcEx.getInstance().setupLocalVideoCanvas(videoRender);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void requestScreenCapture() {
        Intent intent = projectionManager.createScreenCaptureIntent();
        startActivityForResult(intent, 1003);
    }


    /**
     * Turns bytes sent into a percentage. For example, current 1234 and total 5000 divide to
     * 0.2468, round to 0.25 at scale 2, and become 25. A total of 0 makes BigDecimal.divide throw
     * ArithmeticException.
     */
    @Override
    public void onProgress(long current, long total) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.logWithTagAlt("SSSSSSS", "progress = " + current + ",total = " + total);
        BigDecimal count = new BigDecimal(current);
        BigDecimal count2 = new BigDecimal(total);
        double ratio = count.divide(count2, 2, RoundingMode.HALF_UP).doubleValue();
        int progress = (int) (ratio * 100);
        progressBar.setProgress(progress);
    }


    /**
     * Sends the file as the image_file part of a multipart form, wrapped in a ProgressRequestBody
     * that reports to onProgress, together with the file_dir and token fields.
     */
    public void uploadImage(String filePath) {
        try {
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(filePath);
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, "multipart/form-data", this);
            requestBody.addFormDataPart("image_file", file.getName(), progressRequestBody);
            requestBody.addFormDataPart("file_dir", "live_demo");
            requestBody.addFormDataPart("token", UserManager.getInstance().getAccountToken());
            MultipartBody build = requestBody.build();
            // The request is enqueued, so the callbacks below run later; each one first checks
            // whether the activity is finishing or destroyed.
            ApiClient.getInstance().apiService.uploadFile(build)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onError(int code, String eMsg) {

                            LogUtils.log("EditUserData--error = " + eMsg);
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            hideLoadingDialog();
                            showToast("上传失败，请在意见反馈联系我们");
                            resetUploadControls();
                        }

                        @Override
                        public void onSuccess(String msg) {
                            LogUtils.log("user_upload_image" + " = " + msg);
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            hideLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(msg);
                                int code = jsonObject.getInt("code");
                                String mMsg = jsonObject.getString("msg");
                                hideLoadingDialog();
                                if (code == 0) {
                                    DialogBuilder dialogBuilder = new DialogBuilder();
                                    dialogBuilder.setTitle("上传成功");
                                    dialogBuilder.setCancelable(false);
                                    // The dialog cannot be cancelled, and confirming it finishes
                                    // the activity.
                                    dialogBuilder.setListener(new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            finish();
                                        }


                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                                    dialogBuilder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());

                                } else {
                                    showToast(mMsg);
                                    resetUploadControls();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("上传失败，请在意见反馈联系我们");
                                resetUploadControls();
                            }
                        }
                    });

        } catch (Exception e) {
            // An exception while building the request is only printed, so the button stays
            // disabled and the progress bar stays visible.
            e.printStackTrace();
        }
    }


    /**
     * Returns the recording button to its upload state after any failure.
     */
    private void resetUploadControls() {
        progressBar.setVisibility(View.GONE);
        tv_recording.setText("上传视频");
        tv_recording.setEnabled(true);
    }

    @Override
    protected void onInitViews(Bundle savedInstanceState) {
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        progressBar.setMax(100);
        DisplayMetrics outMetrics = new DisplayMetrics();

        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels / 2;
        screenHeight = outMetrics.heightPixels / 2;
        densityDpi = outMetrics.densityDpi;


        // The 200 ms delay puts the frame callback, the renderer and the permission check after
        // the views are set up; startPreview runs only after permissions succeed.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setVideoCallbackEnabled(true);
                initBeautyRenderer();
                checkAndRequestPermissions();
            }
        },200);

        if (timer == null && timerTask == null) {
            timer = new Timer();
            // Ticks every second on the timer thread and moves to the UI thread before touching
            // the label; the label changes only while recording is true.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing() && !isDestroyed()) {
                                if (recording) {
                                    if (recordStartMillis == 0) {
                                        recordStartMillis = System.currentTimeMillis();
                                    }
                                    long duration = System.currentTimeMillis() - recordStartMillis;
                                    // The elapsed time is passed in whole seconds; for example,
                                    // 65,400 ms gives 65.
                                    tv_recording.setText(String.format("(录制时长: %s)", TimeUtil.getTimeHour((int) (duration / 1000))));
                                }
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ArrayList<com.faceunity.nama.d.Effect> effectItems = EffectCatalog.getEffectsByEffectType(effectMode);
        // Gets beautyRenderer as it stands now, before the delayed initBeautyRenderer has run.
        com.faceunity.nama.ui.b.EffectRecyclerAdapter adapter = new com.faceunity.nama.ui.b.EffectRecyclerAdapter(this, effectMode, beautyRenderer, effectItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnDescriptionChangeListener(new com.faceunity.nama.ui.b.EffectRecyclerAdapter.OnDescriptionChangeListener() {
            @Override
            public void onDescriptionChange(int description) {
            }
        });
        adapter.setOnEffectSelectedListener(new com.faceunity.nama.ui.b.EffectRecyclerAdapter.OnEffectSelectedListener() {
            @Override
            public void onEffectSelected(com.faceunity.nama.d.Effect effectItem) {
                // Reads the field when an effect is picked, so it uses whichever renderer
                // initBeautyRenderer has built by then.
                beautyRenderer.setEffect(effectItem);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    @OnMPermissionNeverAskAgain(256)
    @OnMPermissionDenied(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        onPermissionsReady();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1003: {
                // If the user declines capture, recording stays false, no recorder is created and
                // filePath is cleared.
                if (resultCode == RESULT_OK) {
                    // The recorder writes to the filePath set on the first tap, at the halved size
                    // from onInitViews.
                    mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                    recording = true;
                    screenRecorder = new ScreenRecorder(screenWidth, screenHeight, densityDpi, mediaProjection, filePath);
                    screenRecorder.start();
                } else {
                    filePath = null;
                }
            }
                break;
        }
    }

}
