/*
 * Helpers for finding app storage and reading cached text files by relative path.
 */
package com.faceunity.nama.utils

import android.content.Context
import com.lannevel.lib.faceunity_base.cache.CachePaths
import com.lannevel.lib.faceunity_base.download.Downloader
import okio.buffer
import okio.source
import java.io.File

/**
 * 获取存储目录
 */
fun getStorageDir(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir

/**
 * Reads the file under CachePaths.cacheDirPath as UTF-8. If the file is absent, it asks Downloader
 * to fetch it and returns an empty string, so callers must try again later.
 */
fun readFileText(context: Context, path: String): String {
    val file = File(CachePaths.cacheDirPath + File.separator + path)
    if (file.exists()) {
        file.source().use {
            return it.buffer().readUtf8()
        }
    } else {
        //文件不存在，需要重新下载
        Downloader.downloadIfMissing(path)
        return ""
    }
}
