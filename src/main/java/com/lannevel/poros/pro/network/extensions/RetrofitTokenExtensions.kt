package com.lannevel.poros.pro.network.extensions

import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.utils.UserManager
import io.reactivex.rxjava3.core.Observable

/**
 * 扩展函数：自动添加 token 到 GET 请求
 */
fun RetrofitClient.RequestBuilder.getWithToken(): Observable<String> {
    // The token is read on every call rather than cached, so it follows the current account.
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
