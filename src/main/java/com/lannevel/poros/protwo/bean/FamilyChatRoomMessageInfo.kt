/*
 * Holds a page of family chat history from the server and exposes it as SDK chat room messages.
 * Extension functions read family and user fields from a message's remote extension.
 */
package com.lannevel.poros.protwo.bean

import com.blankj.utilcode.util.GsonUtils
import com.lannevel.poros.pro.entity.BaseBean
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * 家族消息记录
 */
class FamilyChatRoomMessageInfo : BaseBean() {
    var messages: List<MessageFromServer> = mutableListOf()
    var messagesList: List<ChatRoomMessage> = mutableListOf()
        get() {
            val list: MutableList<ChatRoomMessage> = mutableListOf()
            messages.forEach {
                list.add(ChatRoomMessageImpl(it))
            }
            return list
        }

}

fun ChatRoomMessage.getFamilyId(): String? {
    return getMsgExt()?.family_id
}

// 将远程扩展解析为 MsgExt，扩展为空时返回 null
fun ChatRoomMessage.getMsgExt(): MsgExt? {
    // The map is turned into JSON and back with Gson to fill MsgExt by field name.
    return if (remoteExtension.isNullOrEmpty()) null
    else GsonUtils.fromJson(GsonUtils.toJson(remoteExtension), MsgExt::class.java)
}

fun ChatRoomMessage.getUser_charm(): String? {
    return getMsgExt()?.user_charm
}

fun ChatRoomMessage.getUser_level(): String? {
    return getMsgExt()?.user_level
}
