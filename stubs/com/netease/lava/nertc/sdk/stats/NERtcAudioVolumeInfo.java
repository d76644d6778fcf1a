// Stand-in for NetEase NERTC (not served): one remote user's audio volume.
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
}
