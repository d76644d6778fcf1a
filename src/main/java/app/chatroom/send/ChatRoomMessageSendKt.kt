/*
 * Sends a chat room message through the sendChatRoomMessage extension and calls the callback with
 * this message only when the send succeeds.
 */
package app.chatroom.send

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * 发送Message回调。
 */
fun ChatRoomMessage.sendMessageAndNotify(
    callback: ((ChatRoomMessage) -> Unit)?
): Boolean {
    val chatRoomService = NIMClient.getService(ChatRoomService::class.java)
    chatRoomService.sendChatRoomMessage(this).setCallback(object : SendCallback() {
        override fun onSuccess(param: Void?) {
            super.onSuccess(param)
            callback?.invoke(this@sendMessageAndNotify)
        }
    })
    // Always returns true, because sending is asynchronous and the outcome arrives later.
    return true
}
