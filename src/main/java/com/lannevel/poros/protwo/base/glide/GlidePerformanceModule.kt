/*
 * App-wide Glide setup. It turns off manifest module parsing and logs system memory. It also sets
 * cross-fade as the default transition for Bitmap and Drawable loads, and fixes the bitmap pool at
 * 20 MB and the memory cache at 30 MB. The low-memory flag is read once, when Glide is built, and
 * decides whether every request skips the memory cache.
 */
package com.lannevel.poros.protwo.base.glide

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions

@GlideModule
class GlidePerformanceModule: com.bumptech.glide.module.AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean {
        return false // no manifest check
    }

    override fun applyOptions(context: Context, builder: com.bumptech.glide.GlideBuilder) {
        super.applyOptions(context, builder)

        val service = context.getSystemService(Context.ACTIVITY_SERVICE)
        val memoryInfo = ActivityManager.MemoryInfo()
        // If the service is missing, memoryInfo keeps its defaults, and lowMemory stays false.
        if (service != null && service is ActivityManager) {
            service.getMemoryInfo(memoryInfo)
            // shr(20) turns bytes into MiB, for example 2147483648 shr 20 gives 2048.
            LogUtils.i("系统剩余内存=>" + memoryInfo.availMem.shr(20) + "m\n系统是否处于低内存运行=>" +
                    memoryInfo.lowMemory + "\n当系统剩余内存低于" + memoryInfo.threshold.shr(20) + "m 时就看成低内存运行")
        }

        builder.setDefaultTransitionOptions(Bitmap::class.java, BitmapTransitionOptions.withCrossFade())
            .setDefaultTransitionOptions(Drawable::class.java, com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
        // 设置全局默认请求项，低内存运行时跳过内存缓存
        val requestOptions: RequestOptions =
            RequestOptions().skipMemoryCache(memoryInfo.lowMemory) as RequestOptions

        // 1024 * 1024 * 20 = 20971520 (20 MB)
        builder.setBitmapPool(
            com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool(20971520)
        )
            .setMemoryCache(LruResourceCache(1024 * 1024 * 30))
            .setDefaultRequestOptions(requestOptions)
    }
}
