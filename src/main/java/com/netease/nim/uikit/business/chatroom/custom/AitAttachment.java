/*
 * Carries a mention message: two arrays of user ids and mention strings plus the text content.
 * They are written to and read from a JSON data object under the keys user_ids, aits and content.
 * Each instance has outer action VOICE_CHANNEL_ACTION and type ait, so CustomAttachParser falls
 * back to the type and routes it back here.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class AitAttachment extends CustomAttachment {

    private String[] uids;
    private final String KEY_UIDS = "user_ids";

    private String[] aits;
    private final String KEY_AITS = "aits";

    private String content;
    private final String KEY_CONTENT = "content";

    /**
     * Package-private no-argument form used by the parser, which fills the fields through
     * parseData afterwards.
     */
    AitAttachment() {
        super("VOICE_CHANNEL_ACTION", "ait");
    }

    public AitAttachment(String[] uids, String[] aits, String content) {
        this();
        this.uids = uids;
        this.aits = aits;
        this.content = content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        JSONArray uidsArray = new JSONArray();
        // Both arrays must be set before packing; iterating a null array throws
        // NullPointerException.
        for (String uid : uids) {
            uidsArray.add(uid);
        }

        JSONArray aitsArray = new JSONArray();
        for (String ait : aits) {
            aitsArray.add(ait);
        }

        data.put(KEY_UIDS, uidsArray);
        data.put(KEY_AITS, aitsArray);
        data.put(KEY_CONTENT, content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        JSONArray uidsArray = data.getJSONArray(KEY_UIDS);
        uids = new String[uidsArray.size()];
        for (int i = 0; i < uidsArray.size(); i++) {
            uids[i] = uidsArray.getString(i);
        }

        JSONArray aitsArray = data.getJSONArray(KEY_AITS);
        aits = new String[aitsArray.size()];
        for (int i = 0; i < aitsArray.size(); i++) {
            aits[i] = aitsArray.getString(i);
        }

        content = data.getString(KEY_CONTENT);
    }
}
