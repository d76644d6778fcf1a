// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface IMMessage extends java.io.Serializable {
    String getUuid();

    long getServerId();

    boolean isTheSame(IMMessage message);

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    int getSubtype();

    void setSubtype(int subtype);

    String getContent();

    void setContent(String content);

    String getFromAccount();

    void setFromAccount(String account);

    String getFromNick();

    int getFromClientType();

    long getTime();

    MsgDirectionEnum getDirect();

    void setDirect(MsgDirectionEnum direct);

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    String getAttachStr();

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum status);

    void setForceUploadFile(boolean force);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> extension);

    Map<String, Object> getLocalExtension();

    void setLocalExtension(Map<String, Object> extension);

    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> payload);

    String getPushContent();

    void setPushContent(String content);

    MemberPushOption getMemberPushOption();

    void setMemberPushOption(MemberPushOption option);

    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    String getEnv();

    void setEnv(String env);

    void setSessionUpdate(boolean update);

    boolean isSessionUpdate();

    NIMAntiSpamOption getNIMAntiSpamOption();

    void setNIMAntiSpamOption(NIMAntiSpamOption option);

    void setClientAntiSpam(boolean antiSpam);

    String getYidunAntiCheating();

    void setYidunAntiCheating(String value);

    MsgThreadOption getThreadOption();

    void setThreadOption(IMMessage parent);

    boolean isThread();

    boolean needMsgAck();

    void setMsgAck();

    boolean hasSendAck();

    int getTeamMsgAckCount();

    int getTeamMsgUnAckCount();

    boolean isRemoteRead();

    boolean isInBlackList();

    boolean isDeleted();

    Boolean isChecked();

    void setChecked(Boolean checked);

    String getCallbackExtension();

    long getQuickCommentUpdateTime();
}
