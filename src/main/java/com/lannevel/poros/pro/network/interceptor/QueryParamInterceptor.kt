/*
 * An OkHttp interceptor that adds query parameters to requests for two fixed domains and their
 * subdomains before passing them on: device, channel, user, timestamp and nonce. Requests to any
 * other host are rebuilt with the same URL and sent unchanged. On both paths the original method,
 * body and headers are carried over, and the final URL is logged under the same tag.
 */
package com.lannevel.poros.pro.network.interceptor

import com.lannevel.base.utils.DeviceInfo
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.utils.EventLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Interceptor for adding query parameters to requests
 * 拦截器：为请求添加查询参数
 */
class QueryParamInterceptor : Interceptor {

    /**
     * Only requests whose host is either host name or one of its subdomains get the extra
     * device and user parameters. All other requests go out with the same
     * URL.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val encodedPath = originalRequest.url.toUrl().path
        // For the app's own domains, add additional device info parameters
        val requestHost = originalRequest.url.host
        // A host matches only if it equals a domain exactly or ends with a dot followed by that
        // domain. A host that has letters put in front of the domain name with no dot does not
        // match.
        if (requestHost == "primary-host.example" || requestHost.endsWith(".primary-host.example") ||
            requestHost == "secondary-host.example" || requestHost.endsWith(".secondary-host.example")) {
            // Seconds since epoch with "300" appended
            val timestamp = "${System.currentTimeMillis() / 1000}300"
            // addQueryParameter appends, so a parameter of the same name already in the URL is
            // kept and the new one follows it. A fresh UUID is made for each request, so each call
            // gets a different nonce_str.
            val urlBuilder = originalRequest.url.newBuilder()
                .scheme(originalRequest.url.scheme)
                .host(originalRequest.url.host)
                // add other request params
                .addQueryParameter("version_name", DeviceInfo.getInstance().versionName)
                .addQueryParameter("device_id", DeviceInfo.getInstance().deviceId)
                .addQueryParameter("oaid", EventLogger.oaid)
                .addQueryParameter("channel_name", DeviceInfo.getInstance().channel)
                .addQueryParameter("et", timestamp)
                .addQueryParameter("device_serial", DeviceInfo.getInstance().serial)
                .addQueryParameter("nonce_str", UUID.randomUUID().toString())
                .addQueryParameter("imei", DeviceInfo.getInstance().imei)
                .addQueryParameter("mac_addr", DeviceInfo.getInstance().wifiMac)
                .addQueryParameter("android_id", DeviceInfo.getInstance().androidId)
                .addQueryParameter("pkg_name", DeviceInfo.getInstance().packageName)
                .addQueryParameter("client_type", "leader")
                .addQueryParameter("user_id", UserManager.getInstance().userId)
                .addQueryParameter("platform_name", "Android")
            // Add latitude and longitude
            try {
                // HttpUrl.Builder changes itself in place, so the discarded return value does not
                // lose the parameters. If reading the latitude throws, neither value is added. If
                // only the longitude throws, the latitude stays. In both cases the request still
                // goes out.
                urlBuilder
                    .addQueryParameter("Latitude", DeviceInfo.getInstance().latitude)
                    .addQueryParameter("Longitude", DeviceInfo.getInstance().longitude)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Starting from the original request keeps its headers and tags; only the URL is
            // replaced.
            val newRequest = originalRequest.newBuilder()
                .method(originalRequest.method, originalRequest.body)
                .url(urlBuilder.build())
                .build()

            // build() is called again only for the log. It yields the same URL, with the same
            // nonce, because the builder does not change in between.
            LogUtils.logWithTag("newHomeDebug", "${urlBuilder.build().toUrl()}")
            return chain.proceed(newRequest)
        }

        // Other hosts: forward without extra parameters
        val urlBuilder = originalRequest.url.newBuilder()
            .scheme(originalRequest.url.scheme)
            .host(originalRequest.url.host)

        val newRequest = originalRequest.newBuilder()
            .method(originalRequest.method, originalRequest.body)
            .url(urlBuilder.build())
            .build()

        LogUtils.logWithTag("newHomeDebug", "${urlBuilder.build().toUrl()}")
        return chain.proceed(newRequest)
    }
}
