/*
 * Reads faceunity bundle files as bytes and hands them to the faceunity native wrapper to load AI
 * models or create items. The bytes come from the cache directory when the file is there, and from
 * the app assets otherwise. When creating an item fails, the cached copy is deleted and queued for
 * download again through Downloader.
 */
package com.lannevel.lib.faceunity_base.model

import android.text.TextUtils
import android.util.Log
import com.faceunity.wrapper.faceunity
import com.lannevel.lib.faceunity_base.FaceUnityProvider
import com.lannevel.lib.faceunity_base.cache.CachePaths
import com.lannevel.lib.faceunity_base.download.Downloader
import java.io.File
import okio.buffer
import okio.source

object ModelLoader {

    /**
     * 加载AI模型
     */
    @JvmStatic
    fun loadModel(bundlePath: String, type: Int): Boolean {
        val isLoaded = faceunity.fuLoadAIModelFromPackage(readBundleBytes(bundlePath), type)
        Log.i("开启人脸追踪","loadAiModel. type: $type, isLoaded: ${if (isLoaded == 1) "yes" else "no"}")
        return isLoaded == 1
    }

    @JvmStatic
    fun loadItem(bundle: String): Int {
        val start = System.currentTimeMillis()
        var item = 0
        try {
            item = if(!TextUtils.isEmpty(bundle)) {
                val bytes = readBundleBytes(bundle)
                if(bytes.isNotEmpty()) {
                    createItem(bytes)
                } else {
                    Log.i("加载资源","资源加载出错：$bundle")
                    0
                }
            } else 0
            // A handle of zero or less means failure; paths containing "generate" are never
            // re-downloaded.
            if(item <= 0 && !bundle.contains("generate")) deleteAndRedownload(bundle)

            val end = System.currentTimeMillis()
            Log.i("加载资源,当前线程ID:${Thread.currentThread().id}","load item:$bundle,句柄：$item --loadTime:${end-start}ms")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return item
    }

    private fun deleteAndRedownload(bundle: String) {
        // Stripping the cache prefix lets the same relative path drive the file to delete as well
        // as the download URL and target.
        val path = bundle.removePrefix(CachePaths.cacheDirPath + "/")
        File(CachePaths.cacheDirPath + "/" +path).apply {
            if(exists()) {
                delete()
            }
        }
        Downloader.downloadIfMissing(path)
    }

    fun readBundleBytes(bundlePath: String): ByteArray {
        var path = ""
        return try {
            // Example: "a/b.bundle" resolves to <cacheDir>/a/b.bundle, and if that file is absent
            // the asset "a/b.bundle" is opened instead. Any failure yields an empty array, which
            // loadItem treats as a load error.
            path = if(bundlePath.startsWith(CachePaths.cacheDirPath)) bundlePath else "${CachePaths.cacheDirPath}/${bundlePath}"
            val source = if (bundlePath.startsWith(CachePaths.faceunityDirPath)) {
                File(bundlePath).source()
            } else if(File(path).exists()){
                File(path).source()
            } else {
                FaceUnityProvider.application.assets.open(bundlePath).source()
            }
            val bytes = source.use {
                it.buffer().readByteArray()
            }
            bytes
        } catch (e: Exception) {
            Log.e("文件打开失败:",path)
            e.printStackTrace()
            ByteArray(0)
        }
    }

    fun createItem(byteArray: ByteArray): Int {
        return faceunity.fuCreateItemFromPackage(byteArray)
    }


}
