/*
 * On confirm, shows a new DurationDialog on the activity's fragment manager under the tag
 * ChooseTimeDialog; each confirm creates a new instance, and cancel does nothing.
 */
package com.lannevel.poros.pro.activity.game

import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.h.duration.DurationDialog

class FiveTimeDialogAction(
    private val activity: RoomVoiceChatFiveActivity
) : ConfirmListener {
    override fun onConfirm() {
        val dialog = DurationDialog.newInstance()
        val manager = activity.supportFragmentManager
        val tag = "ChooseTimeDialog"
        dialog.show(manager, tag)
    }

    override fun onCancel() {
    }
}
