/*
 * Holds users, score, cp_point and msg, read from an incoming fastjson payload. packData and
 * toJson both return null. So the fields get their values only from parseData or the setters.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class BuyCpTipsAttachment extends CustomAttachment {

    private String users;

    private int score;

    private String cp_point;

    private String msg;

    public BuyCpTipsAttachment(String type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {

        // getString leaves a string field null when its key is absent.
        users = data.getString("users");
        // getInteger returns a boxed Integer that is unboxed into the primitive score, so the
        // payload is expected to carry this key.
        score = data.getInteger("score");
        cp_point = data.getString("cp_point");
        msg = data.getString("msg");

    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    public String toJson(boolean send) {
        return null;
    }

    public String getCp_point() {
        return cp_point;
    }

    public String getMsg() {
        return msg;
    }

    public int getScore() {
        return score;
    }

    public String getUsers() {
        return users;
    }

    public void setCp_point(String cp_point) {
        this.cp_point = cp_point;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUsers(String users) {
        this.users = users;
    }
}
