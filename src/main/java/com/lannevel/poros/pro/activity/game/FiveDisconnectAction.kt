/*
 * Runs when invoked as a no-argument function: a present player is cleared and rebuilt through
 * callInitPlayer, otherwise the activity reconnects; the dialog is dismissed in both cases.
 */
package com.lannevel.poros.pro.activity.game

import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog

class FiveDisconnectAction(
    private val activity: RoomVoiceChatFiveActivity,
    private val dialog: LiveRoomDisconnectDialog
) : () -> Unit {
    override fun invoke() {
        confirmDisconnect()
    }

    private fun confirmDisconnect() {
        if (activity.livePlayer != null) {
            activity.livePlayer = null
            activity.callInitPlayer()
        } else {
            activity.reconnect()
        }
        dialog.dismiss()
    }
}
