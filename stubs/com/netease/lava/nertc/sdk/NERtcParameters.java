// Stand-in for NetEase NERTC (not served): extra engine settings by key.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
    public static final String KEY_PUBLISH_SELF_STREAM = "publish_self_stream";
    public static final String KEY_VIDEO_ENCODE_MODE = "video_encode_mode";
    public static final String KEY_VIDEO_DECODE_MODE = "video_decode_mode";

    private final Map<String, Object> values = new HashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
