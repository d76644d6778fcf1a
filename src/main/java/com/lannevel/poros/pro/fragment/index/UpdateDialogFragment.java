/*
 * Shows the home-screen update prompt as a dialog and, on confirm, downloads a new APK with
 * FileDownloader and hands it to the installer. newInstance packs the message, force flag and
 * download URL into arguments, and onCreate reads them back. onCreateDialog builds the view and
 * wires the buttons, and onStart sizes the window. During a download the confirm button is swapped
 * for a loading view and progress callbacks fill the bar. An error puts the button back with retry
 * text, and each download step is reported to StatisticsReporter.
 */
package com.lannevel.poros.pro.fragment.index;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.huawei.hms.R;
import com.lannevel.base.utils.NetworkUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 首页-更新提示框
 */
public class UpdateDialogFragment extends TrackedFragment {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String PARAMS_MSG = "PARAMS_MSG";
    private static final String PARAMS_FORCE_UPDATE = "PARAMS_FORCE_UPDATE";
    private static final String PARAMS_DOWNLOAD_URL = "PARAMS_DOWNLOAD_URL";
    private String message;
    private boolean forceUpdate;
    private String downloadUrl;
    /**
     * Captured in onCreateDialog and also changed from the download callbacks.
     */
    private TextView confirmButton;
    private View cancelButton;
    private View loadingView;

    private ProgressBar progressBar;

    /**
     * Values go through the arguments bundle so they are still there when the fragment is
     * recreated.
     */
    public static UpdateDialogFragment newInstance(boolean forceUpdate, String message, String downloadUrl) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_MSG, message);
        args.putBoolean(PARAMS_FORCE_UPDATE, forceUpdate);
        args.putString(PARAMS_DOWNLOAD_URL, downloadUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return "create_channel";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_update_dialog_fragment_0115, null);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText(message);

        progressBar = dialogView.findViewById(R.id.progress);
        progressBar.setMax(100);
        confirmButton = dialogView.findViewById(com.netease.nim.uikit.R.id.tv_confirm);
        cancelButton = dialogView.findViewById(R.id.tv_cancel);
        loadingView = dialogView.findViewById(R.id.loading_view);

        // A forced update hides cancel, so the user can only update.
        cancelButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With force set this finishes the whole activity; otherwise only the dialog is
                // dismissed.
                if (forceUpdate) {
                    getActivity().finish();
                } else {
                    dismissSafely();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come too soon after the last one are ignored, so one tap starts one
                // download. With no network a toast is shown and the dialog stays as it is.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if(!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())){
                    ToastCompat.show2(getActivity(), "网络异常,请重新尝试", Toast.LENGTH_SHORT);
                    return;
                }

                try {
                    StatisticsReporter.logEventWithParams("app_update_start", new HashMap<>());
                    confirmButton.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    // The APK goes to download/latest_release.apk under the app's external cache.
                    // An earlier copy is deleted first so the download writes to an empty path.
                    String path = getActivity().getExternalCacheDir().getPath();
                    final File apkFile;
                    apkFile = new File(path, "download" + File.separator + "latest_release.apk");
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }

                    // Used to report the download duration on completion.
                    final long startTime = System.currentTimeMillis();
                    BaseDownloadTask downloadTask = FileDownloader.getImpl().create(downloadUrl);
                    downloadTask.setPath(apkFile.getAbsolutePath());
                    // Asks FileDownloader for about ten progress callbacks over the whole
                    // download.
                    downloadTask.setCallbackProgressTimes(10);
                    downloadTask.setListener(new com.liulishuo.filedownloader.FileDownloadListener() {

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            try {
                                // The ratio is rounded half-up to two decimals, then scaled to a
                                // percent; e.g. 512 of 1024 bytes gives 0.50 and a percent of 50.
                                // A totalBytes of zero makes divide throw, which the catch below
                                // reports as an event.
                                int percent = (int) (new BigDecimal(soFarBytes).divide(new BigDecimal(totalBytes), 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
                                // The bar is touched only while the activity is attached and not
                                // finishing.
                                if (getActivity() == null || getActivity().isFinishing()) {
                                } else {
                                    progressBar.setProgress(percent);
                                }
                            } catch (Exception e) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("exception_message", e.getMessage());
                                StatisticsReporter.logEventWithParams("app_update_progress_exception", map);
                            }
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Logs the duration and installs only while attached; the end event is
                            // logged either way.
                            if (getActivity() == null) {

                            } else {

                                HashMap<String, String> map = new HashMap<>();
                                map.put("duration", String.valueOf((int) (System.currentTimeMillis() - startTime)));
                                StatisticsReporter.logEventWithParams("b_download_cost", map);
                                ApkInstallUtils.installApk(getActivity(), apkFile);
                            }

                            StatisticsReporter.logEventWithParams("app_update_end", new HashMap<>());

                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            if (getActivity() == null || getActivity().isFinishing()) {
                            } else {
                                ToastCompat.show2(getActivity(), "下载中发生异常,请重新尝试", Toast.LENGTH_SHORT);
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("error_message", e.getMessage());
                            StatisticsReporter.logEventWithParams("app_update_error", map);
                            // Restores the button with retry text so another tap starts a fresh
                            // download.
                            confirmButton.setVisibility(View.VISIBLE);
                            loadingView.setVisibility(View.GONE);
                            confirmButton.setText("下载中发生异常,请重新点击");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {
                        }
                    });
                    downloadTask.start();

                } catch (Throwable throwable) {
                    // A failure while setting up the download, such as getExternalCacheDir
                    // returning null, restores the button and shows a toast.
                    throwable.printStackTrace();
                    confirmButton.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    ToastCompat.show2(getActivity(), "下载中发生异常,请重新尝试", Toast.LENGTH_SHORT);
                }
            }
        });
        builder.setView(dialogView);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getArguments().getString(PARAMS_MSG);
        downloadUrl = getArguments().getString(PARAMS_DOWNLOAD_URL);
        forceUpdate = getArguments().getBoolean(PARAMS_FORCE_UPDATE);
        // Cancelable follows the force flag here, but onStart sets it to false each time the
        // dialog starts.
        setCancelable(forceUpdate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.gravity = Gravity.CENTER;
        setCancelable(false);
        // The dialog takes 70% of the display width and 52% of its height; e.g. 1080 x 2340 px
        // gives 756 x 1216 px after truncation.
        params.width = (int) (dm.widthPixels * 0.7);
        params.height = (int) (dm.heightPixels * 0.52);
        window.setAttributes(params);
    }
}
