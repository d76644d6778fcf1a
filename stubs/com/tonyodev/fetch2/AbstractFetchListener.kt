// Stand-in for Fetch2 (not served): a FetchListener with empty bodies.
package com.tonyodev.fetch2

abstract class AbstractFetchListener : FetchListener {
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}

    override fun onCompleted(download: Download) {}

    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
}
