/*
 * Content provider base that starts FaceUnity native initialization when the provider is created.
 * onCreate records the application. Then, guarded by a shared flag, it initializes Hexagon from
 * the app's native library directory and calls FaceUnityInitializer.
 */
package com.lannevel.lib.faceunity_base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.faceunity.wrapper.faceunity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * FaceUnity初始化
 */
open class FaceUnityProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        application = context?.applicationContext as Application
        // getAndSet checks and sets the flag in one atomic step, so only the first instance in the
        // process runs the native setup, even when subclasses call onCreate from other threads.
        if (!initialized.getAndSet(true)) {
            faceunity.fuHexagonInitWithPath(application.applicationInfo.nativeLibraryDir)
            FaceUnityInitializer.initialize(application)
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    companion object {
        private val TAG = FaceUnityProvider::class.java.simpleName

        /**
         * Shared by every instance, subclasses included, since it lives in the companion object.
         */
        private var initialized = AtomicBoolean(false)

        /**
         * Reading this before any onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Application
    }

}
