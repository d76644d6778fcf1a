/*
 * Starts FaceUnity as a content provider and preloads its resources in the background. onCreate
 * hands all work to a low-priority thread. On that thread the base FaceUnityProvider setup runs
 * first, then the companion application is stored. Then a fixed list of core bundles goes to
 * Downloader.downloadAll, together with a block that queues makeup, sticker and Animoji resources.
 * The provider serves no data; every query and change method returns null or 0.
 */
package com.faceunity.nama

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.faceunity.nama.data.config.EffectEnum
import com.faceunity.nama.data.config.MakeupConfig
import com.lannevel.lib.faceunity_base.FaceUnityProvider
import com.lannevel.lib.faceunity_base.download.Downloader
import kotlin.concurrent.thread

class NamaProvider : FaceUnityProvider() {
    companion object {
        private val TAG = NamaProvider::class.java.simpleName

        /**
         * Stays null until the background thread in onCreate assigns it, so code reading it early
         * in startup can see null.
         */
        var application: Application? = null
            private set
    }

    override fun onCreate(): Boolean {
        thread(priority = Thread.MIN_PRIORITY) {
            // Runs the base one-time SDK setup on this worker thread instead of the main thread.
            super.onCreate()
            NamaProvider.application = context?.applicationContext as Application
            Downloader.downloadAll(
                listOf(
                    "faceunity/config/ai_face_processor.bundle",
                    "faceunity/config/controller_config.bundle",
                    "faceunity/nama/face_beautification.bundle",
                    "faceunity/nama/face_makeup.bundle",
                    "faceunity/nama/makeup/color_setup.json",
                    "faceunity/nama/fxaa.bundle",
                    "faceunity/nama/empty.bundle",
                    "faceunity/nama/aitype.bundle"
                )
            ) {
                // 预加载美妆、贴纸和Animoji资源
                MakeupConfig.createMakeupCombinations().map { listOf(it.name, it.makeupEntity.name) }
                    .flatten().filterNot { it.isEmpty() }.also { Downloader.downloadAll(it) }
                // Must run before makeupItems is read on the next line, which flattens every
                // item's resource values to strings and keeps only those containing .bundle.
                MakeupConfig.initialize(NamaProvider.application)
                MakeupConfig.makeupItems.values.map { it.map { it.resources.values.map { it.toString() } }.flatten() }
                    .flatten().filter { it.contains(".bundle") }
                    .toList().also { Downloader.downloadAll(it) }
                // Effect.EFFECT_TYPE_STICKER
                EffectEnum.getEffectsByEffectType(1)
                    .map { it.name }
                    .filterNot { it.isEmpty() }.also { Downloader.downloadAll(it) }
                // Effect.EFFECT_TYPE_ANIMOJI
                EffectEnum.getEffectsByEffectType(7)
                    .map { it.name }
                    .filterNot { it.isEmpty() }.also { Downloader.downloadAll(it) }
            }
        }
        // Reports success immediately; initialization and downloads continue on the thread after
        // this returns.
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
}
