/*
 * A confirm listener whose confirm and cancel callbacks both do nothing.
 */
package com.lannevel.poros.pro.activity.game

import com.lannevel.poros.pro.dialog2.ConfirmListener

class FiveNoopCallback : ConfirmListener {

    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
