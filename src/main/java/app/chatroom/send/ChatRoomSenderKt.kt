/*
 * Sets a fixed env value on the message, then sends it through the chat room service.
 */
package app.chatroom.send

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

fun ChatRoomService.sendChatRoomMessage(
    message: ChatRoomMessage,
): InvocationFuture<Void> {
    //env设置为poros_prod
    message.setEnv("poros_prod")

    // The false argument is passed unchanged to sendMessage.
    return sendMessage(message, false)
}
