// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk.msg.model;

/** Names the message that a reply belongs to. */
public class MsgThreadOption {
    private final String threadMsgIdClient;

    public MsgThreadOption(String threadMsgIdClient) {
        this.threadMsgIdClient = threadMsgIdClient;
    }

    public String getThreadMsgIdClient() {
        return threadMsgIdClient;
    }
}
