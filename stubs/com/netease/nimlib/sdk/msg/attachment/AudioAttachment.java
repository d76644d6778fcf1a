// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private final long duration;

    public AudioAttachment(String json) {
        super(json);
        duration = parse(json).optLong("dur");
    }

    /** In milliseconds. */
    public long getDuration() {
        return duration;
    }

    @Override
    protected JSONObject pack(boolean send) throws JSONException {
        return super.pack(send).put("dur", duration);
    }
}
