/*
 * Performs the process-wide FaceUnity native setup, skipping it when the library already reports
 * itself initialized.
 */
package com.lannevel.lib.faceunity_base

import android.content.Context
import android.util.Log
import com.faceunity.wrapper.faceunity
import com.lannevel.lib.faceunity_base.key.Sha1KeyBuilder

/**
 * FaceUnity初始化
 */
object FaceUnityInitializer {
    /**
     * Synchronized so two callers cannot both pass the fuIsLibraryInit check and run fuSetup
     * twice.
     */
    @Synchronized
    fun initialize(ct: Context) {
        try {
            when {
                faceunity.fuIsLibraryInit() == 1 -> Log.i("FaceUnity初始化", "已初始化过，无需再初始化")
                else -> {
                    Log.i("FaceUnity初始化", "开始初始化")
                    // Creates an EGL context only for the span of fuSetup and releases it right
                    // after.
                    faceunity.fuCreateEGLContext()
                    faceunity.fuSetLogLevel(3)
                    faceunity.fuSetup(ByteArray(0), Sha1KeyBuilder.buildKey())
                    faceunity.fuReleaseEGLContext()
                    Log.i("FaceUnity初始化", "EGL初始化完毕")
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so callers get no signal that setup failed.
            e.printStackTrace()
        }
    }
}
