/*
 * Carries a couple-game team invite: team id, team IM id, leader id, the sender's avatar, name and
 * id, a description and a message id. packData and parseData move these eight values to and from a
 * flat JSON object under the KEY_ constants. status, status_str and order_id are reached only
 * through their accessors and do not travel through JSON. After a parse they therefore keep
 * whatever value they held before, 0 or null on a fresh instance.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class InviteCoupleGameAttachment extends CustomAttachment {

    /**
     * Team, IM and leader ids are kept as strings end to end; no numeric parsing happens here.
     */
    private String teamId;
    private String teamImId;
    private String leaderId;


    private String from_user_avatar;
    private String from_user_name;
    private String from_user_id;
    private String desc;
    private String msgId;

    private final String KEY_TEAM_ID = "team_id";
    private final String KEY_TEAM_IM_ID = "team_im_id";
    private final String KEY_LEADER_ID = "leader_id";


    /**
     * The three from_user keys hold the wire names for the sender, and both pack and parse go
     * through these constants.
     */
    private final String KEY_FROM_USRE_AVATAR = "from_user_avatar";
    private final String KEY_FROM_USRE_NAME = "from_user_name";
    private final String KEY_FROM_USRE_ID = "from_user_id";
    private final String KEY_DESC = "desc";
    private final String KEY_MSG_ID = "msg_id";
    /**
     * Set only through setStatus, setStatus_str and setOrder_id; neither JSON method touches these
     * three.
     */
    private int status;
    private String status_str;
    private String order_id;

    public String getDesc() {
        return desc;
    }

    public String getFrom_user_avatar() {
        return from_user_avatar;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamImId() {
        return teamImId;
    }

    public InviteCoupleGameAttachment() {
        // Fixes the parent's type strings to VOICE_CHANNEL_ACTION and P2P_CP_TEAM.
        super("VOICE_CHANNEL_ACTION", "P2P_CP_TEAM");
    }

    @Override
    protected JSONObject packData() {
        // Writes the team, leader and sender fields plus msg_id and desc, the keys parseData reads.
        JSONObject data = new JSONObject();
        data.put(KEY_TEAM_ID, teamId);
        data.put(KEY_TEAM_IM_ID, teamImId);
        data.put(KEY_LEADER_ID, leaderId);

        data.put(KEY_FROM_USRE_AVATAR, from_user_avatar);
        data.put(KEY_FROM_USRE_NAME, from_user_name);
        data.put(KEY_FROM_USRE_ID, from_user_id);
        data.put(KEY_MSG_ID, msgId);
        data.put(KEY_DESC, desc);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reads msg_id and desc along with the team, leader and sender fields.
        teamId = data.getString(KEY_TEAM_ID);
        // getString returns null for any absent key, so a body without team_im_id, for example,
        // parses cleanly with that field null.
        teamImId = data.getString(KEY_TEAM_IM_ID);
        leaderId = data.getString(KEY_LEADER_ID);


        from_user_avatar = data.getString(KEY_FROM_USRE_AVATAR);
        from_user_name = data.getString(KEY_FROM_USRE_NAME);
        from_user_id = data.getString(KEY_FROM_USRE_ID);
        msgId = data.getString(KEY_MSG_ID);
        desc = data.getString(KEY_DESC);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFrom_user_avatar(String from_user_avatar) {
        this.from_user_avatar = from_user_avatar;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamImId(String teamImId) {
        this.teamImId = teamImId;
    }

    /**
     * Sets only the sender's name and avatar after this(). Team, leader, sender id, desc and msgId
     * stay null until setters or parseData fill them.
     */
    public InviteCoupleGameAttachment(String from_user_avatar, String from_user_name) {
        this();
        this.from_user_name = from_user_name;
        this.from_user_avatar = from_user_avatar;
    }
}
