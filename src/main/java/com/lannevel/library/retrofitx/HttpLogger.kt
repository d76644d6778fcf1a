/*
 * Forwards each OkHttp logging line to the OkHttp platform logger at level 5.
 */
package com.lannevel.library.retrofitx

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log( message, 5, null)
    }

}
