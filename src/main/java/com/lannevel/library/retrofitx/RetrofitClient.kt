package com.lannevel.library.retrofitx

import com.lannevel.library.retrofitx.api.ApiService
import com.lannevel.library.retrofitx.util.JsonUtils
import com.lannevel.library.retrofitx.util.Logger
import h.a.a.b.e_2
import h.a.a.b.i_2
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import p.a0.a.k_2
import p.u
import p.z.a.h_2

/**
 * RetrofitClient for http request
 *
 */

class RetrofitClient private constructor() {

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    lateinit var apiService: ApiService

    init {
        val time: Long = 15000
        okHttpBuilder.connectTimeout(time, TimeUnit.MILLISECONDS)
        okHttpBuilder.readTimeout(time, TimeUnit.MILLISECONDS)
        okHttpBuilder.writeTimeout(time, TimeUnit.MILLISECONDS)
    }


    companion object {
        private val instance: RetrofitClient = RetrofitClient()
        fun getInstance(): RetrofitClient {
            return instance
        }

        fun newRequest(url: String?): RequestBuilder {
            val requestBuilder = getInstance().RequestBuilder()
            return requestBuilder.setUrl(url)
        }
    }

    private fun createRetrofitBuilder(): u.b {
        val builder = u.b()
        builder.b(k_2.f())
        builder.a(h_2.d())
        return builder
    }

    fun addInterceptor(interceptor: Interceptor?): RetrofitClient {
        if (interceptor != null) {
            okHttpBuilder.addInterceptor(interceptor)
        }
        return this
    }

    fun enableLogging(isDebug: Boolean): RetrofitClient {
        if (isDebug) {
            okHttpBuilder.addInterceptor(
                    HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        Logger.setEnabled(isDebug)
        return this
    }


    fun setConnectTimeout(timeOut: Long): RetrofitClient {
        this.okHttpBuilder.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
        return this
    }

    /**
     * Sets the default read timeout

     * @param timeOutMs  in mileseconds
     * *
     * @return RetrofitClient this for call chain
     */
    fun setReadTimeout(timeOutMs: Long): RetrofitClient {
        this.okHttpBuilder.readTimeout(timeOutMs, TimeUnit.MILLISECONDS)
        return this
    }

    /**
     * Sets the default write time out
     *
     * @param timeOutMs
     * @return RetrofitClient this for call chain
     */
    fun setWriteTimeout(timeOutMs: Long): RetrofitClient {
        this.okHttpBuilder.writeTimeout(timeOutMs, TimeUnit.MILLISECONDS)
        return this
    }


    fun initRetrofit() {
        val builderRetrofit: u.b = createRetrofitBuilder()
        builderRetrofit.c("http://api.example/")
        builderRetrofit.g(okHttpBuilder.build())
        apiService = builderRetrofit.e().b(ApiService::class.java)
    }

    fun setCache(cacheDir: File?, cacheSize: Int): RetrofitClient {
        if (cacheDir != null && cacheSize > 0)
            this.okHttpBuilder.cache(Cache(cacheDir, cacheSize.toLong()))
        return this
    }

    inner class RequestBuilder {
        private var url:String? = null
        private var params:MutableMap<String, Any> = HashMap()
        private var body: Any? =null

        fun setUrl(url: String?):RequestBuilder {
            this.url = com.lannevel.poros.pro.utils.SpUtils.getString3("app_api", "key_api_url", "").let { api -> Regex("^\\w+://[^/]+").find(api)?.value?.let { origin -> url?.replaceFirst(Regex("^\\w+://[^/]+"), origin) } } ?: url
            return this@RequestBuilder
        }

        fun addParam(key: String?, value: Any?): RequestBuilder {
            if (key != null && value != null) {
                this.params.put(key, value)
            }
            return this
        }
        fun execute():e_2<String> {
            return doPostJson()
        }

        fun doGet(scheduler: i_2 = h.a.a.i.a.a()):e_2<String>{
            return apiService.get(url, params).E(scheduler)
        }

        fun doPost(scheduler: i_2 = h.a.a.i.a.a()):e_2<String>{
            return if(body != null) {
                apiService.post(url, body!!).E(scheduler)
            }else {
                apiService.post(url, params).E(scheduler)
            }
        }

        fun doPostJson(scheduler: i_2 = h.a.a.i.a.a()):e_2<String>{
            return apiService.postJSON(url, JsonUtils.toJson(params)).E(scheduler)
        }
    }
}
