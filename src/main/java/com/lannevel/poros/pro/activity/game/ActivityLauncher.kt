/*
 * Starts the game-area activities from any Context. Each method builds an explicit Intent for one
 * activity class, copies the caller's Bundle into the Intent's extras and starts it, so callers
 * pass every parameter through that Bundle.
 */
package com.lannevel.poros.pro.activity.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lannevel.poros.protwo.task.videochat.VideoChatTaskActivity

/**
 * Activity跳转封装。
 */
object ActivityLauncher {

    @JvmStatic
    fun startRoomLive(context: Context, extras: Bundle) {
        val intent = Intent(context, RoomLiveActivityV2::class.java)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startRoomVoiceChat(context: Context, extras: Bundle) {
        val intent = Intent(context, RoomVoiceChatActivity::class.java)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startRoomVoiceChatFive(context: Context, extras: Bundle) {
        val intent = Intent(context, RoomVoiceChatFiveActivity::class.java)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startVideoMatch(context: Context, extras: Bundle) {
        val intent = Intent(context, VideoMatchActivity::class.java)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    fun startVideoChatTask(context: Context) {
        context.startActivity(Intent(context, VideoChatTaskActivity::class.java))
    }
}
