package com.lannevel.poros.pro.net

import com.lannevel.library.retrofitx.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/**
 * Sends a built request as a form POST; the body comes back as text on the io scheduler.
 */
object RequestHelper {
    @JvmStatic
    fun post(request: RetrofitClient.RequestBuilder): Observable<String> = request.doPost()
}
