/*
 * Runs when invoked as a no-argument function: a present player is cleared and restarted through
 * startPlayer, otherwise the activity calls initNERtc; the dialog is dismissed in both cases.
 */
package com.lannevel.poros.pro.activity.game

import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog

class VoiceChatDisconnectAction(
    private val activity: RoomVoiceChatActivity,
    private val dialog: LiveRoomDisconnectDialog
) : () -> Unit {
    override fun invoke() {
        confirmDisconnect()
    }

    private fun confirmDisconnect() {
        if (activity.player != null) {
            activity.player = null
            activity.startPlayer()
        } else {
            activity.initNERtc()
        }
        dialog.dismiss()
    }
}
