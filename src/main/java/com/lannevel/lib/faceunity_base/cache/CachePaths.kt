/*
 * Resolves once, on first access, the application's cache directory path and the faceunity
 * subdirectory path beneath it.
 */
package com.lannevel.lib.faceunity_base.cache

import com.lannevel.lib.faceunity_base.FaceUnityProvider

object CachePaths {

    /**
     * 应用程序缓存目录，会在应用卸载时被删除
     */
    val cacheDirPath: String
    /**
     * faceunity资源文件放置的目录
     */
    var faceunityDirPath: String
        private set

    init {
        val app = FaceUnityProvider.application
        cacheDirPath = app.cacheDir.path
        faceunityDirPath = "$cacheDirPath/faceunity"
    }
}
