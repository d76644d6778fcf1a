// Stand-in for Fetch2 (not served): the listener of a Fetch instance.
package com.tonyodev.fetch2

interface FetchListener {
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)

    fun onCompleted(download: Download)

    fun onError(download: Download, error: Error, throwable: Throwable?)
}
