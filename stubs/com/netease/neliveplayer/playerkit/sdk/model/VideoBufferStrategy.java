// Stand-in for NetEase NELivePlayer playerkit (not served): how much the player buffers.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    LOW_LATENCY,
    ANTI_JITTER
}
