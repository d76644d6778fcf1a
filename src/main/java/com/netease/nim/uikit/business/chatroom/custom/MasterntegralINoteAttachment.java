/*
 * Carries a command and a message as a custom attachment, packed into and parsed from JSON under
 * the keys command and message. The two-argument constructor runs the no-argument one first, so
 * the base class gets its fixed strings.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONObject;

public class MasterntegralINoteAttachment extends CustomAttachment {


    private String command;
    private String message;

    public String getCommand() {
        return command;
    }

    public String getMessage() {
        return message;
    }

    /**
     * getMsg and setMsg are aliases that read and write the same message field as getMessage and
     * setMessage.
     */
    public String getMsg() {
        return message;
    }

    public MasterntegralINoteAttachment() {
        super("VOICE_CHANNEL_ACTION", "P2P_SYSTEM");
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public MasterntegralINoteAttachment(String command, String message) {
        this();
        this.command = command;
        this.message = message;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("command", command);
        data.put("message", message);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        command = data.getString("command");
        message = data.getString("message");
    }
}
