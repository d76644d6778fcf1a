/*
 * Shows an about page with the version and channel, opens web pages from link taps and uploads a
 * log file on request. Clicks on the upload row and the link texts reach onClick through the
 * binding class's debounced listeners, and ClickUtils.isFastClick filters them again. For an
 * upload, onClick disables the row and calls onNavigate, a background thread finds the log path,
 * and uploadLogFile posts it as a multipart form. The request callbacks re-enable the row and call
 * onFinish only while the activity is still alive. Avatar taps are counted in clickCount and open
 * the scan page.
 */
package com.lannevel.poros.pro.activity.mine;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.utils.DeviceInfo;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.scan.ScanCodeActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AboutPorosActivity extends PorosBaseActivity {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.rl_upload_error)
    View rl_upload_error;
    @BindView(R.id.iv_user_head)
    View iv_user_head;


    /**
     * Avatar taps since the last launch; it is reset only when it passes 2, so taps spread over
     * any length of time still add up.
     */
    private int clickCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.about_poros_fragment_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Builds a two-part form, user_id as plain text and log_file carrying the file under its own
     * name, and enqueues it on the shared API client; the reply comes back through
     * ResponseCallback. An exception while building or enqueuing is only printed as a stack trace.
     */
    public void uploadLogFile(String logFilePath, String userCode) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File inputFile = new File(logFilePath);
            // The file part is labelled multipart/form-data and its body is read from the file at
            // logFilePath.
            RequestBody inputBody = RequestBody.create(MediaType.parse("multipart/form-data"), inputFile);
            builder.addFormDataPart("user_id", userCode);
            builder.addFormDataPart("log_file", inputFile.getName(), inputBody);
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadErrorLog(requestBody).enqueue(new ResponseCallback() {

                @Override
                public void onError(int errorCode, String message) {
                    LogUtils.log("EditUserData--error = " + message);
                    // The callback can arrive after the user has left the page, so touching views
                    // and showing a toast are skipped then.
                    if (!isDestroyed() && !isFinishing()) {
                        rl_upload_error.setEnabled(true);
                        AboutPorosActivity.this.onFinish();
                        AboutPorosActivity.this.showToast("上传失败，请在意见反馈联系我们");
                    }
                }

                @Override
                public void onSuccess(String response) {
                    LogUtils.log("user_upload_image = " + response);
                    if (!isDestroyed() && !isFinishing()) {
                        // Re-enabled before parsing, so the row can be tapped again whatever the
                        // reply holds.
                        rl_upload_error.setEnabled(true);
                        try {
                            final JSONObject object = new JSONObject(response);
                            // The reply must be JSON with an int code and a string msg; a missing
                            // key or a body that is not JSON throws into the catch below, which
                            // shows the same failure toast as a network error.
                            final int code = object.getInt("code");
                            final String msg = object.getString("msg");
                            AboutPorosActivity.this.onFinish();
                            // A code of 0 means success: a thank-you toast is shown and the app's
                            // folder under external storage (storage root + "/" + package name) is
                            // cleared; any other code shows the server's msg as it is.
                            if (code == 0) {
                                AboutPorosActivity.this.showToast("上传成功，感谢反馈");
                                ApkInstallUtils.clearDirectory(Environment.getExternalStorageDirectory() + "/" + getPackageName());
                            } else {
                                AboutPorosActivity.this.showToast(msg);
                            }
                        } catch (Exception e) {
                            AboutPorosActivity.this.onFinish();
                            AboutPorosActivity.this.showToast("上传失败，请在意见反馈联系我们");
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Version comes from ClickUtils and channel from DeviceInfo; both are set once when the
        // view is built.
        tvVersionName.setText(ClickUtils.getVersionName(this));
        tvChannelName.setText(DeviceInfo.getInstance().getChannel());
        // Three taps on the avatar open the scan page
        iv_user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                // Example: taps take clickCount from 0 to 1, 2 and 3; 3 > 2, so it goes back to 0
                // and the scan page opens on the third tap.
                if (clickCount > 2) {
                    clickCount = 0;
                    launchActivity(ScanCodeActivity.class);
                    // Disabled for 1000 ms after a launch, so taps in that second are not counted
                    // and cannot start a second scan page.
                    iv_user_head.setEnabled(false);
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            iv_user_head.setEnabled(true);
                        }
                    }, 1000L);
                }
            }
        });
    }


    @Override
    protected String getPageName() {
        return "about_poros";
    }

    @OnClick
    public void onClick(View view) {
        // A second debounce on top of the binding's listener; a click that follows another too
        // quickly is dropped before any case runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_leader_agreement:
                // Each link case passes its page address to WebViewActivity under the key
                // TARGET_PATH.
                Bundle bundle = new Bundle();
                bundle.putString("TARGET_PATH",
                        "http://static.company.example/web/leader_agreement.html");
                launchActivityWithBundle(WebViewActivity.class, bundle);
                break;
            case R.id.tv_leader_rule:
                bundle = new Bundle();
                bundle.putString("TARGET_PATH",
                        "http://static.company.example/web/leader_rule/user_leader_new/pages/leader_rcv_order_rule.html");
                launchActivityWithBundle(WebViewActivity.class, bundle);
                break;

            case R.id.rl_upload_error:
                // Stays disabled until an upload callback re-enables it, so a second upload cannot
                // start while one is in flight.
                rl_upload_error.setEnabled(false);
                // Each upload callback calls onFinish after this.
                onNavigate();
                // Resolve the log file off the main thread, then upload from the UI thread
                new Thread() {
                    @Override
                    public void run() {
                        final String logFilePath = ApkInstallUtils.getLogFilePath(AboutPorosActivity.this);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The user id is read from UserManager when the upload starts, not
                                // when the row was tapped.
                                uploadLogFile(logFilePath, UserManager.getInstance().getUserId());
                            }
                        });
                    }
                }.start();
                break;
            case R.id.tv_leader_conceal:
                bundle = new Bundle();
                bundle.putString("TARGET_PATH",
                        "http://static.company.example/web/leader_conceal.html");
                launchActivityWithBundle(WebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
