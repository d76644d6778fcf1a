package com.netease.nim.uikit.business.chatroom.custom;

import g.a.a.b;
import g.a.a.e_2;

public class AitAttachment extends CustomAttachment {

    private String[] uids;
    private final String KEY_UIDS = "user_ids";

    private String[] aits;
    private final String KEY_AITS = "aits";

    private String content;
    private final String KEY_CONTENT = "content";

    /**
     * Package-private, so only this package, including CustomAttachParser, can build an empty one
     * and fill it through parseData. The type ait is what the parser dispatches on.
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
    protected e_2 packData() {
        e_2 data = new e_2();

        b uidsArray = new b();
        for (String uid : uids) {
            uidsArray.add(uid);
        }

        b aitsArray = new b();
        for (String ait : aits) {
            aitsArray.add(ait);
        }

        data.put(KEY_UIDS, uidsArray);
        data.put(KEY_AITS, aitsArray);
        data.put(KEY_CONTENT, content);
        return data;
    }

    /**
     * Key names must match packData. Array lengths follow the stored lists, so an empty list
     * yields an empty array.
     */
    @Override
    protected void parseData(e_2 data) {
        b uidsArray = data.r(KEY_UIDS);
        uids = new String[uidsArray.size()];
        for (int i = 0; i < uidsArray.size(); i++) {
            uids[i] = uidsArray.r(i);
        }

        b aitsArray = data.r(KEY_AITS);
        aits = new String[aitsArray.size()];
        for (int i = 0; i < aitsArray.size(); i++) {
            aits[i] = aitsArray.r(i);
        }

        content = data.w(KEY_CONTENT);
    }
}
