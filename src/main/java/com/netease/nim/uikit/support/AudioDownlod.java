package com.netease.nim.uikit.support;

import android.content.Context;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Fetches an audio message's file into <external cache>/audio/<fileName>, where the audio rows
 * play it from, unless it is there already.
 */
public class AudioDownlod {

    public static void startDownload(Context context, String fileName, String url) {
        if (context == null || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(url)
                || fileName.contains("/") || fileName.contains("..") || context.getExternalCacheDir() == null) {
            return;
        }
        File file = new File(new File(context.getExternalCacheDir(), "audio"), fileName);
        if (file.exists()) {
            return;
        }
        FileDownloader.getImpl().create(url)
                .setPath(file.getAbsolutePath())
                .setListener(new FileDownloadSampleListener())
                .start();
    }
}
