/*
 * Runs a periodic task that reports device health and room state while started. start replaces any
 * running scheduler, takes its period from RoomConfig.endTime when that is non-zero, and first
 * fires after five seconds; stop shuts the scheduler down. Each run logs memory use when on the
 * test channel, then sends a heartbeat statistics event, posts the room state to the server with
 * the token, and posts an Identified event on the default EventBus.
 */
package com.lannevel.poros.pro.utils

import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.lannevel.base.event.Identified
import com.lannevel.base.utils.AppContextHolder
import com.lannevel.base.utils.DeviceInfo
import com.lannevel.base.utils.ToastCompat
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.netease.nim.uikit.api.NimUIKit
import de.greenrobot.event.EventBus
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object HeartbeatMonitor {
    /**
     * Null while stopped. start and stop both shut down and clear the current scheduler, so either
     * can be called again without leaving an old scheduler running.
     */
    private var scheduler: ScheduledExecutorService? = null
    /**
     * The value is kept across calls. A zero RoomConfig.endTime reuses the last non-zero period,
     * or 10 seconds if none was ever set.
     */
    private var intervalSeconds: Long = 10

    @JvmStatic
    fun start() {
        scheduler?.shutdownNow()
        scheduler = null
        val configuredInterval = RoomConfig.endTime
        if (configuredInterval != 0L) {
            intervalSeconds = configuredInterval
        }
        // With a fixed-rate schedule, a run that throws cancels all later runs. That is why
        // reportMemory catches every exception.
        scheduler = Executors.newScheduledThreadPool(3).apply {
            scheduleAtFixedRate(
                { reportMemory() },
                5,
                intervalSeconds,
                TimeUnit.SECONDS
            )
        }
    }

    private fun reportMemory() {
        try {
            if (DeviceInfo.getInstance().channel == "test") {
                val memPers = ApkInstallUtils.getMemoryPercent(AppContextHolder.getContext())
                StatisticsReporter.logEventWithParams(
                    "B_USED_MEMORY",
                    HashMap<String, String>().apply {
                        put("meme", memPers.toString())
                    }
                )

                // The toast shows only above 85 percent, so 86 triggers it and 85 does not, and
                // only while NimUIKit.isServiceRunning is false.
                if (memPers > 85 && !NimUIKit.isServiceRunning) {
                    ToastCompat.show2(
                        AppContextHolder.getContext(),
                        "内存占用过高，请重启进圈",
                        Toast.LENGTH_SHORT
                    )
                }
            }

            // An exception in the memory step skips these calls for this run only; the next
            // scheduled run tries them again.
            reportHeartbeat()
            reportRoomState()

            EventBus.getDefault().post(Identified<Any>(73))
        } catch (e: Exception) {
            // ignore
        }
    }

    @JvmStatic
    fun stop() {
        scheduler?.shutdownNow()
        scheduler = null
    }

    private fun reportHeartbeat() {
        val eventParams = HashMap<String, String>().apply {
            put("dbm", SystemMonitor.getInstance().batteryTemperature.toString())
            put("wifi_state", SystemMonitor.getInstance()
                .getNetworkSignalLevel(AppContextHolder.getContext()))
            put("max_memory", SystemMonitor.getInstance().maxMemory.toString())
            put("total_memory", SystemMonitor.getInstance().totalMemory.toString())
            put("free_memory", SystemMonitor.getInstance().freeMemory.toString())
            put("used_memory", SystemMonitor.getInstance().usedMemory.toString())
            put("trace_memory", SystemMonitor.getInstance().availableMemory.toString())
            put(
                "battery",
                SystemMonitor.getInstance().getBatteryCapacity(AppContextHolder.getContext())
                    .toString()
            )
            put("user_id", UserManager.getInstance().userId)
            put("event_time", System.currentTimeMillis().toString())
        }
        StatisticsReporter.logEventWithParams("active_heat_beat", eventParams)
    }

    private fun reportRoomState() {
        // The room session id is empty if none was ever stored. live_valid_duration is null when
        // RoomFaceMonitorDataUtil has no instance.
        val roomSessionId =
            SpUtils.getString3("leader_file_user_account_data", "key_room_session_id", "")

        val builder = RetrofitClient.newRequest(ApiConstants.STATE_REPORT)
        builder.addParam("voice_order_status", UserManager.getInstance().userInfo.voice_order_status)
        builder.addParam("is_background", !AppUtils.isAppForeground())
        builder.addParam("face_info", FaceDataCollector.getInstance().buildFaceInfo())
        builder.addParam("live_valid_duration", RoomFaceMonitorDataUtil.instance?.takeDelta())
        builder.addParam("couple_room_statement_id", roomSessionId)
        // subscribe() with no observer sends the request and ignores the response. postWithToken
        // adds the token first.
        builder.postWithToken().subscribe()
    }
}
