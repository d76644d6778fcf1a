/*
 * Runs a service whose only job is to exist. bindService2 binds to it from the application context
 * through one shared connection, which creates the service and keeps it alive while bound, and
 * unbindService2 releases that same connection. When created, it makes itself a foreground service
 * with an ongoing, silent notification on API 26 and later. The binder it hands out has no
 * members, so a client gets nothing from the binding except the service staying alive.
 */
package com.lannevel.poros.pro

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ActivityUtils

class AvCoreService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        // Each bind returns a new LocalBinder, and a LocalBinder declares no methods, so bound
        // clients get no handle into the service.
        return LocalBinder()
    }

    inner class LocalBinder : Binder()

    override fun onCreate() {
        super.onCreate()
        /**
         * Foreground promotion happens only here, so below API 26 the service runs without a
         * notification.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification()
        }
    }

    private fun startForegroundNotification() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "1"
            val channelName = "进圈领队端云消息"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            // The null sound makes the channel silent; a channel keeps the settings it was created
            // with, so changing them later needs a new channel id.
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
            val builder = Notification.Builder(this)
                .setChannelId(channelId)
                .setContentTitle(getResources().getString(R.string.notice_title))
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_jinquan)
            builder.build()
        } else {
            val builder = NotificationCompat.Builder(this)
                .setContentTitle(getResources().getString(R.string.notice_title))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_jinquan)

            builder.build()
        }
        // This uses notification id 1. Because the notification is ongoing and not auto-cancel, it
        // stays up for as long as the service is in the foreground.
        startForeground(1, notification)
    }

    companion object {
        fun bindService2() {
            try {
                // BIND_AUTO_CREATE starts the service if needed, and BIND_IMPORTANT asks the
                // system to raise its priority. Binding through the application context ties the
                // binding to the process rather than to the top activity. If there is no top
                // activity, the exception is caught and only printed.
                ActivityUtils.getTopActivity().applicationContext.bindService(
                    Intent(ActivityUtils.getTopActivity(), AvCoreService::class.java),
                    connection,
                    BIND_AUTO_CREATE or BIND_IMPORTANT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun unbindService2() {
            try {
                // Unbinding a connection that is not bound throws; the exception is caught and
                // printed, so an extra call only logs a stack trace.
                ActivityUtils.getTopActivity().applicationContext.unbindService(connection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * One shared connection, so unbind matches the earlier bind; callbacks are empty because
         * the bind only keeps the service alive. A host may report a connection without a name.
         */
        private val connection: ServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
    }
}
