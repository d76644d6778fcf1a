// Stand-in for Fetch2 (not served): the logger of a Fetch instance.
package com.tonyodev.fetch2core

import android.util.Log

class FetchLogger(var enabled: Boolean, var tag: String) {

    fun d(message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun e(message: String, throwable: Throwable?) {
        if (enabled) Log.e(tag, message, throwable)
    }
}
