/*
 * Builds a chat room message from a JSON object and exposes it through the NIM ChatRoomMessage
 * interface so it can be handled like a message from the SDK. parseJson fills the sender, time,
 * room id, type, attachment, extension, config and status fields, decides direction by comparing
 * the sender with the logged-in IM account, and reports false for notices that should not be
 * shown. The accessors return those fields; most other interface methods return null, 0 or false,
 * or ignore their argument. Call parseJson first, since a new instance returns null from every
 * object-typed getter.
 */
package com.lannevel.poros.pro.entity;

import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.CustomAttachParser;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MsgThreadOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;

import org.json.JSONObject;

public class ChatRoomMessageImpl implements ChatRoomMessage {

    /**
     * Filled from the JSON "teamId" key and returned by getSessionId.
     */
    private String roomId;

    private String fromAccount;
    private String fromNick;
    /**
     * Raw type string from the JSON, kept alongside msgTypeEnum and returned by getOriginMsgType;
     * IMAGE and PICTURE map to the same enum, so only this field tells them apart.
     */
    private String msgType;
    private MsgTypeEnum msgTypeEnum;
    private String content;
    private MsgAttachment attachment;
    private MsgDirectionEnum msgDirectionEnum;
    private MsgStatusEnum msgStatusEnum;
    private long msgTimestamp;
    /**
     * Replaced with a new extension on each parseJson call.
     */
    private ChatRoomMessageExtension chatRoomMessageExtension;
    private CustomChatRoomMessageConfig chatRoomMessageConfig;
    /**
     * Client message id taken from the "msgidClient" key.
     */
    private String uuid;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return msgStatusEnum;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return msgDirectionEnum;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getTime() {
        return msgTimestamp;
    }

