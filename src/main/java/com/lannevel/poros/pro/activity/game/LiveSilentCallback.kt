package com.lannevel.poros.pro.activity.game

import com.lannevel.poros.pro.dialog2.ConfirmListener

/**
 * Same empty behaviour as LiveNoopCallback.
 */
class LiveSilentCallback : ConfirmListener {
    override fun onConfirm() {
        // Nothing to do
    }

    override fun onCancel() {
        // Nothing to do
    }
}
