/*
 * Turns one JSON record from a message-history list into a read-only IMMessage that the chat UI
 * can display. Call parseJson first: it fills every field, picks the direction and message type,
 * builds the attachment, and sets the remote-extension map. Before that call, most getters return
 * null or zero. Most setters from the interface do nothing, and many getters return fixed values
 * (status success, counts 0, options null), so only the parsed fields carry data. parseJson
 * returns false for records that should not be shown.
 */
package com.lannevel.poros.pro.entity;

import android.text.TextUtils;

import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.business.chatroom.custom.ConnectedAttachment;
import com.netease.nim.uikit.business.chatroom.custom.CustomAttachParser;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IMMessageImpl implements IMMessage {
    private MsgDirectionEnum msgDirectionEnum;
    private MsgTypeEnum msgTypeEnum;
    private String body;
    private String fromAccount;
    private String fromNick;
    private String uuid;//_id
    /**
     * Raw type string from the record, which parseJson may overwrite with "TEXT". It is read only
     * by the switch that chooses msgTypeEnum.
     */
    private String msgType;
    private long msgTimestamp;
    private String sessionId;
    private MsgAttachment attachment;
    private boolean is_recall;
    /**
     * Raw "point" value, or "0" when the key is absent. The copy in the remote extension can
     * differ from it; see parseJson.
     */
    private String point;
    private Map<String, Object> map;
    private String fromClientType;
    private boolean gift_unread;

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public String getContent() {
        return body;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return msgDirectionEnum;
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
    public MsgTypeEnum getMsgType() {
        return msgTypeEnum;
    }

    /**
     * Returns the map held by this object, not a copy. After parseJson it holds from_user_role,
     * from and point.
     */
    @Override
    public Map<String, Object> getRemoteExtension() {
        return map;
    }

    /**
     * A parsed record always reports success, whatever the JSON contained.
     */
    @Override
    public MsgStatusEnum getStatus() {
        return MsgStatusEnum.success;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Has no effect; content comes only from the "body" key in parseJson.
     */
    @Override
    public void setContent(String s) {

    }

    @Override
    public void setFromAccount(String s) {

    }

    @Override
    public long getTime() {
        return msgTimestamp;
    }

    @Override
    public void setDirect(MsgDirectionEnum msgDirectionEnum) {

    }

    @Override
    public void setAttachment(MsgAttachment msgAttachment) {

    }

    /**
     * The only interface setter that stores its argument; parseJson uses it to install the
     * extension map.
     */
    @Override
    public void setRemoteExtension(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public void setPushPayload(Map<String, Object> map) {

    }

    /**
     * Returns false for any argument, including this same object.
     */
    @Override
    public boolean isTheSame(IMMessage immessage) {
        return false;
    }

    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {

    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return null;
    }

    @Override
    public Boolean isChecked() {
        return null;
    }

    @Override
    public void setChecked(Boolean aBoolean) {

    }

    @Override
    public boolean isThread() {
        return false;
    }

    /**
     * Always 0. The client type from the record is kept as a string and read through
     * getFromClientType2.
     */
    @Override
    public int getFromClientType() {
        return 0;
    }

    public String getFromClientType2() {
        return fromClientType;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    /**
     * Returns false when the record holds a ConnectedAttachment or RoomActionAttachment. In that
     * case the fields read so far stay set but no remote extension is installed. Keys missing from
     * the JSON become "" for strings, 0 for numbers and false for booleans.
     */
    public boolean parseJson(JSONObject data) {
        fromAccount = data.optString("fromAccount");
        uuid = data.optString("_id");
        body = data.optString("body");
        fromNick = data.optString("fromNick");
        msgType = data.optString("msgType");
        msgTimestamp = data.optLong("msgTimestamp");
        sessionId = data.optString("to");
        is_recall = data.optBoolean("is_recall");
        point = data.optString("point","0");
        gift_unread = data.optBoolean("gift_unread");
        // optString never returns null, so fromAccount can be compared directly. A record sent by
        // the current user's IM account is Out; any other, including an empty account, is In.
        if (fromAccount.equals(UserManager.getInstance().getUserInfo().getIm_account())) {
            msgDirectionEnum = MsgDirectionEnum.Out;
        } else {
            msgDirectionEnum = MsgDirectionEnum.In;
        }
        String attach = data.optString("attach");
        //根据attach判断消息类型
        if (TextUtils.isEmpty(attach)){
            msgType = "TEXT";
        }
        switch (msgType) {
            case "TEXT":
                msgTypeEnum = MsgTypeEnum.text;
                // The text attachment only echoes the raw attach string, which is empty when the
                // block above forced TEXT.
                attachment = new MsgAttachment() {
                    @Override
                    public String toJson(boolean b) {
                        return attach;
                    }
                };
                break;
            case "CUSTOM":
                msgTypeEnum = MsgTypeEnum.custom;
                // The custom parser decides the concrete attachment class from the attach JSON.
                // The instanceof checks below and in the caller depend on that class.
                CustomAttachParser customAttachParser = new CustomAttachParser();
                attachment = customAttachParser.parse(attach);
                //ConnectedAttachment以及RoomActionAttachment不能显示
                if (attachment instanceof ConnectedAttachment || attachment instanceof RoomActionAttachment) {
                    return false;
                }

                break;
            case "IMAGE":
            // Both spellings map to the same image type and attachment.
            case "PICTURE":
                msgTypeEnum = MsgTypeEnum.image;
                attachment = new ImageAttachment(data.optString("attach"));
                break;
            case "VIDEO":
                msgTypeEnum = MsgTypeEnum.video;
                attachment = new VideoAttachment(data.optString("attach"));
                break;
            case "AUDIO":
                msgTypeEnum = MsgTypeEnum.audio;
                attachment = new AudioAttachment(data.optString("attach"));
                break;
            // Unknown types are kept as undef with no attachment set, and the method still returns
            // true.
            default:
                msgTypeEnum = MsgTypeEnum.undef;
                break;
        }

        fromClientType = data.optString("fromClientType","");
        Map<String, Object> map = new HashMap<>();
        map.put("from_user_role", data.optInt("from_user_role",0));
        map.put("from", "history");

        // A "REST" client type always puts "0" in the extension, while getPoint still returns the
        // raw value. For example, point "15" from "REST" gives extension point "0" and getPoint
        // "15".
        if (fromClientType.equals("REST")){
            map.put("point","0");
        }else {
            map.put("point",data.optString("point","0"));
        }
        // The map is built fresh on each call, so a second parseJson replaces the extension rather
        // than merging into it.
        this.setRemoteExtension(map);
        return true;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return null;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum attachStatusEnum) {

    }

    @Override
    public String getAttachStr() {
        return null;
    }

    @Override
    public int getSubtype() {
        return 0;
    }

    @Override
    public void setSubtype(int i) {

    }

    @Override
    public void setSessionUpdate(boolean b) {

    }

    @Override
    public boolean isSessionUpdate() {
        return false;
    }

    @Override
    public void setConfig(CustomMessageConfig customMessageConfig) {

    }

    @Override
    public CustomMessageConfig getConfig() {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return null;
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
    public void setClientAntiSpam(boolean b) {

    }

    @Override
    public void setForceUploadFile(boolean b) {

    }

    @Override
    public void setPushContent(String s) {

    }

    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public void setEnv(String s) {

    }

    @Override
    public String getEnv() {
        return null;
    }

    @Override
    public String getCallbackExtension() {
        return null;
    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return null;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {

    }

    @Override
    public SessionTypeEnum getSessionType() {
        return null;
    }

    @Override
    public String getYidunAntiCheating() {
        return null;
    }

    @Override
    public void setYidunAntiCheating(String s) {

    }

    @Override
    public void setThreadOption(IMMessage immessage) {

    }

    @Override
    public MsgThreadOption getThreadOption() {
        return null;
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
    public long getQuickCommentUpdateTime(){
        return 0;
    }

    @Override
    public long getServerId() {
        return 0;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return null;
    }

    @Override
    public void setLocalExtension(Map<String, Object> map) {

    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    @Override
    public void setStatus(MsgStatusEnum msgStatusEnum) {

    }

    @Override
    public boolean isDeleted() {
        return false;
    }

    /**
     * Raw point string as parsed, not the value placed in the remote extension.
     */
    public String getPoint() {
        return point;
    }

    public boolean isIs_recall() {
        return is_recall;
    }

    /**
     * The only parsed flag that has a public setter here, alongside is_recall and point, so the
     * caller can change it after parsing.
     */
    public boolean isGift_unread() {
        return gift_unread;
    }

    public void setGift_unread(boolean gift_unread) {
        this.gift_unread = gift_unread;
    }

    public void setIs_recall(boolean is_recall) {
        this.is_recall = is_recall;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
