package com.lannevel.library.retrofitx

import com.lannevel.library.retrofitx.api.HttpApi
import com.lannevel.library.retrofitx.util.JsonUtils
import com.lannevel.library.retrofitx.util.Logger
import com.lannevel.base.utils.SpUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * RetrofitClient for http request
 *
 */

class RetrofitClient private constructor() {

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    lateinit var apiService: HttpApi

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

    private fun createRetrofitBuilder(): Retrofit.Builder {
        val builder = Retrofit.Builder()
        builder.addConverterFactory(ScalarsConverterFactory.create())
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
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
        val builderRetrofit: Retrofit.Builder = createRetrofitBuilder()
        builderRetrofit.baseUrl("http://api.example/")
        builderRetrofit.client(okHttpBuilder.build())
        apiService = builderRetrofit.build().create(HttpApi::class.java)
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
            // The API address that the debug screen stores replaces the scheme and host of every URL.
            val origin = Regex("^\\w+://[^/]+")
            val api = origin.find(SpUtils.getString2("app_api", "key_api_url", ""))?.value
            this.url = if (api == null) url else url?.replaceFirst(origin, api)
            return this@RequestBuilder
        }

        fun addParam(key: String?, value: Any?): RequestBuilder {
            if (key != null && value != null) {
                this.params.put(key, value)
            }
            return this
        }
        fun execute():Observable<String> {
            return doPostJson()
        }

        fun doGet(scheduler: Scheduler = Schedulers.io()):Observable<String>{
            return apiService.get(url, params).subscribeOn(scheduler)
        }

        fun doPost(scheduler: Scheduler = Schedulers.io()):Observable<String>{
            return if(body != null) {
                apiService.postBody(url, body!!).subscribeOn(scheduler)
            }else {
                apiService.postForm(url, params).subscribeOn(scheduler)
            }
        }

        fun doPostJson(scheduler: Scheduler = Schedulers.io()):Observable<String>{
            return apiService.postJson(url, JsonUtils.toJson(params)).subscribeOn(scheduler)
        }
    }
}
