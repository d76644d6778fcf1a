// Stand-in for NetEase NERTC (not served): a statistics report (no field is read by the app).
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
}
