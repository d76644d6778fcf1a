/*
 * Offers a centered, non-cancelable dialog that downloads the client APK into the app's external
 * cache and then starts its installation. A tap on the status view first checks for a fast click
 * and for a network connection. It then swaps the status text for a loading view, deletes any
 * earlier file and starts a FileDownloader task. The task's listener moves the progress bar,
 * reports the elapsed time and hands the file to the installer, or on error restores the tap
 * target with a retry message. The views captured in onCreateDialog are shared between the click
 * handler and the download callbacks.
 */
package com.lannevel.poros.pro.fragment.index;

import android.app.Dialog;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.base.utils.NetworkUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.R;

import java.io.File;
import java.util.HashMap;

public class DownloadClientDialogFragment extends TrackedFragment {

    /**
     * Serves as both the tap target that starts the download and the status label. It is hidden
     * while the download runs and shown again on completion or error.
     */
    private TextView statusText;
    private View loadingView;
    private ProgressBar progressBar;

    public static DownloadClientDialogFragment newInstance() {
        return new DownloadClientDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_download_client_dialog_fragment_0114, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        // A maximum of 100 matches the whole-number percentage computed in the progress callback.
        progressBar.setMax(100);
        statusText = (TextView) view.findViewById(R.id.tv_confirm);
        loadingView = view.findViewById(R.id.loading_view);
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns before any state changes when ClickUtils.isFastClick reports the tap.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The network is checked before the views change, so an offline tap only shows a
                // toast and leaves the dialog as it was.
                boolean netAvailable = NetworkUtils.INSTANCE.isNetworkAvailable(getContext());

                if (!netAvailable) {
                    ToastCompat.show2(getActivity(), "网络异常,请重新尝试", Toast.LENGTH_SHORT);
                    return;
                }

                statusText.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                if (getActivity() == null) {
                    return;
                }
                // getExternalCacheDir returns null when shared storage is unavailable. Otherwise
                // the APK goes to download/latest_release.apk under that directory.
                File externalDir = getActivity().getExternalCacheDir();
                if (externalDir == null) {
                    return;
                }
                String dirName = externalDir.getPath();
                File file = new File(dirName, "download" + File.separator + "latest_release.apk");
                // Deletes an earlier copy so the new download does not meet a leftover file at the
                // same path.
                if (file.exists()) {
                    file.delete();
                }
                // Captured just before the task starts. The completed callback subtracts it to
                // report the download time in milliseconds.
                long startTime = System.currentTimeMillis();

                BaseDownloadTask download = FileDownloader.getImpl()
                        .create(RoomConfig.CLIENT_DOWNLOAD_URL);
                download.setPath(file.getAbsolutePath());
                // Limits FileDownloader to about ten progress callbacks over the whole download,
                // so the bar advances in coarse steps.
                download.setCallbackProgressTimes(10);
                download.setListener(new FileDownloadListener() {

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The completion UI runs only while a host activity exists. The status
                        // view then reads as finished and is made non-clickable so a second
                        // download cannot start from it.
                        if (getActivity() != null) {
                            statusText.setVisibility(View.VISIBLE);
                            statusText.setText("下载完成");
                            statusText.setClickable(false);
                            loadingView.setVisibility(View.GONE);

                            HashMap<String, String> params = new HashMap<>();
                            // The elapsed milliseconds are cast to int and sent as a string under
                            // duration, e.g. a start at 1000 and completion at 4500 reports
                            // "3500".
                            params.put("duration", String.valueOf((int) (System.currentTimeMillis() - startTime)));
                            StatisticsReporter.logEventWithParams("b_download_cost", params);
                            // The installer receives the same File whose absolute path was given
                            // to setPath.
                            ApkInstallUtils.installApk(getActivity(), file);
                        }

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // The toast needs a live activity. The views below are restored either
                        // way, so the status view becomes tappable again for a retry.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            ToastCompat.show2(getActivity(), "下载中发生异常,请重新尝试", Toast.LENGTH_SHORT);
                        }
                        statusText.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        statusText.setText("下载中发生异常,请重新点击");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Rounds to the nearest whole percent by adding 0.5 before the int cast,
                        // e.g. 512 of 2048 bytes gives 25.0 + 0.5 → 25, and 1023 of 2048 gives
                        // 49.95 + 0.5 → 50.
                        int progress = (int) ((soFarBytes / (totalBytes * 1.0f)) * 100 + 0.5f);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            progressBar.setProgress(progress);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }
                });
                // Starts the transfer. The UI was already switched to the loading view before the
                // task was created.
                download.start();
            }
        });
        builder.setView(view);
        return builder.create();
    }

    @Override
    protected String getPageName() {
        return "down_client";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears the default window background before the view is created; onStart clears it
        // again.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //设置窗体初始位置
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;


        // Keeps the dialog on screen against back presses and outside taps; this class itself
        // never calls a dismiss method.
        setCancelable(false);
        // Sized as a fraction of the display, e.g. 1080x1920 gives 756 by 998 pixels after
        // truncation.
        wlp.width = (int) (dm.widthPixels * 0.7);
        //窗体高度
        wlp.height = (int) (dm.heightPixels * 0.52);

        //设置窗体
        window.setAttributes(wlp);

    }
}
