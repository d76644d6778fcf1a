/*
 * Shows a live camera preview with a beauty filter, records the screen to a local file and uploads
 * that file while a progress bar fills. initView sets up screen capture, posts the RTC permission
 * check and starts a one-second timer; once permissions are granted, the preview starts through
 * AppConfig. The recording button steps through states held in recording and filePath. The first
 * click asks for capture consent, and consent starts ScreenRecorder; the next click ends the timed
 * label, and the click after that releases the recorder and uploads. onDestroy releases the
 * recorder, the timer and the AppConfig render.
 */
package com.lannevel.poros.pro.activity.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.nama.FURenderer.OnFrameSizeChangedListener;
import com.faceunity.nama.ui.control.BeautyUnionView;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.utils.ProgressRequestBody;
import com.lannevel.poros.pro.utils.ScreenRecorder;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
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
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import org.json.JSONObject;

public class MakeUpActivity extends PorosBaseActivity implements ProgressRequestBody.ProgressListener, OnFrameSizeChangedListener {

	@BindView(R.id.video_render)
	NERtcVideoView videoRender;
	@BindView(R.id.beauty_union_view)
	BeautyUnionView beauty_union_view;
	@BindView(R.id.tv_confirm)
	TextView tv_confirm;
	@BindView(R.id.tv_recording)
	TextView tv_recording;
	@BindView(R.id.progress)
	ProgressBar progressBar;

	/**
	 * True until the first render start; initBeautyRender clears it, so any later call ends the
	 * screen through onFinish instead of starting a second render.
	 */
	private boolean beautyInited = true;
	private boolean beautyOn = false;
	/**
	 * Set only when capture consent is granted and cleared by the next recording click; the timer
	 * updates the label only while it is true.
	 */
	private boolean recording = false;
	private ScreenRecorder screenRecorder = null;
	private Timer recordTimer;
	private TimerTask recordTimerTask;
	/**
	 * Zero until the first timer tick that sees recording set; nothing resets it afterwards.
	 */
	private long recordStartMillis;
	private MediaProjectionManager projectionManager = null;
	private MediaProjection mediaProjection = null;
	/**
	 * Half the display size, filled in initView and passed to ScreenRecorder; screenDensity keeps
	 * the full density.
	 */
	private int screenWidth = 0;
	private int screenHeight = 0;
	private int screenDensity = 0;
	/**
	 * Empty until the first recording click. Once set, a click while not recording uploads this
	 * file instead of starting capture; a refused consent clears it again.
	 */
	private String filePath;

	/**
	 * Requests the permissions the RTC engine still lacks; continues directly when all are granted.
	 */
	private void requestRtcPermissions() {
		// Gets the engine instance before NERtc.checkPermission lists the permissions still
		// missing.
		NERtcEx.getInstance();
		List<String> permissionList = NERtc.checkPermission(this);
		if (permissionList.isEmpty()) {
			onBasicPermissionSuccess();
		} else {
			// MPermission takes an array, so the list is copied; request code 256 matches the
			// annotated result callbacks below.
			String[] permissions = new String[permissionList.size()];
			for (int i = 0; i < permissionList.size(); i++) {
				permissions[i] = permissionList.get(i);
			}

			MPermission.with(this)
					.setRequestCode(256)
					.permissions(permissions)
					.request();
		}
	}

	private void onPermissionsReady() {
		initBeautyRender();
	}

	private void initBeautyRender() {
		if (!beautyInited) {
			onFinish();
			return;
		}
		beautyInited = false;
		AppConfig.INSTANCE.startRender(videoRender, false, beauty_union_view);
	}

	private void startScreenCapture() {
		// The system consent screen returns to onActivityResult with request code 1003.
		Intent captureIntent = projectionManager.createScreenCaptureIntent();
		startActivityForResult(captureIntent, 1003);
	}


	/**
	 * Reached directly when nothing is missing, or through MPermission dispatching request 256
	 * from onRequestPermissionsResult.
	 */
	@Override
	@OnMPermissionGranted(256)
	public void onBasicPermissionSuccess() {
		onPermissionsReady();
	}

