/*
 * Downloads gift animation zip archives with one shared Fetch instance and reports one Boolean per
 * call once every request of that call has ended. Each call tags its requests with a random group
 * id and registers its own BatchDownloadListener. That listener ignores events from other groups,
 * counts completions and errors, and passes each finished file to GiftAnimationLoader. It removes
 * itself after the last item. Files already on disk are skipped, and a call with nothing to fetch
 * answers true at once.
 */
package com.lannevel.poros.pro.utils

import com.lannevel.base.utils.AppContextHolder
import com.lannevel.base.utils.SpUtils
import com.lannevel.poros.pro.channel.GiftConfig
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2core.Downloader
import java.io.File
import kotlin.random.Random

/**
 * 礼物动画文件下载器
 * 1. 单例管理
 * 2. 支持单个/批量下载
 * 3. 支持并发下载和优先级控制
 */
object GiftDownloader {
    private val downloadDir = GiftConfig.giftZipDir
    /**
     * Up to 5 downloads run at once, each retried up to 3 times, with progress reported at most
     * once per second.
     */
    private val fetch = Fetch.Impl.getInstance(
        FetchConfiguration.Builder(AppContextHolder.getApplicationContext())
            .setLogger(com.tonyodev.fetch2core.FetchLogger(true, "动画下载"))
            .enableLogging(true)
            .setDownloadConcurrentLimit(5)
            .setAutoRetryMaxAttempts(3)
            .setHttpDownloader(com.tonyodev.fetch2okhttp.OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
            .setProgressReportingInterval(1000L)
            .build()
    )

    /**
     * 单个下载回调
     */
    fun downloadGift(path: String, callback: ((Boolean) -> Unit)? = null) {
        if (File("${downloadDir}/${path}.zip").exists()) {
            callback?.invoke(true)
            return
        }
        val groupId = Random.nextInt()
        val fetchListener = BatchDownloadListener(groupId, 1, callback)
        val listener = fetch.addListener(fetchListener)
        // The base address comes from stored preferences and falls back to a fixed default when
        // empty; the zip path is appended to it.
        val url = SpUtils.getString2("app_api", "key_api_url", "").ifEmpty { "https://cdn.example/" } + "gifts/zip/${path}.zip"
        val file = "${downloadDir}/${path}.zip"
        val request = Request(url, file)
        request.groupId = groupId // 手动为每个request设置groupId
        listener.enqueue(request)
    }

    /**
     * 批量下载回调
     */
    fun downloadGifts(
        pathList: List<String>,
        priority: Priority,
        callback: ((Boolean) -> Unit)?
    ) {
        val groupId = Random.nextInt()
        // The "iphone" entry and names already present in the download directory are dropped
        // before any request is built.
        val requests = pathList
            .filter { it != "iphone" && !File(downloadDir + File.separator + it).exists() }
            .map { path ->
                val url = SpUtils.getString2("app_api", "key_api_url", "").ifEmpty { "https://cdn.example/" } + "gifts/zip/${path}.zip"
                val file = "${downloadDir}/${path}.zip"
                val request = Request(url, file)
                request.groupId = groupId // 手动为每个request设置groupId
                request.priority = priority
                request
            }
        // With everything filtered out no listener is added, so the callback runs right away on
        // the caller's thread.
        if (requests.size == 0) {
            callback?.invoke(true)
        } else {
            val listener = fetch.addListener(BatchDownloadListener(groupId, requests.size, callback))
            listener.enqueue(requests)
        }
    }

    /**
     * 批量下载监听
     */
    class BatchDownloadListener(
        private val groupId: Int,
        private val total: Int,
        private val callback: ((Boolean) -> Unit)?
    ) : com.tonyodev.fetch2.AbstractFetchListener() {
        private var completedCount = 0
        private var allSuccess = true
        /**
         * The callback fires once, when completedCount reaches total, with true only if every
         * item succeeded. Example, total 3: fail, success, success → callback(false).
         */
        private val itemDoneCallback: (Boolean) -> Unit = { success ->
            completedCount += 1
            if (!success) allSuccess = false
            if (completedCount == total) {
                callback?.invoke(allSuccess)
                // Removing the listener here keeps the shared Fetch instance from collecting one
                // listener per finished call.
                fetch.removeListener(this)
            }
        }

        override fun onError(download: Download, error: com.tonyodev.fetch2.Error, throwable: Throwable?) {
            // Every registered listener receives every download's events, so anything outside this
            // call's group is ignored.
            if (download.group != groupId) return
            itemDoneCallback.invoke(false)
        }

        override fun onCompleted(download: Download) {
            if (download.group != groupId) return
            GiftAnimationLoader.copyDirectory(download.file, downloadDir)
            itemDoneCallback.invoke(true)
        }
    }
}
