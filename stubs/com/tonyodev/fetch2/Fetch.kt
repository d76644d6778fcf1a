// Stand-in for Fetch2 (not served): a download queue that runs up to the configured number of
// downloads at once, retries failures, and reports progress, completion and errors to its
// listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

interface Fetch {
    fun addListener(listener: FetchListener): Fetch

    fun removeListener(listener: FetchListener): Fetch

    fun enqueue(request: Request): Fetch

    fun enqueue(requests: List<Request>): Fetch

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}

private class DownloadInfo(
    override val url: String,
    override val file: String,
    override val group: Int
) : Download {
    @Volatile
    override var downloaded: Long = 0
    @Volatile
    override var total: Long = -1
    override val progress: Int
        get() = if (total > 0) (downloaded * 100 / total).toInt() else -1
}

private class FetchImpl(private val config: FetchConfiguration) : Fetch {
    private val listeners = CopyOnWriteArrayList<FetchListener>()
    private val executor: ExecutorService = Executors.newFixedThreadPool(config.concurrentLimit)
    private val ui = Handler(Looper.getMainLooper())

    override fun addListener(listener: FetchListener): Fetch = apply { listeners.addIfAbsent(listener) }

    override fun removeListener(listener: FetchListener): Fetch = apply { listeners.remove(listener) }

    /**
     * Each download exists only as a task in this executor's queue, with no id and no way to
     * pause, cancel or remove it; the library also stores every request in its own database.
     */
    override fun enqueue(request: Request): Fetch = apply {
        val download = DownloadInfo(request.url, request.file, request.groupId)
        executor.execute { run(download) }
    }

    override fun enqueue(requests: List<Request>): Fetch = apply { requests.forEach { enqueue(it) } }

    private fun run(download: DownloadInfo) {
        var failure: Throwable? = null
        val started = System.currentTimeMillis()
        var lastReport = 0L
        for (attempt in 0..config.autoRetryMaxAttempts) {
            try {
                config.logger.d("download " + download.url + " -> " + download.file + " (attempt " + (attempt + 1) + ")")
                config.httpDownloader.execute(download.url, File(download.file)) { done, total ->
                    download.downloaded = done
                    download.total = total
                    val now = System.currentTimeMillis()
                    if (now - lastReport >= config.progressReportingIntervalMillis) {
                        lastReport = now
                        val elapsed = maxOf(1L, now - started)
                        val speed = done * 1000 / elapsed
                        val eta = if (total > 0 && speed > 0) (total - done) * 1000 / speed else -1L
                        ui.post { listeners.forEach { it.onProgress(download, eta, speed) } }
                    }
                }
                ui.post { listeners.forEach { it.onCompleted(download) } }
                return
            } catch (e: Throwable) {
                failure = e
                config.logger.e("download failed: " + download.url, e)
            }
        }
        val error = if (failure is IOException && failure.message?.startsWith("HTTP") == true) {
            Error.REQUEST_NOT_SUCCESSFUL
        } else {
            Error.UNKNOWN_IO_ERROR
        }
        ui.post { listeners.forEach { it.onError(download, error, failure) } }
    }
}
