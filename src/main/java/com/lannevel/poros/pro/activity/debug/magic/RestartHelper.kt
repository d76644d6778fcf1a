/*
 * Shows a cancellable confirm dialog that restarts the app. On confirm it runs the caller's
 * callback, asks AlarmManager to fire the app's launch intent about 200 ms later, and then ends
 * the process at once. Cancel closes the dialog with no other effect.
 */
package com.lannevel.poros.pro.activity.debug.magic

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import kotlin.system.exitProcess

object RestartHelper {

    interface RestartCallback {
        fun onConfirm()
    }

    fun showRestartDialog(activity: PorosBaseActivity, callback: RestartCallback) {
        val builder = DialogBuilder()
        builder.setWithCancel(true)
        builder.setTitle("重启提示")
        builder.setDesc("重启后操作生效，App将自动重启，如果没有重启，请手动操作")
        builder.setCancelText("取消")
        builder.setConfirmText("确认")
        builder.setListener(object : ConfirmListener {
            override fun onConfirm() {
                // The callback runs first and must finish its work synchronously, because
                // exitProcess follows right after it.
                callback.onConfirm()
                val intent = activity.packageManager
                    .getLaunchIntentForPackage(activity.packageName)
                // If the package has no launch intent, nothing is scheduled, but the process still
                // exits.
                intent?.apply {
                    flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK)
                    val restartIntent = PendingIntent.getActivity(
                        activity.applicationContext, 0, this,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    val mgr = activity
                        .getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // The indexed assignment calls AlarmManager.set with the wall-clock type RTC;
                    // the alarm outlives this process and starts the new task.
                    mgr[AlarmManager.RTC, System.currentTimeMillis() + 200] =
                        restartIntent
                }
                exitProcess(0)
            }

            override fun onCancel() {}
        })
        builder.build().show(
            activity.supportFragmentManager,
            CommonDialogFragment::class.java.simpleName
        )
    }
}
