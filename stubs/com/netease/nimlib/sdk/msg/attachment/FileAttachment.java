// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.msg.attachment;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * A file sent with a message. Packed for sending, a local file that has no url yet is referred to
 * by its file: uri, which stands for the upload.
 */
public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String name;
    private long size;

    public FileAttachment(String json) {
        JSONObject o = parse(json);
        path = o.optString("path", null);
        url = o.optString("url", null);
        name = o.optString("name", null);
        size = o.optLong("size");
    }

    protected static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        String from = url != null ? Uri.parse(url).getLastPathSegment() : path != null ? new File(path).getName() : null;
        return from == null ? "" : from;
    }

    protected JSONObject pack(boolean send) throws JSONException {
        JSONObject o = new JSONObject();
        if (url == null && path != null && send) {
            url = Uri.fromFile(new File(path)).toString();
        }
        o.put("url", url);
        o.put("name", name);
        o.put("size", size);
        if (!send) {
            o.put("path", path);
        }
        return o;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return pack(send).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
