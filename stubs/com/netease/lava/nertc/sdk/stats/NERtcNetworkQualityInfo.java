// Stand-in for NetEase NERTC (not served): one user's network quality.
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public int upStatus;
}
