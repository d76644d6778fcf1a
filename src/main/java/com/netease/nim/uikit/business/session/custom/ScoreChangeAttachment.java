/*
 * CP score-change payload built with VOICE_CHANNEL_ACTION and CP_SCORE_CHANGE. It carries the new
 * score and its delta as strings, which packData writes under "score" and "delta" and parseData
 * reads back.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @description 自定义cp分数改变自定义消息
 */
public class ScoreChangeAttachment extends CustomAttachment {

    private final String KEY_SCORE = "score";
    private final String KEY_DELTA = "delta";

    private String score;
    private String delta;

    public String getDelta() {
        return delta;
    }

    public String getScore() {
        return score;
    }

    public ScoreChangeAttachment() {
        super("VOICE_CHANNEL_ACTION", "CP_SCORE_CHANGE");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SCORE, score);
        data.put(KEY_DELTA, delta);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Both values stay strings, and no numeric parsing happens here. An absent key yields null
        // rather than 0.
        score = data.getString(KEY_SCORE);
        delta = data.getString(KEY_DELTA);
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public void setScore(String score) {
        this.score = score;
    }


}
