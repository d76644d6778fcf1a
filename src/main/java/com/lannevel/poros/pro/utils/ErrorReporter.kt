/*
 * Sends audio/video and room-join failures to StatisticsReporter as named events, and every event
 * carries the room id. Two reporters turn a numeric code into a fixed Chinese description under
 * error_info, with an empty string for any code not listed. The others pass on the caller's
 * message or an empty warning text.
 */
package com.lannevel.poros.pro.utils

import com.lannevel.poros.pro.analytics2.StatisticsReporter

object ErrorReporter {

    /**
     * Logged as open_camera_error. For example, code 50001 sends its listed text, while an
     * unlisted code such as 49999 sends an empty error_info, and the event is still logged.
     */
    fun reportOpenCameraError(errorCode: Int, roomId: String) {
        val eventParams = HashMap<String?, String>().apply {
            put("room_id", roomId)
        }


        val errorInfo = when (errorCode) {
            50000 -> "没有音频权限"
            50001 -> "没有视频权限"
            50103 -> "麦克风初始化失败"
            50104 -> "麦克风打开失败"
            50105 -> "麦克风运行错误"
            50203 -> "音频播放设备初始化失败"
            50204 -> "音频播放设备打开失败"
            50205 -> "音频播放设备运行错误"
            50303 -> "相机被其他应用抢占"
            50304 -> "相机已冻结"
            50305 -> "相机运行错误"
            else -> ""
        }

        eventParams["error_info"] = errorInfo

        StatisticsReporter.logEventWithParams("open_camera_error", eventParams)
    }

    /**
     * The event carries the room id and a warning_info set to an empty string.
     */
    fun reportCameraWarning(warningCode: Int, roomId: String) {
        val eventParams = HashMap<String, String>().apply {
            put("room_id", roomId)
            put("warning_info", "")
        }

        StatisticsReporter.logEventWithParams("open_camera_warning", eventParams)
    }

    fun reportSdkInitError(msg: String, roomId: String) {
        val eventParams = HashMap<String, String>().apply {
            put("room_id", roomId)
            put("msg", msg)
        }
        StatisticsReporter.logEventWithParams("sdk_init_exception", eventParams)
    }

    /**
     * Uses the same scheme as reportOpenCameraError but with its own code table, which mixes
     * negative, small positive and five-digit codes. Even code 0 sends its text, and the event is
     * logged as rejoin_channel.
     */
    fun reportRejoinError(errorCode: Int, joinTs: Long, roomId: String) {
        val eventParams = HashMap<String, String>().apply {
            put("room_id", roomId)
        }

        val errorInfo = when (errorCode) {
            0 -> "成功"
            -400 -> "参数错误 ILLEGAL_ARGUMENT"
            -500 -> "状态错误"
            -501 -> "未初始化"
            403 -> "没有权限，包括没有开通音视频功能、没有开通非安全但是请求了非安全等"
            408 -> "请求超时"
            414 -> "参数错误 INVALID_PARAMETER"
            500 -> "分配频道服务器出错"
            600 -> "只支持两个用户, 有第三个人试图使用相同的频道名分配频道"
            -700 -> "操作不支持"
            30001 -> "内部错误"
            30002 -> "内存溢出"
            30003 -> "参数错误"
            30004 -> "不支持"
            30005 -> "状态错误"
            30006 -> "缺乏资源"
            30007 -> "序号非法"
            30008 -> "设备未找到"
            30009 -> "设备ID非法"
            30010 -> "视频能力非法"
            30011 -> "创建设备失败"
            30012 -> "画布非法"
            30013 -> "预览已打开"
            30014 -> "挂起"
            30015 -> "连接失败"
            30016 -> "创建dump 失败"
            30017 -> "开始dump失败"
            30100 -> "房间已加入"
            30101 -> "房间未加入"
            30102 -> "重复离开房间"
            30103 -> "请求加入房间失败"
            30104 -> "会话未找到"
            30105 -> "用户未找到"
            30106 -> "非法用户"
            30107 -> "媒体会话未建立"
            30108 -> "媒体源未找到"
            30200 -> "连接未找到"
            30201 -> "媒体流未找到"
            30202 -> "添加Track失败"
            30203 -> "Track未找到"
            30204 -> "媒体连接已断开"
            30205 -> "信令断开"
            30206 -> "被管理员踢出房间"
            30207 -> "房间被关闭"
            else -> ""
        }

        eventParams["error_info"] = errorInfo

        StatisticsReporter.logEventWithParams("rejoin_channel", eventParams)
    }

    /**
     * Logged as on_join_channel with the caller's message passed through unchanged.
     */
    fun reportJoinChannelEvent(msg: String, roomId: String) {
        val eventParams = HashMap<String, String>().apply {
            put("room_id", roomId)
            put("msg", msg)
        }
        StatisticsReporter.logEventWithParams("on_join_channel", eventParams)
    }

}
