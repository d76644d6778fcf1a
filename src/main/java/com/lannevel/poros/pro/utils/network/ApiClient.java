/*
 * Builds one shared OkHttp client and one Retrofit service for the app's HTTP calls, created on
 * the first getInstance call. The constructor builds the client before Retrofit, which takes it
 * and a base URL read from stored preferences. Requests through the client pass its interceptors.
 * These can move the URL onto the stored host, append device and user query parameters, gzip
 * bodies, add fixed headers, and feed a monitor and, in debug builds, a body logger.
 */
package com.lannevel.poros.pro.utils.network;

import com.lannevel.base.http.monitor.HttpMonitorInterceptor;
import com.lannevel.base.utils.DeviceInfo;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.protwo.utils.EventLogger;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import retrofit2.Retrofit;

public class ApiClient {
    private OkHttpClient httpClient;
    public ApiService apiService;
    public ApiService service, api, postService, publicApiService;
    /**
     * The JVM initializes this holder once, on the first getInstance call, so the constructor runs
     * a single time.
     */
    private static class InstanceHolder {
        public static ApiClient instance = new ApiClient();
    }
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }



    private void initRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(httpClient);
        String apiUrl = com.lannevel.poros.pro.utils.SpUtils.getString3("app_api", "key_api_url", "");
        builder.baseUrl(apiUrl.isEmpty() ? "https://gateway.api-host.example/" : apiUrl);
        // Answers reach the callbacks on the main thread, as Retrofit does by itself on a device
        // (it falls back to the network thread on a plain JVM host).
        android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
        builder.callbackExecutor(mainThread::post);
        Retrofit retrofit = builder.build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Interceptors here see a request in the order gzip, headers, params, debug logger, monitor.
     * Retrofit was built in the constructor with the client present then and is not rebuilt here,
     * so apiService keeps that earlier client after this call.
     */
    public void initClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(7 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(7 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new GzipRequestInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ParamsInterceptor())
                .retryOnConnectionFailure(true);
        //仅限测试包使用
        if (DeviceInfo.debugEnabled) {
            builder = builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        //HttpMonitorInterceptor 放在最后面
        try {
            builder.addInterceptor(new HttpMonitorInterceptor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient = builder.build();
    }

    /**
     * Returns at once when a client exists. Here a request passes the debug logger, monitor,
     * params, gzip and headers in that order, so the logger and monitor see it before parameters
     * and compression are added.
     */
    public void ensureClient(){
        if (httpClient!=null){
            return;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(7 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(7 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);
        //仅限测试包使用
        if (DeviceInfo.debugEnabled) {
            builder = builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        try {
            // These four are added in one chained expression, so an exception from one constructor
            // leaves out that interceptor and every one after it.
            builder.addInterceptor(new HttpMonitorInterceptor())
                    .addInterceptor(new ParamsInterceptor())
                    .addInterceptor(new GzipRequestInterceptor())
                    .addInterceptor(new HeaderInterceptor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient = builder.build();
    }

    private ApiClient(){
        // ensureClient must run first, because initRetrofit hands httpClient to
        // Retrofit.Builder.client, which rejects null.
        ensureClient();
        initRetrofit();
        service = api = postService = publicApiService = apiService;
    }

     class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // addHeader appends instead of replacing, so a header the request already carries gets
            // a second value.
            request = request.newBuilder()
                    .addHeader("Accept-Charset", "UTF-8")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .build();

            return chain.proceed(request);
        }
    }


    /**
     * 公共参数拦截器
     */
     class ParamsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            request.url().url().getPath();
            String current = String.valueOf(System.currentTimeMillis()/1000);
            String et = current+"300";
            HttpUrl httpUrl = request.url();
            // The stored base URL sets the scheme, host and port, keeping path and query. If it is
            // empty or does not parse, HttpUrl.parse gives null and the request keeps its own.
            HttpUrl apiUrl = HttpUrl.parse(com.lannevel.poros.pro.utils.SpUtils.getString3("app_api", "key_api_url", ""));
            HttpUrl.Builder builder=httpUrl.newBuilder().scheme(apiUrl != null ? apiUrl.scheme() : httpUrl.scheme())
                    .host(apiUrl != null ? apiUrl.host() : httpUrl.host()).port(apiUrl != null ? apiUrl.port() : httpUrl.port());
            String nonceStr= UUID.randomUUID().toString();
            //拼接公共参数
            if (httpUrl.url().toString().contains("api-host.example")||httpUrl.url().toString().contains("partner-host.example")) {
                // Each addQueryParameter call changes the builder in place, so if a getter throws
                // midway, the parameters added before it stay. The rest, including Latitude and
                // Longitude, are dropped, and the exception is only printed.
                try {
                    builder.addQueryParameter("version_name", DeviceInfo.getInstance().getVersionName())
                            .addQueryParameter("device_id", DeviceInfo.getInstance().getDeviceId())
                            .addQueryParameter("oaid", EventLogger.instance.getOaid())
                            .addQueryParameter("channel_name", DeviceInfo.getInstance().getChannel())
                            .addQueryParameter("et", et)
                            .addQueryParameter("device_serial", DeviceInfo.getInstance().getSerial())
                            .addQueryParameter("nonce_str", nonceStr)
                            .addQueryParameter("imei", DeviceInfo.getInstance().getImei())
                            .addQueryParameter("mac_addr", DeviceInfo.getInstance().getWifiMac())
                            .addQueryParameter("android_id", DeviceInfo.getInstance().getAndroidId())
                            .addQueryParameter("pkg_name", DeviceInfo.getInstance().getPackageName())
                            .addQueryParameter("client_type", "leader")
                            .addQueryParameter("user_id", UserManager.getInstance().getUserId())
                            .addQueryParameter("platform_name", "Android");
                    builder.addQueryParameter("Latitude", DeviceInfo.getInstance().latitude)
                            .addQueryParameter("Longitude", DeviceInfo.getInstance().longitude);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            request = request.newBuilder().method(request.method(),request.body()).url(builder.build()).build();
            LogUtils.logWithTag("newHomeDebug",""+builder.build().url());
            return chain.proceed(request);
        }
    }

    //为带请求体且未声明编码的请求压缩请求体并添加 Content-Encoding: gzip 头
    final class GzipRequestInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // Requests without a body, such as GET, and ones that already declare an encoding pass
            // through untouched; the header check also keeps a body from being compressed twice.
            if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }

            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .method(originalRequest.method(), gzip(originalRequest.body()))
                    .build();
            return chain.proceed(compressedRequest);
        }

        // The body as the header declares it: written through gzip, so its length is not known ahead.
        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // -1 marks the length as unknown, so OkHttp sends the body chunked rather than
                    // with a Content-Length, which could not be known before compressing.
                    return -1;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink finishes the deflater and writes the gzip trailer;
                    // without it the server would receive an incomplete gzip stream.
                    gzipSink.close();
                }
            };
        }

    }

}
