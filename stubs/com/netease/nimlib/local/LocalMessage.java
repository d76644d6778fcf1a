// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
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

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A message built by MessageBuilder, or received; Nim fills in what sending decides. */
public class LocalMessage implements IMMessage, Cloneable {
    private final String uuid = UUID.randomUUID().toString().replace("-", "");
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    long serverId;
    long time = System.currentTimeMillis();
    String fromNick;
    String attachStr;
    private int subtype;
    private String content;
    private String fromAccount = Nim.get().account;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private boolean forceUploadFile;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private Map<String, Object> pushPayload;
    private String pushContent;
    private MemberPushOption memberPushOption;
    private CustomMessageConfig config;
    private String env;
    private boolean sessionUpdate = true;
    private NIMAntiSpamOption antiSpamOption;
    private boolean clientAntiSpam;
    private String yidunAntiCheating;
    private MsgThreadOption threadOption;
    private boolean msgAck;
    private Boolean checked;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
    }

    /** The copy that a receiver gets: the attachment as parsed from what was sent. */
    LocalMessage received(MsgAttachment parsed) {
        try {
            LocalMessage copy = (LocalMessage) clone();
            copy.attachment = parsed;
            copy.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
            copy.localExtension = null;
            copy.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public String getUuid() { return uuid; }
    @Override public long getServerId() { return serverId; }
    @Override public boolean isTheSame(IMMessage message) { return message != null && uuid.equals(message.getUuid()); }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public int getSubtype() { return subtype; }
    @Override public void setSubtype(int subtype) { this.subtype = subtype; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String account) { this.fromAccount = account; }
    @Override public String getFromNick() { return fromNick; }
    /**
     * Always the Android client type in this stub, whatever client sent the message; the SDK
     * reports the type of the client the sender actually used.
     */
    @Override public int getFromClientType() { return Nim.CLIENT_ANDROID; }
    @Override public long getTime() { return time; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public String getAttachStr() { return attachStr; }
    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }
    @Override public void setAttachStatus(AttachStatusEnum status) { this.attachStatus = status; }
    @Override public void setForceUploadFile(boolean force) { this.forceUploadFile = force; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> extension) { this.remoteExtension = extension; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> extension) { this.localExtension = extension; }
    @Override public Map<String, Object> getPushPayload() { return pushPayload; }
    @Override public void setPushPayload(Map<String, Object> payload) { this.pushPayload = payload; }
    @Override public String getPushContent() { return pushContent; }
    @Override public void setPushContent(String content) { this.pushContent = content; }
    @Override public MemberPushOption getMemberPushOption() { return memberPushOption; }
    @Override public void setMemberPushOption(MemberPushOption option) { this.memberPushOption = option; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig config) { this.config = config; }
    @Override public String getEnv() { return env; }
    @Override public void setEnv(String env) { this.env = env; }
    @Override public void setSessionUpdate(boolean update) { this.sessionUpdate = update; }
    @Override public boolean isSessionUpdate() { return sessionUpdate; }
    @Override public NIMAntiSpamOption getNIMAntiSpamOption() { return antiSpamOption; }
    @Override public void setNIMAntiSpamOption(NIMAntiSpamOption option) { this.antiSpamOption = option; }
    @Override public void setClientAntiSpam(boolean antiSpam) { this.clientAntiSpam = antiSpam; }
    @Override public String getYidunAntiCheating() { return yidunAntiCheating; }
    @Override public void setYidunAntiCheating(String value) { this.yidunAntiCheating = value; }
    @Override public MsgThreadOption getThreadOption() { return threadOption; }
    @Override public void setThreadOption(IMMessage parent) { this.threadOption = parent == null ? null : new MsgThreadOption(parent.getUuid()); }
    @Override public boolean isThread() { return threadOption != null; }
    @Override public boolean needMsgAck() { return msgAck; }
    @Override public void setMsgAck() { this.msgAck = true; }
    /**
     * These five return fixed values in this stub, whatever acks, read receipts, blacklists or
     * deletions there are; the SDK reports them from the cloud's state.
     */
    @Override public boolean hasSendAck() { return false; }
    @Override public int getTeamMsgAckCount() { return 0; }
    @Override public int getTeamMsgUnAckCount() { return 0; }
    @Override public boolean isRemoteRead() { return false; }
    @Override public boolean isInBlackList() { return false; }
    @Override public boolean isDeleted() { return false; }
    @Override public Boolean isChecked() { return checked; }
    @Override public void setChecked(Boolean checked) { this.checked = checked; }
    /**
     * Always null in this stub; the SDK returns the extension that a server callback attached to
     * the message.
     */
    @Override public String getCallbackExtension() { return null; }
    /**
     * Always 0 in this stub; the SDK gives the time when the message's quick comments last
     * changed.
     */
    @Override public long getQuickCommentUpdateTime() { return 0; }
}
