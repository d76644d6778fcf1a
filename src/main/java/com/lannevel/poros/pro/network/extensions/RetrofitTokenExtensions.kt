/*
 * Adds the signed-in account token as a "token" parameter to RetrofitClient requests, then starts
 * them as GET or POST and returns the response body as an Observable string. The extension
 * functions do the work. The top-level wrapper and the RetrofitTokenExtensions object only forward
 * to them, and the object wraps the Observable in TokenRequest so a BaseBeanObserver can subscribe
 * to it.
 */
package com.lannevel.poros.pro.network.extensions

import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.utils.UserManager
import io.reactivex.rxjava3.core.Observable

/**
 * 扩展函数：自动添加 token 到 GET 请求
 */
fun RetrofitClient.RequestBuilder.getWithToken(): Observable<String> {
    // The token is read when this function runs, not later when the Observable is subscribed.
    val token = UserManager.getInstance().accountToken
    this.addParam("token", token)
    return this.doGet()
}

/**
 * 扩展函数：自动添加 token 到 POST 请求
 */
fun RetrofitClient.RequestBuilder.postWithToken(): Observable<String> {
    val token = UserManager.getInstance().accountToken
    this.addParam("token", token)
    return this.doPost()
}

/**
 * A top-level function that takes the builder as a parameter compiles to the same JVM signature as
 * the postWithToken extension, so it needs a different JVM name.
 */
@JvmName("postWithTokenOf")
fun postWithToken(builder: RetrofitClient.RequestBuilder): Observable<String> = builder.postWithToken()

/**
 * Token requests whose body is read into T by the observer given to doPost.
 */
object RetrofitTokenExtensions {
    fun request(builder: RetrofitClient.RequestBuilder): Observable<String> = builder.postWithToken()

    fun <T : BaseBean> postWithToken(builder: RetrofitClient.RequestBuilder): TokenRequest<T> =
        TokenRequest(builder.postWithToken())

    fun <T : BaseBean> getWithToken(builder: RetrofitClient.RequestBuilder): TokenRequest<T> =
        TokenRequest(builder.getWithToken())

    // doPost only subscribes the given observer, whether the wrapped Observable came from a GET or
    // a POST.
    class TokenRequest<T : BaseBean>(private val observable: Observable<String>) {
        fun doPost(observer: BaseBeanObserver<T>) {
            observable.subscribe(observer)
        }
    }
}