	/**
	 * Denial and never-ask-again both only show a toast; the preview is not started.
	 */
	@Override
	@OnMPermissionDenied(256)
	@OnMPermissionNeverAskAgain(256)
	public void onBasicPermissionFailed() {
		ToastCompat.show2(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", 0);
	}

	@Override
	public void onProgress(long progress, long total) {
		// Upload progress can arrive after the screen closes, so the bar is touched only while the
		// activity is alive.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		LogUtils.logWithTagAlt("SSSSSSS", "progress = " +progress + ",total = " + total);
		final BigDecimal b1 = new BigDecimal(progress);
		final BigDecimal b2 = new BigDecimal(total);
		// The ratio is rounded half-up to two decimals, then scaled: 1234 of 5000 gives 0.2468,
		// rounded to 0.25, shown as 25 on a bar whose max initView sets to 100. total must be
		// nonzero, since BigDecimal.divide throws on a zero divisor.
		int p = (int)(b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
		progressBar.setProgress(p);
	}

	@OnClick
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_confirm:
				// Toggles whether frames pass through the beauty filter and flips the label to
				// match.
				beautyOn = !beautyOn;
				AppConfig.INSTANCE.setFrameReady(beautyOn);
				tv_confirm.setText(beautyOn ? "关闭美颜" : "开启美颜");
				break;
			case R.id.tv_recording:
				if (!recording) {
					// No file yet: build a timestamped .h264 path under the package folder on
					// external storage and ask for consent; recording turns true only after
					// consent arrives.
					if (TextUtils.isEmpty(filePath)) {
						String mFolderPath = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/video/";
						File file = new File(mFolderPath + System.currentTimeMillis() + ".h264");
						File fileDir = new File(mFolderPath);
						if (!fileDir.exists()) {
							fileDir.mkdirs();
						}
						filePath = file.getAbsolutePath();
						tv_recording.setText("停止录制");
						startScreenCapture();
					} else {
						// Recording was ended by an earlier click, so the recorder is released
						// before the file is read for upload, and the button stays disabled until
						// the request ends.
						if (screenRecorder != null) {
							screenRecorder.release();
							screenRecorder = null;
							recording = false;
						}
						Log.e("mFilePath", filePath);
						tv_recording.setText("上传视频中");
						progressBar.setVisibility(View.VISIBLE);
						tv_recording.setEnabled(false);
						uploadImage(filePath);
					}
				} else {
					// Only ends the timed label; the recorder keeps running until the next click
					// releases it.
					recording = false;
					tv_recording.setText("上传视频");
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onFrameSizeChanged(int leftRight, int topBottom) {
	}

	/**
	 * Sends the file as multipart form data. The file part is wrapped in ProgressRequestBody,
	 * which reports to onProgress, and is sent with a target folder and the account token.
	 * Exceptions thrown while building the request are only printed.
	 */
	public void uploadImage(String filePath) {
		try {
			MultipartBody.Builder builder = new MultipartBody.Builder()
					.setType(MultipartBody.FORM);
			File file = new File(filePath);
			ProgressRequestBody body = new ProgressRequestBody(file, "multipart/form-data", this);
			builder.addFormDataPart("image_file", file.getName(), body);
			builder.addFormDataPart("file_dir", "live_demo");
			builder.addFormDataPart("token", UserManager.getInstance().getAccountToken());
			MultipartBody mBody = builder.build();
			ApiClient.getInstance().apiService
					.uploadFile(mBody)
					.enqueue(new ResponseCallback() {
						@Override
						public void onSuccess(String response) {
							LogUtils.log("user_upload_image = " + response);
							if (isDestroyed() || isFinishing()) {
								return;
							}
							onFinish();
							try {
								JSONObject body = new JSONObject(response);
								int code = body.getInt("code");
								String msg = body.getString("msg");
								onFinish();
								// Code 0 shows a dialog with no cancel option that closes the
								// screen on confirm. Any other code shows the server message and
								// re-enables the button.
								if (code == 0) {
									DialogBuilder builder = new DialogBuilder();
									builder.setTitle("上传成功");
									builder.setCancelable(false);
									builder.setWithCancel(false);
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
									showToast(msg);
									resetUploadControls();
								}
							} catch (Exception e) {
								// An unparseable response re-enables the button and shows a
								// generic failure toast.
								resetUploadControls();
								showToast("上传失败，请在意见反馈联系我们");
							}
						}

						@Override
						public void onError(int statusCode, String errorMsg) {
							LogUtils.log("EditUserData--error = " + errorMsg);
							if (isDestroyed() || isFinishing()) {
								return;
							}
							onFinish();
							resetUploadControls();
							showToast("上传失败，请在意见反馈联系我们");
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * filePath is kept, so the next click on the re-enabled button uploads the same file again.
	 */
	private void resetUploadControls() {
		tv_recording.setEnabled(true);
		tv_recording.setText("上传视频");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		beauty_union_view.showSavedValues();
		projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
		progressBar.setMax(100);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Capture runs at half the display size in each dimension; for example, 1080×2340 becomes
		// 540×1170.
		screenWidth = metrics.widthPixels / 2;
		screenHeight = metrics.heightPixels / 2;
		screenDensity = metrics.densityDpi;
		// The permission check runs 200 ms after setup, through the base class handler.
		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				requestRtcPermissions();
			}
		}, 200);

		// Refreshes the elapsed recording time once per second while recording.
		if (recordTimer == null && recordTimerTask == null) {
			recordTimer = new Timer();
			recordTimerTask = new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on a background thread, so the label update is posted to the
					// UI thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (isFinishing() || isDestroyed()) {
								return;
							}
							if (!recording) {
								return;
							}
							// The start time is taken on the first tick after recording turns on,
							// so it can lag consent by up to a second.
							if (recordStartMillis == 0) {
								recordStartMillis = System.currentTimeMillis();
							}
							long now = System.currentTimeMillis();
							long power = now - recordStartMillis;
							// Elapsed milliseconds are truncated to whole seconds, so 75,400 ms
							// gives 75, which TimeUtil.getTimeHour formats. This text replaces the
							// label set when capture was requested.
							long seconds = power / 1000;
							String timeText = String.format("(录制时长: %s)", TimeUtil.getTimeHour((int) seconds));
							tv_recording.setText(timeText);
						}
					});
				}
			};
			recordTimer.schedule(recordTimerTask, 0, 1000);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1003:
				// With consent, the projection feeds a ScreenRecorder that writes to filePath; a
				// refusal clears filePath, so the next click asks again.
				if (resultCode == Activity.RESULT_OK) {
					mediaProjection = projectionManager.getMediaProjection(resultCode, data);
					recording = true;
					screenRecorder = new ScreenRecorder(screenWidth, screenHeight, screenDensity, mediaProjection, filePath);
					screenRecorder.start();
				} else {
					filePath = null;
					tv_recording.setText("开始录制");
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_make_up;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected String getPageName() {
		return "make_up";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the recorder if it still exists, stops the timer, then releases the render
		// started by initBeautyRender.
		if (screenRecorder != null) {
			screenRecorder.release();
			screenRecorder = null;
		}
		if (recordTimer != null) {
			recordTimer.cancel();
			recordTimer = null;
			recordTimerTask = null;
		}
		AppConfig.INSTANCE.release();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result so MPermission calls the method annotated for request 256.
		MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

	}
}
