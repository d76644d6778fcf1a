/*
 * Adapts one server chat record, MessageFromServer, to the SDK ChatRoomMessage interface so
 * history can be handled like live chat room messages. The wrapper is read-only: every setter has
 * an empty body, so writes through the interface are lost. Most getters return fixed defaults
 * (null, 0, false). Sender, room, type, text, time, id, direction, attachment and both extensions
 * are read from server. The msgType string drives both getMsgType and getAttachment, so a new type
 * must be added to both.
 */
package com.lannevel.poros.protwo.bean

import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.business.chatroom.custom.CustomAttachParser
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MemberPushOption
import com.netease.nimlib.sdk.msg.model.MsgThreadOption
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption
import com.alibaba.fastjson.JSON

/**
 * Nothing is cached: each getter reads server when called, so reassigning server changes later
 * results.
 */
class ChatRoomMessageImpl(var server: MessageFromServer) : ChatRoomMessage {

    override fun getFromAccount(): String? {
        return server.fromAccount
    }

    override fun setFromAccount(account: String?) {
    }

    override fun getFromClientType(): Int {
        return 0
    }

    override fun getFromNick(): String? {
        return server.fromNick
    }

    override fun getSessionId(): String? {
        return server.roomId
    }

    override fun getSessionType(): SessionTypeEnum? {
        return null
    }

    /**
     * Matching is exact and case-sensitive. For example, "PICTURE" maps to image like "IMAGE",
     * while "text" falls to undef.
     */
    override fun getMsgType(): MsgTypeEnum? {
        when (server.msgType) {
            "TEXT" -> {
                return MsgTypeEnum.text
            }
            "IMAGE" -> {
                return MsgTypeEnum.image
            }
            "VIDEO" -> {
                return MsgTypeEnum.video
            }
            "AUDIO" -> {
                return MsgTypeEnum.audio
            }
            "CUSTOM" -> {
                return MsgTypeEnum.custom
            }
            "PICTURE" -> {
                return MsgTypeEnum.image
            }
            else -> {
                return MsgTypeEnum.undef
            }
        }
    }

    /**
     * Only TEXT records expose their attach string as content. Any other type, for example
     * "IMAGE", returns null, and its data is reached through getAttachment.
     */
    override fun getContent(): String? {
        if (server.msgType == "TEXT") {
            return server.attach
        }
        return null
    }

    override fun setContent(content: String?) {
    }

    override fun setAttachment(attachment: MsgAttachment?) {
    }

    override fun setSessionUpdate(update: Boolean) {
    }

    override fun isSessionUpdate(): Boolean {
        return false
    }

    override fun getTime(): Long {
        val msgTimestamp = server.msgTimestamp
        // A missing timestamp yields 0 instead of failing.
        if (msgTimestamp == null) return 0
        return msgTimestamp.toLong()
    }

    override fun getUuid(): String? {
        return server.msg_id
    }

    override fun setDirect(direct: MsgDirectionEnum?) {
    }

    override fun getDirect(): MsgDirectionEnum? {
        // Out only when the sender equals the logged-in user's IM account. With no user info, a
        // sender that has an account is In. If both are null, they compare equal and the message
        // counts as Out.
        if (server.fromAccount == UserManager.getInstance().getUserInfo()?.im_account) {
            return MsgDirectionEnum.Out
        }
        return MsgDirectionEnum.In
    }

    override fun isTheSame(message: IMMessage?): Boolean {
        // Always false, even for two wrappers over the same record.
        return false
    }

    override fun setStatus(status: MsgStatusEnum?) {
    }

    override fun getStatus(): MsgStatusEnum? {
        // Reported as success whatever the record holds, because setStatus stores nothing.
        return MsgStatusEnum.success
    }

    override fun setEnv(env: String?) {
    }

    override fun getEnv(): String? {
        return null
    }

    override fun setNIMAntiSpamOption(option: NIMAntiSpamOption?) {
    }

    override fun getNIMAntiSpamOption(): NIMAntiSpamOption? {
        return null
    }

    override fun setMemberPushOption(option: MemberPushOption?) {
    }

    override fun getMemberPushOption(): MemberPushOption? {
        return null
    }

    override fun getSubtype(): Int {
        return 0
    }

    override fun setSubtype(subtype: Int) {
    }

