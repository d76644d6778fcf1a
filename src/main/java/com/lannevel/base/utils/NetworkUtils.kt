/*
 * Checks whether the device reports an active, available network connection.
 */
package com.lannevel.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    /**
     * Any failure getting the connectivity service, including a missing service, yields null,
     * which isNetworkAvailable treats as offline.
     */
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        return runCatching {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
            manager.activeNetworkInfo
        }.getOrDefault(null)
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val networkINfo = getActiveNetworkInfo(context)
        return networkINfo != null && networkINfo.isAvailable
    }
}
