/*
 * Keeps a single floating voice-chat window on screen and ties its lifetime to AvCoreService. show
 * records the activity and creates the window only when the weakly held one is gone. It then wires
 * the window's click to bring this app's task forward, hands the window to FloatWindowUtils to
 * display, and binds the service. release removes the view, unbinds the service and clears both
 * references. Both references are weak, so this object keeps neither the activity nor the window
 * alive.
 */
package com.lannevel.poros.pro.floatball

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.lannevel.poros.pro.AvCoreService
import com.lannevel.poros.pro.utils.FloatWindowUtils
import com.lannevel.poros.pro.widgets.FloatDragView
import com.lannevel.poros.pro.widgets.VoiceChatPlayingWindow
import java.lang.ref.WeakReference

object FloatWindowManager {
    private var activityRef: WeakReference<Activity>? = null
    private var floatWindowRef: WeakReference<VoiceChatPlayingWindow>? = null

    private fun onFloatClick(context: Activity, fview: FloatDragView?) {
        bringAppToFront(context)
    }

    fun getFloatWindow(): WeakReference<VoiceChatPlayingWindow>? {
        return floatWindowRef
    }

    fun release() {
        val floatWindowUtils = FloatWindowUtils.getInstance()
        floatWindowUtils.removeFloatView(floatWindowRef?.get())
        AvCoreService.unbindService2()
        floatWindowRef = null
        activityRef = null
    }

    @SuppressLint("ServiceCast")
    fun bringAppToFront(context: Activity) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Looks at no more than 100 running tasks and moves the first one whose top activity
            // belongs to this package to the front; with no match, nothing moves.
            val taskList: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(100)
            for (task in taskList) {
                if (task.topActivity.packageName == context.packageName) {
                    am.moveTaskToFront(task.id, 0)
                    break
                }
            }
    }

    fun setFloatWindow(floatWindowRef: WeakReference<VoiceChatPlayingWindow>?) {
        FloatWindowManager.floatWindowRef = floatWindowRef
    }

    fun show(context: Activity) {
        activityRef = WeakReference(context)
        val activity = activityRef!!.get() ?: return
        // A new window is built when the reference was never set or its target has been collected;
        // otherwise the existing window and its listener are reused.
        if (getFloatWindow()?.get() == null) {
            setFloatWindow(WeakReference(VoiceChatPlayingWindow(activity)))
            getFloatWindow()?.get()
                ?.setOnViewClickListener { view -> onFloatClick(context, view) }
        }
        val floatWindowUtils = FloatWindowUtils.getInstance()
        floatWindowUtils.setFloatView(getFloatWindow()?.get())
        FloatWindowUtils.getInstance().showFloatView(
            activity,
            VoiceChatPlayingWindow::class.java,
            0, 0, true
        )
        AvCoreService.bindService2()
    }
}