    override fun setForceUploadFile(force: Boolean) {
    }

    override fun hasSendAck(): Boolean {
        return false
    }

    override fun setMsgAck() {
    }

    override fun needMsgAck(): Boolean {
        return false
    }

    override fun getAttachment(): MsgAttachment? {
        // Each call builds a new attachment from the raw attach string. Image, picture, video and
        // audio strings go to the SDK attachment constructors, and CUSTOM goes through
        // CustomAttachParser. TEXT and unknown types get a lambda-backed MsgAttachment whose
        // serialization returns attach as it is.
        when (server.msgType) {
            "TEXT" -> {
                return MsgAttachment { server.attach }
            }
            "IMAGE" -> {
                return ImageAttachment(server.attach)
            }
            "VIDEO" -> {
                return VideoAttachment(server.attach)
            }
            "AUDIO" -> {
                return AudioAttachment(server.attach)
            }
            "CUSTOM" -> {
                return CustomAttachParser().parse(server.attach)
            }
            "PICTURE" -> {
                return ImageAttachment(server.attach)
            }
            else -> {
                return MsgAttachment { server.attach }
            }
        }
    }

    override fun getAttachStr(): String? {
        return null
    }

    override fun setAttachStatus(status: AttachStatusEnum?) {
    }

    override fun getAttachStatus(): AttachStatusEnum? {
        return null
    }

    override fun setClientAntiSpam(antiSpam: Boolean) {
    }

    override fun setPushContent(pushContent: String?) {
    }

    override fun getPushContent(): String? {
        return null
    }

    override fun setPushPayload(payload: Map<String, Any>?) {
    }

    override fun getPushPayload(): MutableMap<String, Any>? {
        return null
    }

    override fun setLocalExtension(extension: Map<String, Any>?) {
    }

    override fun getLocalExtension(): MutableMap<String, Any>? {
        return null
    }

    override fun setRemoteExtension(extension: Map<String, Any>?) {
    }

    override fun getRemoteExtension(): MutableMap<String, Any>? {
        try {
            // The ext string is parsed with fastjson, whose JSONObject is a mutable map. A parse
            // error is printed and gives null, so callers must handle a missing extension.
            return JSON.parseObject(server.ext)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun getChatRoomMessageExtension(): ChatRoomMessageExtension? {
        // A new extension is built on every call from the sender fields. A missing roleInfoTimetag
        // becomes 0.
        val messageExtension = ChatRoomMessageExtension()
        messageExtension.senderAvatar = server.fromAvator
        messageExtension.senderNick = server.fromNick
        messageExtension.roleInfoTimeTag = server.roleInfoTimetag?.toLong() ?: 0
        return messageExtension
    }

    override fun setChatRoomConfig(customChatRoomMessageConfig: CustomChatRoomMessageConfig) {
    }

    override fun getChatRoomConfig(): CustomChatRoomMessageConfig? {
        // A new default config is returned on each call, and setChatRoomConfig ignores its
        // argument.
        return CustomChatRoomMessageConfig()
    }

    override fun getConfig(): CustomMessageConfig? {
        return null
    }

    override fun setConfig(config: CustomMessageConfig?) {
    }

    override fun setYidunAntiCheating(yidunAntiCheating: String?) {
    }

    override fun getYidunAntiCheating(): String? {
        return null
    }

    override fun isInBlackList(): Boolean {
        return false
    }

    override fun isRemoteRead(): Boolean {
        return false
    }

    override fun getTeamMsgUnAckCount(): Int {
        return 0
    }

    override fun getTeamMsgAckCount(): Int {
        return 0
    }

    override fun getQuickCommentUpdateTime(): Long {
        return 0
    }

    override fun getCallbackExtension(): String? {
        return null
    }

    override fun isDeleted(): Boolean {
        return false
    }

    override fun isChecked(): Boolean? {
        return null
    }

    override fun setChecked(checked: Boolean?) {
    }

    override fun getThreadOption(): MsgThreadOption? {
        return null
    }

    override fun setThreadOption(message: IMMessage?) {
    }

    override fun isThread(): Boolean {
        return false
    }

    override fun getServerId(): Long {
        return 0
    }

    override fun isHighPriorityMessage(): Boolean {
        return false
    }
}
