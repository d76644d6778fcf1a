/*
 * Runs when invoked as a no-argument function: a present livePlayer is cleared and restarted
 * through startPlayer, otherwise the activity reconnects; the dialog is dismissed in both cases.
 */
package com.lannevel.poros.pro.activity.game

import com.lannevel.poros.pro.activity.game.view.LiveRoomDisconnectDialog

class LiveDisconnectAction(
    private val activity: RoomLiveActivityV2,
    private val dialog: LiveRoomDisconnectDialog
) : () -> Unit {
    override fun invoke() {
        confirmDisconnect()
    }

    private fun confirmDisconnect() {
        if (activity.livePlayer != null) {
            activity.livePlayer = null
            activity.startPlayer()
        } else {
            activity.reconnect()
        }
        dialog.dismiss()
    }
}
