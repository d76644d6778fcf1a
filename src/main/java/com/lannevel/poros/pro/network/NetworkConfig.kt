/*
 * Sets up the shared RetrofitClient instance once at application start. It sets 7-second connect
 * and read timeouts and a 10-second write timeout, adds interceptors in a fixed order, and sets a
 * response cache. initRetrofit is called last, after every setting has been made.
 */
package com.lannevel.poros.pro.network

import app.common.net.http.interceptor.CallReportInterceptor
import com.lannevel.base.http.monitor.HttpMonitorInterceptor
import com.lannevel.base.utils.DeviceInfo
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.network.interceptor.QueryParamInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File

object NetworkConfig {

    @JvmStatic
    fun init(application: PorosApplication) {

        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.enableLogging(false)
        retrofitClient.setConnectTimeout(7 * 1000L)
        retrofitClient.setReadTimeout(7 * 1000L)
        retrofitClient.setWriteTimeout(10 * 1000L)
        retrofitClient.addInterceptor(CallReportInterceptor())
        retrofitClient.addInterceptor(QueryParamInterceptor())
        // Full request and response body logging is added only when debugging is enabled, between
        // the query-parameter and monitor interceptors.
        if (DeviceInfo.debugEnabled) {
            retrofitClient.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }
        retrofitClient.addInterceptor(HttpMonitorInterceptor())
        // The cache lives in a poros folder under the app's external cache directory, capped at 10
        // × 1024 × 1024 = 10,485,760 bytes.
        retrofitClient.setCache(File(application.externalCacheDir, "poros"), 10 * 1024 * 1024)
        retrofitClient.initRetrofit()

    }

}
