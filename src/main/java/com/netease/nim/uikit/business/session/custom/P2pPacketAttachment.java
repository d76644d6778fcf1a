/*
 * Red-packet message payload built with the identifiers VOICE_CHANNEL_ACTION and P2P_PACKET. It
 * holds a packet id, a status code, status text, send-status text, a description and a message id.
 * packData writes all six fields under their JSON keys and parseData reads them back from the same
 * keys. The constructors and setters fill the fields before packing.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @description 自定义点对点消息 红包
 */
public class P2pPacketAttachment extends CustomAttachment {

    private final String KEY_STATUS_STR = "status_str";
    private final String KEY_STATUS = "status";
    private final String KEY_PACKETID = "packetid";
    private final String KEY_DESC = "desc";
    private final String KEY_MSG_ID = "msg_id";
    private final String KEY_SEND_STATUS_STR = "send_status_str";

    //红包id
    private String packetid;
    private int status;
    private String status_str;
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

    public String getSend_status_str() {
        return send_status_str;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public P2pPacketAttachment() {
        super("VOICE_CHANNEL_ACTION", "P2P_PACKET");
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
        // status is unboxed from getInteger, so a payload lacking "status" fails before any string
        // field is read. The string keys simply come back as null when absent.
        status = data.getInteger(KEY_STATUS);
        packetid = data.getString(KEY_PACKETID);
        status_str = data.getString(KEY_STATUS_STR);
        msgId = data.getString(KEY_MSG_ID);
        desc = data.getString(KEY_DESC);
        send_status_str = data.getString(KEY_SEND_STATUS_STR);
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

    public void setSend_status_str(String send_status_str) {
        this.send_status_str = send_status_str;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    /**
     * Convenience constructor. msgId is not among its arguments and stays null until setMsgId is
     * called.
     */
    public P2pPacketAttachment(String packetid, String status_str, String send_status_str, String desc, int status) {
        this();
        this.packetid = packetid;
        this.status_str = status_str;
        this.status = status;
        this.desc = desc;
        this.send_status_str = send_status_str;
    }


}
