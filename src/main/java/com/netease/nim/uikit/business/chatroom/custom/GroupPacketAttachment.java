/*
 * Carries a group packet event as a custom chat room attachment: packData writes the fields into a
 * JSON object and parseData reads them back from one, each under the same six keys, so a packed
 * instance parses back to the same values. The no-argument constructor fixes the two strings
 * passed to the base class, and the five-argument constructor runs it first before filling the
 * fields.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class GroupPacketAttachment extends CustomAttachment {

    /**
     * Key names shared by packData and parseData; renaming one changes the JSON format in both
     * directions.
     */
    private final String KEY_STATUS_STR = "status_str";
    private final String KEY_STATUS = "status";
    private final String KEY_PACKETID = "packetid";
    private final String KEY_DESC = "desc";
    private final String KEY_MSG_ID = "msg_id";
    private final String KEY_SEND_STATUS_STR = "send_status_str";

    private int status;
    private String status_str;
    private String packetid;
    private String desc;
    private String msgId;
    private String send_status_str;


    public String getDesc() {
        return desc;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getPacketid() {
        return packetid;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }


    public GroupPacketAttachment() {
        super("VOICE_CHANNEL_ACTION", "GROUP_PACKET");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPacketid(String packetid) {
        this.packetid = packetid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getSend_status_str() {
        return send_status_str;
    }

    public void setSend_status_str(String send_status_str) {
        this.send_status_str = send_status_str;
    }

    /**
     * msgId is not among the parameters, so it stays null until setMsgId is called.
     */
    public GroupPacketAttachment(String packetid, String status_str, String send_status_str, String desc, int status) {
        this();
        this.packetid = packetid;
        this.status_str = status_str;
        this.status = status;
        this.desc = desc;
        this.send_status_str = send_status_str;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_PACKETID, packetid);
        data.put(KEY_STATUS, status);
        data.put(KEY_DESC, desc);
        data.put(KEY_MSG_ID, msgId);
        data.put(KEY_STATUS_STR, status_str);
        data.put(KEY_SEND_STATUS_STR, send_status_str);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getIntValue yields 0 when the key is missing or null, while the getString reads below
        // yield null, so a payload without status parses as status 0.
        status = data.getIntValue(KEY_STATUS);
        packetid = data.getString(KEY_PACKETID);
        status_str = data.getString(KEY_STATUS_STR);
        msgId = data.getString(KEY_MSG_ID);
        desc = data.getString(KEY_DESC);
        send_status_str = data.getString(KEY_SEND_STATUS_STR);
    }
}
