/*
 * Downloads files from a remote host into the app cache directory, skips any that are already
 * present, and reports each batch's outcome through an optional callback. Every call tags its
 * requests with a random group id and registers a DownloadBatchListener for that id on the shared
 * Fetch instance. The listener counts completions and errors for its own group only, calls back
 * once all have finished, and then unregisters itself. The same relative path forms both the URL
 * suffix and the local file path.
 */
package com.lannevel.lib.faceunity_base.download

import android.content.Context
import android.util.Log
import com.lannevel.lib.faceunity_base.FaceUnityProvider
import com.lannevel.lib.faceunity_base.cache.CachePaths
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2core.FetchLogger
import java.io.File
import kotlin.random.Random

object Downloader {

    /**
     * The trailing separator lets relative paths be appended directly, e.g. "faceunity/a.bundle"
     * becomes <cacheDir>/faceunity/a.bundle.
     */
    private val downloadDir: String = CachePaths.cacheDirPath+ File.separator

    // The API address that the debug screen stores serves the downloads too.
    private val host: String
        get() = FaceUnityProvider.application.getSharedPreferences("app_api", Context.MODE_PRIVATE).getString("key_api_url", null)?.ifEmpty { null } ?: "https://cdn.example/"

    /**
     * One Fetch instance is shared by all batches: it runs up to five downloads at once, retries
     * automatically up to three times and reports progress every second.
     */
    private val fetcher: Fetch = FetchConfiguration.Builder(FaceUnityProvider.application)
                .setLogger(FetchLogger(true,"下载"))
                .enableLogging(true)
                .setDownloadConcurrentLimit(5)
                .setAutoRetryMaxAttempts(3)
                .setHttpDownloader(com.tonyodev.fetch2okhttp.OkHttpDownloader(com.tonyodev.fetch2core.Downloader.FileDownloaderType.PARALLEL))
                .setProgressReportingInterval(1000L)
                .build().let { Fetch.Impl.getInstance(it) }

    fun downloadIfMissing(path: String, callback: ((Boolean) -> Unit)? = null) {
        val targetFile = File(downloadDir + path)
        if(targetFile.exists()) {
            callback?.invoke(true)
            return
        }

        // The random group id lets the listener ignore events from other batches on the shared
        // fetcher.
        val groupId = Random.nextInt()
        fetcher.addListener(DownloadBatchListener(groupId, 1, callback)).apply {
            val request = Request(host + path, downloadDir + path).apply { this.groupId = groupId }
            enqueue(request)
        }
    }

    fun downloadAll(pathList: List<String>, priority: Priority = Priority.NORMAL, callback: ((Boolean) -> Unit)? = null) {
        val groupId = Random.nextInt()
        pathList.filter { !File(downloadDir + it).exists() }
                .map {
                    Request(host + it, downloadDir+it).apply {
                        this.groupId = groupId
                        this.priority = priority

                    }
                }.also {
                    // With nothing missing no request is queued, so the callback is answered at
                    // once with true instead of waiting for events that would never come.
                    if(it.isEmpty()) {
                        callback?.invoke(true)
                    } else {
                        fetcher.addListener(DownloadBatchListener(groupId, it.size, callback)).enqueue(it)
                    }
                }
    }

    class DownloadBatchListener(private val groupId: Int, private val totalCount: Int, private val callback: ((Boolean) -> Unit)?) : com.tonyodev.fetch2.AbstractFetchListener() {

        /**
         * Runs once per finished download of this group; after totalCount calls it passes true
         * only if none failed, then removes this listener.
         */
        private val completionListener = { value: Boolean ->
            completedCount++
            if(!value) allSucceeded = false
            if(completedCount == totalCount) {
                callback?.invoke(allSucceeded)
                fetcher.removeListener(this)
            }
        }

        private var completedCount = 0

        private var allSucceeded = true

        override fun onError(download: Download, error: com.tonyodev.fetch2.Error, throwable: Throwable?) {
            if(download.group == groupId) {
                Log.i("协成下载调试","下载失败,url=${download.url},\n file=${download.file}")
                completionListener.invoke(false)
            }
        }

        override fun onCompleted(download: Download) {
            if(download.group == groupId) {
                Log.i("协成下载调试","下载完成,url=${download.url},\n file=${download.file}")
                completionListener.invoke(true)
            }
        }
    }
}
