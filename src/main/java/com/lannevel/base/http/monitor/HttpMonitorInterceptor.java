/*
 * OkHttp interceptor that logs each request and response when debug logging is on. It times each
 * call in wall-clock milliseconds and hands a RequestRecord to its own HttpMonitor for sampling. A
 * call that throws is recorded with status -1 and the exception is rethrown, so the rest of the
 * chain still sees the failure.
 */
package com.lannevel.base.http.monitor;

import com.lannevel.base.utils.DeviceInfo;
import com.lannevel.base.utils.LogUtils;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Deprecated
public class HttpMonitorInterceptor implements Interceptor {

    /**
     * Each interceptor instance builds its own HttpMonitor, though all monitors share the static
     * upload thread.
     */
    private HttpMonitor monitor = new HttpMonitor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Connection connection = chain.connection();
        log("--> " + request.method() + ' ' + request.url() + (connection != null ? " " + connection.protocol() : ""));
        log("thread id=" + Thread.currentThread().getId());

        // startNs holds System.currentTimeMillis(), so tookMs is in milliseconds.
        long startNs = System.currentTimeMillis();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            log("<-- HTTP FAILED: " + e);
            long tookMs = (System.currentTimeMillis() - startNs);
            HttpMonitor.RequestRecord record = new HttpMonitor.RequestRecord(request.url().toString(), -1, tookMs);
            /** 本地记录 */
            monitor.addRecord(record);
            // Rethrowing after recording leaves the caller's error handling unchanged.
            throw e;
        }

        if (null != response) {
            long tookMs = (System.currentTimeMillis() - startNs);
            /** 本地记录 */
            HttpMonitor.RequestRecord record = new HttpMonitor.RequestRecord(request.url().toString(), response.code(), tookMs);
            monitor.addRecord(record);
            log("<-- " + response.code() + (response.message().isEmpty() ? "" : ' ' + response.message()) + ' '
                    + response.request().url() + " (" + tookMs + "ms" );
        }
        return response;
    }

    private static void log(String info) {
        if (DeviceInfo.debugEnabled) {
            LogUtils.logWithTag("HttpMonitor", info);
        }
    }
}
