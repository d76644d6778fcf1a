/*
 * Starts up the app process. It stores static references to itself and initializes the NIM SDK and
 * MMKV in every process. Routing, device info, messaging UI, networking and analytics setup run
 * only in the main process, and part of that work moves to a background thread. It also serves as
 * an app-wide ViewModelStoreOwner, so getViewModel returns ViewModels that live as long as the
 * process. Finally it installs a global RxJava error handler, and under memory pressure it shrinks
 * Glide's cache and reports low-memory events.
 */
package com.lannevel.poros.pro

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.security.rp.RPSDK
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.lannevel.base.utils.AppContextHolder
import com.lannevel.base.utils.DeviceInfo
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.analytics.AnalyticsInitializer
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.network.NetworkConfig
import com.lannevel.poros.pro.player.PlayerBootstrap
import com.lannevel.poros.pro.utils.AppInitializer
import com.lannevel.poros.pro.utils.NimSdkHelper
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.pro.widgets.CustomRefreshLayout
import com.lannevel.poros.protwo.utils.EventLogger
import com.netease.lava.api.Trace
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.chatroom.custom.CustomAttachParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.util.NIMUtil
import com.tencent.mmkv.MMKV
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.Logger
import java.lang.reflect.Field
import java.lang.reflect.Method

open class PorosApplication : Application(), ViewModelStoreOwner {
    companion object {
        /**
         * Set first thing in onCreate; it is lateinit, so reading it before then throws. The
         * JvmStatic getter lets Java call it as a static method.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
            @JvmStatic get

        @SuppressLint("StaticFieldLeak")
        lateinit var INSTANCE: PorosApplication
    }

    private var viewModelStoreHolder: ViewModelStore? = null
    private var viewModelFactory: ViewModelProvider? = null

    /**
     * Throws until onCreate has created the store, so no ViewModel can be requested before that.
     */
    override fun getViewModelStore(): ViewModelStore = viewModelStoreHolder!!

    override fun onCreate() {
        super.onCreate()
        context = this
        INSTANCE = this
        viewModelStoreHolder = ViewModelStore()
        // 云信sdk(NIM) 初始化
        NIMClient.init(this, NimSdkHelper.buildLoginInfo(), NimSdkHelper.buildSdkOptions(this))
        MMKV.initialize(INSTANCE)
        // Everything inside this block runs only in the main process. Other processes get only
        // NIM, MMKV and the steps after the block.
        if (NIMUtil.isMainProcess(this)) {
            ARouter.init(INSTANCE)
            initFileDownloader()
            AppContextHolder.init(this)

            val deviceInfo = DeviceInfo.getInstance()
            // The listener receives an identifier and forwards it to logMessage, which drops empty
            // values.
            deviceInfo.setListener {
                logMessage(it)
            }
            deviceInfo.setProcessNameAndInit(this, Utils.getApp().packageName)
            // NIM UI 初始化
            initNim()
            NetworkConfig.init(this)
            startPrewarm()

            RPSDK.initialize(this)

            AnalyticsInitializer.init()
            // Any Throwable from these two calls is caught and printed, so start-up carries on
            // without them.
            try {
                com.faceunity.nama.utils.ContextHolder.setContext(this)
                com.faceunity.nama.e.a.BeautyParams.load()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        AppInitializer.init(this)
        CustomRefreshLayout.setDefaultHeader()
        disableHiddenApiWarning()
        setRxJavaErrorHandler()
    }

    class DownloadListener : com.orhanobut.logger.AndroidLogAdapter() {
        /**
         * Returns false for every level and tag, so adding this adapter to Logger prints nothing
         * through it.
         */
        override fun isLoggable(level: Int, tag: String?): Boolean {
            return false
        }
    }

    class InitThread : Thread() {
        override fun run() {
            super.run()
            // Background priority keeps this setup from competing with the UI thread for CPU.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            AnalyticsInitializer.init()
            // Reads INSTANCE, which onCreate assigns before it calls startPrewarm; starting this
            // thread any earlier would fail.
            FileDownloader.setup(INSTANCE)
        }
    }

    fun startPrewarm() {
        InitThread().start()
    }

    private fun disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val aClass = Class.forName("android.content.pm.PackageParser\$Package")
            val constructor = aClass.getDeclaredConstructor(String::class.java)
            constructor.isAccessible = true
        } catch (e: Throwable){
            e.printStackTrace()
        }

        try {
            val vmDeclaredClass: Class<*> = Class.forName("android.app.ActivityThread")
            val currentActivityThread: Method = vmDeclaredClass.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            val activityThread: Any? = currentActivityThread.invoke(null)
            // Sets the current ActivityThread's flag so the hidden-API warning counts as already
            // shown. Any reflection failure is only printed.
            val mHiddenApiWarningShown: Field = vmDeclaredClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun initFileDownloader() {
        // Only quiets logging: the added adapter rejects every message and LogUtils output is
        // turned off. The downloader itself is set up on InitThread.
        Logger.addLogAdapter(DownloadListener())
        LogUtils.setEnabled(false)
    }

    private fun initNim() {
        NimUIKit.init(this)
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachParser())
        // 不要系统打开通知
        NIMClient.toggleNotification(false)
        PlayerBootstrap.init()
    }


    private fun logMessage(oaId: String) {
        // Empty identifiers are ignored; any other value goes to the event logger.
        if (oaId.isNotEmpty()) {
            EventLogger.instance.setOaid(oaId)
        }
    }

    /**
     * Rx chain 上报异常的处理地方，增加全局的处理
     */
    private fun setRxJavaErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber arrive here. Without a handler, RxJava
        // passes them to the thread's uncaught-exception handler, which normally crashes the app.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { this.onRxJavaError(it) }
    }

    private fun onRxJavaError(throwable: Throwable) {
        throwable.printStackTrace()
        Trace.e("MyApplication", "MyApplication setRxJavaErrorHandler ${throwable.message}")
    }

    fun <T: ViewModel> getViewModel(viewModel: Class<T>) : T{
        // The provider is created on the first call and reused after that. It is bound to this
        // application's store, so every caller asking for the same class gets the same instance.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            )
        }
        return viewModelFactory!!.get(viewModel)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops Glide's memory cache, then records an event with the current user id and the time
        // in milliseconds.
        Glide.get(this).clearMemory()
        val maps = HashMap<String, String>()
        maps["user_id"] = UserManager.getInstance().userId
        maps["event_time"] = System.currentTimeMillis().toString()
        maps["tag"] = "connection_status_tag"
        // 事件
        StatisticsReporter.logEventWithParams("on_low_memory", maps)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // When the UI is hidden, the whole memory cache is dropped. Every level is then passed to
        // Glide's trimMemory, which decides how much more to free.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }
}
