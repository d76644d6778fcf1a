/*
 * Gives several names for one operation: each function passes the URL, null included, to
 * RetrofitClient.newRequest and returns that builder.
 */
package com.lannevel.library.retrofitx

/**
 * The names under which callers make a RetrofitClient.RequestBuilder for a URL.
 */
object RetrofitFactory {
    @JvmStatic
    fun newRequest(url: String?): RetrofitClient.RequestBuilder = RetrofitClient.newRequest(url)

    @JvmStatic
    fun create(url: String?): RetrofitClient.RequestBuilder = RetrofitClient.newRequest(url)

    @JvmStatic
    fun request(url: String?): RetrofitClient.RequestBuilder = RetrofitClient.newRequest(url)

    fun createRequest(url: String?): RetrofitClient.RequestBuilder = RetrofitClient.newRequest(url)

    fun newRequestBuilder(url: String?): RetrofitClient.RequestBuilder = RetrofitClient.newRequest(url)

    fun newBuilder(url: String?): RetrofitClient.RequestBuilder = RetrofitClient.newRequest(url)
}
