/*
 * Carries an order invite with the same five values as the game invite: account sent as uid,
 * status, message id, team id and game region. packData and parseData share these KEY_ constants,
 * so a packed object parses back to equal fields. Both field constructors call this() first to set
 * the fixed VOICE_CHANNEL_ACTION/P2P_ORDER pair, and only the five-argument one sets msgId.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/*订单邀请*/
public class InviteOrderAttachment extends CustomAttachment {

    private final String KEY_UID = "uid";
    private final String KEY_STATUS = "status";
    private final String KEY_MSG_ID = "msg_id";
    private final String KEY_TEAM_ID = "team_id";
    /**
     * Both JSON methods reference this constant, so the region's key stays the same in both
     * directions whatever string it holds.
     */
    private final String KEY_GAME_REGION = "game_regain";

    private String msgId;
    private int status;
    /**
     * Written and read under the uid key, not under a key named account.
     */
    private String account;
    private String teamId;
    private String game_region;

    public String getAccount() {
        return account;
    }

    public String getGame_region() {
        return game_region;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getStatus() {
        return status;
    }

    public String getTeamId() {
        return teamId;
    }

    public InviteOrderAttachment() {
        // Only P2P_ORDER separates this type from the game invite, whose fields and keys are the
        // same.
        super("VOICE_CHANNEL_ACTION", "P2P_ORDER");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UID, account);
        data.put(KEY_STATUS, status);
        data.put(KEY_MSG_ID, msgId);
        data.put(KEY_TEAM_ID, teamId);
        data.put(KEY_GAME_REGION, game_region);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        account = data.getString(KEY_UID);
        // A missing status yields a null Integer, and unboxing it throws a NullPointerException.
        // The string keys tolerate absence and become null.
        status = data.getInteger(KEY_STATUS);
        msgId = data.getString(KEY_MSG_ID);
        teamId = data.getString(KEY_TEAM_ID);
        game_region = data.getString(KEY_GAME_REGION);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGame_region(String game_region) {
        this.game_region = game_region;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    /**
     * msgId stays null here. Use the five-argument form or setMsgId when the message id is already
     * known.
     */
    public InviteOrderAttachment(String account, String teamId, String game_region,int status) {
        this();
        this.account = account;
        this.teamId = teamId;
        this.status = status;
        this.game_region = game_region;
    }

    public InviteOrderAttachment(String account, String teamId, String game_region,int status, String msgId) {
        this();
        this.account = account;
        this.status = status;
        this.teamId = teamId;
        this.msgId = msgId;
        this.game_region = game_region;
    }
}
