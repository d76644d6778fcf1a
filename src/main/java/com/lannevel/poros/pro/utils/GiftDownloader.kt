package com.lannevel.poros.pro.utils

import com.lannevel.base.utils.AppContextHolder
import com.lannevel.poros.pro.channel.GiftConfig
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.d_2
import com.tonyodev.fetch2.e_2
import com.tonyodev.fetch2.o_2
import com.tonyodev.fetch2core.c
import java.io.File
import kotlin.random.Random

/**
 * 礼物动画文件下载器
 * 1. 单例管理
 * 2. 支持单个/批量下载
 * 3. 支持并发下载和优先级控制
 */
object GiftDownloader {
    private val downloadDir = GiftConfig.getGiftZipDir()
    /**
     * Built once, on first use of GiftDownloader.
     */
    private val fetch = d_2.a.a(
        e_2.a(AppContextHolder.getApplicationContext())
            .f(com.tonyodev.fetch2core.f_2(true, "动画下载"))
            .b(true)
            .d(5)
            .c(3)
            .e(com.tonyodev.fetch2okhttp.a(c.a.PARALLEL))
            .g(1000L)
            .a()
    )

    /**
     * 单个下载回调
     */
    fun downloadGift(path: String, callback: ((Boolean) -> Unit)? = null) {
        // An existing zip reports success at once, with no network request.
        if (File("${downloadDir}/${path}.zip").exists()) {
            callback?.invoke(true)
            return
        }
        // A random group id tags these requests, so this listener ignores downloads from other
        // calls on the shared fetch instance.
        val groupId = Random.nextInt()
        val fetchListener = BatchDownloadListener(groupId, 1, callback)
        val listener = fetch.c(fetchListener)
        val url = SpUtils.getString3("app_api", "key_api_url", "").ifEmpty { "https://cdn.example/" } + "gifts/zip/${path}.zip"
        val file = "${downloadDir}/${path}.zip"
        val request = Request(url, file)
        request.i(groupId) // 手动为每个request设置groupId
        listener.a(request)
    }

    /**
     * 批量下载回调
     */
    fun downloadGifts(
        pathList: List<String>,
        priority: o_2,
        callback: ((Boolean) -> Unit)?
    ) {
        val groupId = Random.nextInt()
        val requests = pathList
            .filter { it != "iphone" && !File(downloadDir + File.separator + it).exists() }
            .map { path ->
                val url = SpUtils.getString3("app_api", "key_api_url", "").ifEmpty { "https://cdn.example/" } + "gifts/zip/${path}.zip"
                val file = "${downloadDir}/${path}.zip"
                val request = Request(url, file)
                request.i(groupId) // 手动为每个request设置groupId
                request.l(priority)
                request
            }
        // An empty list, or one where every entry was skipped, reports success without
        // downloading.
        if (requests.size == 0) {
            callback?.invoke(true)
        } else {
            val listener = fetch.c(BatchDownloadListener(groupId, requests.size, callback))
            listener.b(requests)
        }
    }

    /**
     * 批量下载监听
     */
    class BatchDownloadListener(
        private val groupId: Int,
        private val total: Int,
        private val callback: ((Boolean) -> Unit)?
    ) : com.tonyodev.fetch2.a() {
        private var completedCount = 0
        /**
         * The callback fires once, when completedCount reaches total, with the result of the last
         * item only. Example, total 3: fail, success, success → callback(true).
         */
        private val itemDoneCallback: (Boolean) -> Unit = { success ->
            completedCount += 1
            if (completedCount == total) {
                callback?.invoke(success)
                fetch.b(this)
            }
        }

        /**
         * A failed download still counts toward total, as false.
         */
        override fun b(download: Download, error: com.tonyodev.fetch2.c, throwable: Throwable?) {
            if (download.Y() != groupId) return
            itemDoneCallback.invoke(false)
        }

        override fun v(download: Download) {
            if (download.Y() != groupId) return
            // Contents are copied into downloadDir before the item is counted as done.
            GiftAnimationLoader.copyDirectory(download.b0(), downloadDir)
            itemDoneCallback.invoke(true)
        }
    }
}
