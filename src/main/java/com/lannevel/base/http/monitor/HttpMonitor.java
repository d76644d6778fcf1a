/*
 * Samples HTTP request outcomes into multiprocess SharedPreferences and periodically sends them as
 * one analytics event through TCAgent. addRecord keeps about one record in twenty, keyed by URL
 * path, and writes it to the main store, or to a cache store while an upload is running; each kept
 * record then calls startUpload. startUpload starts a background upload thread only when none is
 * running and shouldUpload allows it, which needs network access and more than 60 seconds since
 * the last upload time stored under key_last_upload_time. The thread sends and clears the main
 * store, saves the new upload time, then sends the cache store and removes the entries that did
 * not change meanwhile.
 */
package com.lannevel.base.http.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.MultiprocessSharedPreferences;
import com.lannevel.base.utils.NetworkUtils;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class HttpMonitor {

    /**
     * One finished request: the full URL, the HTTP status (the interceptor passes -1 for a call
     * that threw) and the elapsed time in milliseconds.
     */
    public static class RequestRecord {
        String url;
        int statusCode;
        long durationMs;

        public RequestRecord(String url, int statusCode, long durationMs) {
            this.url = url;
            this.statusCode = statusCode;
            this.durationMs = durationMs;
        }
    }

    /**
     * -1 means no upload time is known yet, which shouldUpload treats as a first run; volatile
     * because the upload thread writes it outside any lock.
     */
    private volatile long lastUploadTime = -1;
    /**
     * True while the thread is sending the main store; addRecord reads it to pick the store it
     * writes to.
     */
    private AtomicBoolean uploading = new AtomicBoolean(false);
    private Context context;

    /**
     * prefs maps path to status string and also holds key_last_upload_time; cachePrefs takes
     * records that arrive during an upload, so the clear that follows a send cannot wipe them.
     */
    private SharedPreferences prefs;
    private SharedPreferences cachePrefs;

    public HttpMonitor() {
        context = AppContextHolder.getContext();
        prefs = MultiprocessSharedPreferences.getSharedPreferences(context, "file_http_monitor", Context.MODE_PRIVATE);
        cachePrefs = MultiprocessSharedPreferences.getSharedPreferences(context, "file_http_monitor_cache", Context.MODE_PRIVATE);
        // Only restores a stored time; the default argument is never used because the key is known
        // to exist.
        if (prefs.contains("key_last_upload_time")) {
            lastUploadTime = prefs.getLong("key_last_upload_time", System.currentTimeMillis());
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Object> buildUploadData(Map<String, ?> originData, boolean cache) {
        // Returns null for a null or empty map so callers skip sending an event.
        if (null == originData || originData.size() <= 0) {
            return null;
        }
        LogUtils.logWithTag("HttpMonitorUpLoad", "upLoadData start isCache=" + cache);

        Iterator<?> iterator = originData.entrySet().iterator();
        HashMap<String, Object> map = new HashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry) iterator.next();

            // The upload timestamp shares the store but is not a request record, so it is kept out
            // of the event.
            if ("key_last_upload_time".equals(entry.getKey())) {
                continue;
            }
            map.put(entry.getKey(), entry.getValue());
        }

        LogUtils.logWithTag("HttpMonitorUpLoad", "upLoadData end size=" + map.size() + "   isCache=" + cache);

        return map;
    }

    private synchronized boolean shouldUpload() {
        /** 第一次运行程序 */
        if (lastUploadTime == -1) {
            lastUploadTime = System.currentTimeMillis();
            saveLastUploadTime(lastUploadTime);
            return false;
        }
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(AppContextHolder.getContext())){
            return false;
        }

        LogUtils.logWithTag("HttpMonitorUpLoad", "needUpLoad System.currentTimeMillis() - lastUploadTime=" + (System.currentTimeMillis() - lastUploadTime)
                + "   time=60000");

        // Example: lastUploadTime 10000 and now 70001 give a gap of 60001, so an upload starts; a
        // gap of exactly 60000 does not.
        return System.currentTimeMillis() - lastUploadTime > 60000L;
    }

    private void saveLastUploadTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("key_last_upload_time", time);
        editor.apply();
    }

    /**
     * 如果当前正在上传，旧数据上传到cachePrefs，
     */
    private static Thread uploadThread;

    private void startUpload() {
        // The class lock covers the flag check, the thread check and the thread start together, so
        // two callers cannot both start an upload.
        synchronized (HttpMonitor.class) {
        if (uploading.get()) {
            LogUtils.logWithTag("HttpMonitorUpLoad", "upLoadData  return-------------------------------------------");
            return;
        }

        if (null != uploadThread && uploadThread.isAlive()) {
            LogUtils.logWithTag("HttpMonitorUpLoad", "uploadThread thread is alive----------------------");
            return;
        }

        if (shouldUpload()) {
            // Set before the thread starts so records added from now on go to cachePrefs.
            uploading.set(true);
            uploadThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (prefs != null) {
                            HashMap<String, Object> map = buildUploadData(prefs.getAll(), false);
                            if (null != map && map.size() > 0) {
                                TCAgent.onEvent(AppContextHolder.getContext(), "http_monitor", "", map);

                                // clear also removes key_last_upload_time; the finally block
                                // writes it back right afterwards.
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.clear();
                                editor.apply();
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.logWithTag("HttpMonitorUpLoad", "upLoadData error=" + e.getLocalizedMessage());
                    } finally {
                        // Cleared before the cache store is read, so new records go back to prefs
                        // while the cache is being sent. The upload time is saved on failure as
                        // well, which puts the next attempt a minute away.
                        uploading.set(false);
                        lastUploadTime = System.currentTimeMillis();
                        saveLastUploadTime(lastUploadTime);
                        if (cachePrefs != null) {
                            HashMap<String, Object> map = buildUploadData(cachePrefs.getAll(), true);
                            if (null != map) {
                                TCAgent.onEvent(AppContextHolder.getContext(), "http_monitor", "", map);
                                SharedPreferences.Editor editor = cachePrefs.edit();
                                for (Map.Entry<String, Object> entry : map.entrySet()) {
                                    // An entry is removed only if its stored value still equals
                                    // the value just sent; a path rewritten during the send keeps
                                    // its newer value for the next upload.
                                    if (String.valueOf(entry.getValue()).equals(cachePrefs.getString(entry.getKey(), null))) {
                                        editor.remove(entry.getKey());
                                    }
                                }
                                editor.apply();
                            }
                        }
                    }
                }
            });
            uploadThread.start();
        }
        }
    }

    public void addRecord(RequestRecord record) {
        if (null == record) {
            return;
        }

        // Math.random() lies in [0, 1), so about 5% of records pass; the rest return before
        // touching storage or starting an upload.
        if (Math.random() >= 0.05) {
            return;
        }

        boolean useCacheSp = false;
        SharedPreferences.Editor editor;
        if (!uploading.get()) {
            editor = prefs.edit();
        } else {
            editor = cachePrefs.edit();
            useCacheSp = true;
        }

        Uri uri = Uri.parse(record.url);
        String host = uri.getHost();
        String path = uri.getPath();

        LogUtils.logWithTag("HttpMonitorUpLoad", "addData start-------------------------------------------" + "useCacheSp=" + useCacheSp);
        LogUtils.logWithTag("HttpMonitorUpLoad", "url=" + record.url + "   host=" + host + "   path=" + path);

        // The key is only the URL path, so a later record for the same path replaces the earlier
        // one even if the host differs. Example: status 200 taking 3500 ms stores "200_3s"; 200 in
        // 120 ms stores "200".
        if (record.durationMs >= 3000) {
            editor.putString(path, record.statusCode + "_3s");
        } else {
            editor.putString(path, record.statusCode + "");
        }

        editor.apply();

        // Called after every kept record; startUpload itself decides whether anything is sent.
        startUpload();

        LogUtils.logWithTag("HttpMonitorUpLoad", "addData end--------------------------------------" + "useCacheSp=" + useCacheSp);
    }

}