    @Override
    public String getSessionId() {
        return roomId;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public CustomChatRoomMessageConfig getChatRoomConfig() {
        return chatRoomMessageConfig;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgTypeEnum;
    }

    @Override
    public void setAttachment(MsgAttachment msgAttachment) {
        this.attachment = msgAttachment;
    }

    /**
     * Ignores its argument; fromAccount is set only by parseJson.
     */
    @Override
    public void setFromAccount(String s) {

    }

    /**
     * Returns 0 because no server id is read from the JSON.
     */
    @Override
    public long getServerId() {
        return 0;
    }

    /**
     * From here on, apart from setContent and setStatus, the interface members return null, 0 or
     * false or ignore their arguments, so those values do not reflect the JSON.
     */
    @Override
    public MemberPushOption getMemberPushOption() {
        return null;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {

    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return null;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> map) {

    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return null;
    }

    @Override
    public void setLocalExtension(Map<String, Object> map) {

    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return null;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatusEnum) {

    }

    @Override
    public boolean isRemoteRead() {
        return false;
    }

    /**
     * Returns null rather than a session type, even though getSessionId returns the room id.
     */
    @Override
    public SessionTypeEnum getSessionType() {
        return null;
    }

    @Override
    public String getCallbackExtension() {
        return null;
    }

    @Override
    public int getFromClientType() {
        return 0;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return null;
    }

    @Override
    public void setPushPayload(Map<String, Object> map) {

    }

    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public void setPushContent(String s) {

    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public boolean needMsgAck() {
        return false;
    }

    @Override
    public boolean hasSendAck() {
        return false;
    }

    @Override
    public void setMsgAck() {

    }

    @Override
    public int getTeamMsgAckCount() {
        return 0;
    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public String getAttachStr() {
        return null;
    }

    /**
     * Returns false even when given this same object.
     */
    @Override
    public boolean isTheSame(IMMessage imMessage) {
        return false;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return null;
    }

    @Override
    public void setConfig(CustomMessageConfig customMessageConfig) {

    }

    @Override
    public String getEnv() {
        return null;
    }

    @Override
    public void setEnv(String s) {

    }

    @Override
    public void setSessionUpdate(boolean b) {

    }

    @Override
    public boolean isSessionUpdate() {
        return false;
    }

    @Override
    public void setForceUploadFile(boolean b) {

    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return null;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {

    }

    @Override
    public MsgThreadOption getThreadOption() {
        return null;
    }

    @Override
    public void setThreadOption(IMMessage imMessage) {

    }

    /**
     * Ignores its argument; getChatRoomConfig keeps returning the config that parseJson created.
     */
    @Override
    public void setChatRoomConfig(CustomChatRoomMessageConfig customChatRoomMessageConfig) {

    }

    @Override
    public void setContent(String s) {
        this.content = s;
    }

    /**
     * Ignores its argument; direction comes only from the account comparison in parseJson.
     */
    @Override
    public void setDirect(MsgDirectionEnum msgDirectionEnum) {

    }

    @Override
    public void setStatus(MsgStatusEnum msgStatusEnum) {
        this.msgStatusEnum = msgStatusEnum;
    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    @Override
    public void setClientAntiSpam(boolean b) {

    }

    @Override
    public String getYidunAntiCheating() {
        return null;
    }

    @Override
    public void setYidunAntiCheating(String s) {

    }

    @Override
    public Boolean isChecked() {
        return null;
    }

    @Override
    public void setChecked(Boolean aBoolean) {

    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public void setSubtype(int i) {

    }

    @Override
    public boolean isThread() {
        return false;
    }

    @Override
    public boolean isHighPriorityMessage() {
        return false;
    }

    @Override
    public long getQuickCommentUpdateTime() {
        return 0;
    }

    /**
     * Not part of the interface; returns the raw type string, which is empty when the JSON had no
     * msgType and null before parseJson runs.
     */
    public String getOriginMsgType() {
        return msgType;
    }

    /**
     * Returns false for a CUSTOM message whose attachment is a ConnectedAttachment or a
     * RoomActionAttachment, and after an exception. In every other case it returns true. On an
     * exception, fields assigned before the failure keep their new values and the rest keep their
     * old ones.
     */
    public boolean parseJson(JSONObject jsonObject) {

        try {
            // org.json optString yields an empty string for a missing key, so fromAccount is never
            // null and the equals call below cannot fail on it.
            fromAccount = jsonObject.optString("fromAccount");
            String fromAvatarUrl = jsonObject.optString("fromAvator");
            fromNick = jsonObject.optString("fromNick");

            // optLong gives 0 for a missing key, so the timestamp and the role time tag default to
            // 0.
            msgTimestamp = jsonObject.optLong("msgTimestamp");
            long roleVersion = jsonObject.optLong("roleInfoTimetag");
            roomId = jsonObject.optString("teamId");
            msgType = jsonObject.optString("msgType");
            String attach = jsonObject.optString("attach");


            // A fresh extension and config are built on each call, so a reused object does not
            // keep the previous sender's avatar, nickname or time tag.
            chatRoomMessageExtension = new ChatRoomMessageExtension();

            chatRoomMessageExtension.setSenderAvatar(fromAvatarUrl);
            chatRoomMessageExtension.setSenderNick(fromNick);
            chatRoomMessageExtension.setRoleInfoTimeTag(roleVersion);

            chatRoomMessageConfig = new CustomChatRoomMessageConfig();
            // Status is set to success whatever the JSON holds.
            msgStatusEnum = MsgStatusEnum.success;
            uuid = jsonObject.optString("msgidClient");
            // Runs before the type is checked, so the sender's role name, colour, new-user flag
            // and avatar border are passed on even for CUSTOM notices that make the method return
            // false.
            NimUIKit.putUserId(fromAccount,
                    jsonObject.optString("role_name"),
                    jsonObject.optString("role_color"),
                    jsonObject.optBoolean("new_user"),
                    jsonObject.optString("avatar_border")
            );
            // Messages from the local IM account are Out and all others are In. If this lookup
            // throws, the catch below leaves direction and type unset, and the method returns
            // false.
            if (fromAccount.equals(UserManager.getInstance().getUserInfo().getIm_account())) {
                msgDirectionEnum = MsgDirectionEnum.Out;
            } else {
                msgDirectionEnum = MsgDirectionEnum.In;
            }
            // optString never returns null, so switching on msgType cannot throw; an absent type
            // is the empty string and falls to the default case.
            switch (msgType) {
                case "AUDIO":
                    msgTypeEnum = MsgTypeEnum.audio;
                    attachment = new AudioAttachment(attach);
                    break;
                case "TEXT":
                    msgTypeEnum = MsgTypeEnum.text;
                    // Wraps the raw text so toJson returns it unchanged, ignoring its flag.
                    attachment = new MsgAttachment() {
                        @Override
                        public String toJson(boolean b) {
                            return attach;
                        }
                    };
                    // For TEXT the attach value is the message text itself; this is the only case
                    // that sets content, so other types keep whatever content was there before.
                    content = attach;
                    break;
                case "VIDEO":
                    msgTypeEnum = MsgTypeEnum.video;
                    attachment = new VideoAttachment(attach);
                    break;
                case "IMAGE":
                // Both IMAGE and PICTURE become image messages parsed from the same attach JSON.
                case "PICTURE":
                    msgTypeEnum = MsgTypeEnum.image;
                    attachment = new ImageAttachment(attach);
                    break;
                case "CUSTOM":
                    msgTypeEnum = MsgTypeEnum.custom;
                    // The parsed attachment is stored before the filter below, so on a false
                    // return msgTypeEnum and attachment already hold the custom values.
                    attachment = new CustomAttachParser().parse(attach);
                    // connection and room action notices are not shown as chat messages
                    if (attachment instanceof ConnectedAttachment || attachment instanceof RoomActionAttachment) {
                        return false;
                    }
                    break;
                default:
                    // Unknown types, including an empty string, become undef and keep whatever
                    // attachment and content were there before, which is null on a new object.
                    msgTypeEnum = MsgTypeEnum.undef;
                    break;
            }
        } catch (Exception e) {
            // The error is printed and the message is reported as not parsed.
            e.printStackTrace();
            return false;
        }
        // Reached for every type except the filtered CUSTOM notices, as long as nothing above
        // threw.
        return true;

    }
}
