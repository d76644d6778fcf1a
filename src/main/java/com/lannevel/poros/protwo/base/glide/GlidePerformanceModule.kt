package com.lannevel.poros.protwo.base.glide

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.o.a0.k_2
import com.bumptech.glide.load.q.d.g_2
import com.bumptech.glide.r.h_2

@GlideModule
class GlidePerformanceModule: com.bumptech.glide.p.a() {

    override fun c(): Boolean {
        return false // no manifest check
    }

    override fun b(context: Context, builder: com.bumptech.glide.d_2) {
        super.b(context, builder)

        val service = context.getSystemService(Context.ACTIVITY_SERVICE)
        val memoryInfo = ActivityManager.MemoryInfo()
        // Without the service, memoryInfo keeps its defaults, so lowMemory stays false.
        if (service != null && service is ActivityManager) {
            service.getMemoryInfo(memoryInfo)
            // shr(20) turns bytes into MB, e.g. 524288000 >> 20 = 500.
            LogUtils.i("系统剩余内存=>" + memoryInfo.availMem.shr(20) + "m\n系统是否处于低内存运行=>" +
                    memoryInfo.lowMemory + "\n当系统剩余内存低于" + memoryInfo.threshold.shr(20) + "m 时就看成低内存运行")
        }

        builder.e(Bitmap::class.java, g_2.h())
            .e(Drawable::class.java, com.bumptech.glide.load.q.f.c.h())
        // 设置全局默认请求项，低内存运行时跳过内存缓存
        val requestOptions: h_2 =
            h_2().e0(memoryInfo.lowMemory) as h_2

        // 1024 * 1024 * 20 = 20971520 (20 MB)
        builder.f(
            com.bumptech.glide.load.o.b0.g_2(20971520)
        )
            .b(k_2(1024 * 1024 * 30))
            .d(requestOptions)
    }
}
