package com.lannevel.lib.faceunity_base.download

import android.util.Log
import com.lannevel.lib.faceunity_base.FaceUnityProvider
import com.lannevel.lib.faceunity_base.cache.CachePaths
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.d_2
import com.tonyodev.fetch2.e_2
import com.tonyodev.fetch2.o_2
import com.tonyodev.fetch2core.c
import com.tonyodev.fetch2core.f_2
import java.io.File
import kotlin.random.Random

object Downloader {

    private val downloadDir: String = CachePaths.cacheDirPath+ File.separator

    private val fetcher: d_2 = e_2.a(FaceUnityProvider.application)
                .f(f_2(true,"下载"))
                .b(true)
                .d(5)
                .c(3)
                .e(com.tonyodev.fetch2okhttp.a(c.a.PARALLEL))
                .g(1000L)
                .a().let { d_2.a(it) }

    fun downloadIfMissing(path: String, callback: ((Boolean) -> Unit)? = null) {
        val targetFile = File(downloadDir + path)
        if(targetFile.exists()) {
            callback?.invoke(true)
            return
        }

        val groupId = Random.nextInt()
        fetcher.c(DownloadBatchListener(groupId, 1, callback)).apply {
            val request = Request((FaceUnityProvider.application.getSharedPreferences("app_api", 0).getString("key_api_url", null)?.ifEmpty { null } ?: "https://cdn.example/")+path, downloadDir + path).apply { i(groupId) }
            a(request)
        }
    }

    fun downloadAll(pathList: List<String>, priority: o_2 = o_2.NORMAL, callback: ((Boolean) -> Unit)? = null) {
        val groupId = Random.nextInt()
        pathList.filter { !File(downloadDir + it).exists() }
                .map {
                    Request((FaceUnityProvider.application.getSharedPreferences("app_api", 0).getString("key_api_url", null)?.ifEmpty { null } ?: "https://cdn.example/")+it, downloadDir+it).apply {
                        i(groupId)
                        l(priority)

                    }
                }.also {
                    if(it.isEmpty()) {
                        callback?.invoke(true)
                    } else {
                        fetcher.c(DownloadBatchListener(groupId, it.size, callback)).b(it)
                    }
                }
    }

    class DownloadBatchListener(private val groupId: Int, private val totalCount: Int, private val callback: ((Boolean) -> Unit)?) : com.tonyodev.fetch2.a() {

        private val completionListener = { value: Boolean ->
            completedCount++
            if(completedCount == totalCount) {
                callback?.invoke(value)
                fetcher.b(this)
            }
        }

        private var completedCount = 0

        override fun b(download: Download, error: com.tonyodev.fetch2.c, throwable: Throwable?) {
            if(download.Y() == groupId) {
                Log.i("协成下载调试","下载失败,url=${download.url},\n file=${download.b0()}")
                completionListener.invoke(false)
            }
        }

        override fun v(download: Download) {
            if(download.Y() == groupId) {
                Log.i("协成下载调试","下载完成,url=${download.url},\n file=${download.b0()}")
                completionListener.invoke(true)
            }
        }
    }
}
