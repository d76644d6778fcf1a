// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.msg.attachment;

/** Serializable, as the messages that carry it are. */
public interface MsgAttachment extends java.io.Serializable {
    /** send: packed for sending, without local-only data. */
    String toJson(boolean send);
}
