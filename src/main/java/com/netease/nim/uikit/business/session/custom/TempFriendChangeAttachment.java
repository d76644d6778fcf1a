/*
 * Signal-only message built with VOICE_CHANNEL_ACTION and the public TEMP_FRIEND_CHANGE
 * identifier. packData sends an empty JSON object and parseData ignores what it receives, so the
 * message carries nothing beyond its type.
 */
package com.netease.nim.uikit.business.session.custom;

import com.netease.nim.uikit.business.chatroom.custom.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * @description 临时好友变更消息
 */
public class TempFriendChangeAttachment extends CustomAttachment {

    private final String KEY_COUNT = "count";
    private final String KEY_ADD_COUNT = "add_count";
    private final String KEY_TEMP_FRIEND_CHANGE = "temp_friend_change";

    public static final String TEMP_FRIEND_CHANGE = "TEMP_FRIEND_CHANGE";

    private int count;
    private int addCount;
    private boolean tempFriendShipChange;
    private boolean normal_friend_change;

    public TempFriendChangeAttachment() {
        super("VOICE_CHANNEL_ACTION", TEMP_FRIEND_CHANGE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        return data;
    }

    /**
     * Incoming data is discarded, so count, addCount and the two flags keep their default values.
     */
    @Override
    protected void parseData(JSONObject data) {
    }
}
