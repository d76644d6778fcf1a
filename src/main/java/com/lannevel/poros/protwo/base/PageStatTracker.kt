package com.lannevel.poros.protwo.base

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.utils.QuickMatchManager
import com.lannevel.poros.pro.utils.UserManager
import app.notify.dispatch.PopupDispatcher
import java.lang.ref.WeakReference

class PageStatTracker {

    private var startTime: Long = 0
    private var duration: Long = 0
    private var pageId: String = ""
    private var pageParams: Map<String, String> = emptyMap()
    /**
     * Held weakly so the tracker does not keep the activity alive; get() may return null later.
     */
    private var pageRef: WeakReference<AppCompatActivity>? = null

    private fun reportPageStart() {
        // An empty pageId turns off both start and end reports.
        if (pageId.isEmpty()) {
            return
        }
        startTime = System.currentTimeMillis()
        // Copies the params so the reporter never gets the caller's map.
        val params: MutableMap<String, String> = HashMap()
        params.putAll(pageParams)
        StatisticsReporter.startPage(pageId, params)
    }

    private fun reportPageEnd() {
        if (pageId.isEmpty()) {
            return
        }
        duration = System.currentTimeMillis() - startTime
        val params: MutableMap<String, String> = HashMap()
        params["duration"] = duration.toString()
        // putAll runs after "duration", so a "duration" entry in pageParams replaces the measured
        // value.
        params.putAll(pageParams)
        StatisticsReporter.endPage(pageId, params)
    }

    /**
     * This handler is private to the tracker, so clearing it on ON_DESTROY drops only the delayed
     * show report.
     */
    private var handler = Handler(Looper.getMainLooper())

    private val lifecycleObserver = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                PopupDispatcher().also {
                    it.attach(pageRef!!.get())
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                reportPageStart()
                handler.postDelayed({
                    reportPageShow()
                }, 100)
            }
            Lifecycle.Event.ON_PAUSE -> {
                reportPageEnd()
                QuickMatchManager.attachActivity(pageRef?.get()!!)?.releaseGameView()
            }
            Lifecycle.Event.ON_DESTROY -> {
                handler.removeCallbacksAndMessages(null)
            }
            else -> {}
        }
    }

    private fun reportPageShow() {
        pageRef?.get()?.let {
            // The tracked activity must be a BaseActivity, or this cast throws.
            if (UserManager.getInstance().isLeader() && (it as BaseActivity<*>).isStatEnabled) {
                QuickMatchManager.attachActivity(it)?.onRoomLeft()
            }
        }
    }

    fun start(activity: AppCompatActivity, pageParams: Map<String, String>, pageId: String) {
        pageRef = WeakReference<AppCompatActivity>(activity)
        // The map is kept by reference; each report copies it.
        this.pageParams = pageParams
        this.pageId = pageId
        pageRef?.get()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * If the activity has already been collected, removal is skipped.
     */
    fun stop() {
        pageRef?.get()?.lifecycle?.removeObserver(lifecycleObserver)
    }
}
