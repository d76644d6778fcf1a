// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    /** send: packed for sending, without local-only data. */
    String toJson(boolean send);
}
