/*
 * Handles menu actions for one chat message in the live room. COPY puts a text message on the
 * clipboard and shows an unsupported toast for any other type. BAN_MSG opens a confirm dialog
 * whose confirm step hands off to LiveTimeDialogAction to pick a duration. Every other action does
 * nothing, and so does dismiss.
 */
package com.lannevel.poros.pro.activity.game

import android.widget.Toast
import com.lannevel.base.utils.ToastCompat
import com.lannevel.poros.pro.channel.MessageAction
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.utils.ClipboardUtil
import com.lannevel.poros.pro.widgets.MessageMenuPopup
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class LiveMessageActionListener(
    private val message: IMMessage, private val activity: RoomLiveActivityV2
) : MessageMenuPopup.Listener {

    override fun onMenuAction(itemId: String, action: MessageAction) {
        if (action == MessageAction.COPY) {
            // Only msgType text is copied; every other message type gets the toast instead.
            if (message.msgType == MsgTypeEnum.text) {
                ClipboardUtil.copyText(
                    activity, message.content
                )
            } else {
                ToastCompat.show2(activity, "不支持当前消息", Toast.LENGTH_SHORT)
            }
        } else {
            if (action == MessageAction.BAN_MSG) {
                val dialog = DialogBuilder()
                dialog.setTitle("确定禁言该成员？")
                dialog.setDesc("禁言后该用户将无法发言")
                // Confirming opens the duration picker; cancelling closes the dialog with no
                // further action.
                dialog.setListener(LiveTimeDialogAction(activity))
                dialog.build().show(
                    activity.supportFragmentManager,
                    CommonDialogFragment::class.java.simpleName
                )
            }
        }
    }

    override fun dismiss() {
    }
}
