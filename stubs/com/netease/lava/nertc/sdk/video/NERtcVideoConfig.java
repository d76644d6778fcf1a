// Stand-in for NetEase NERTC (not served): the local video settings.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public int videoProfile;
    public int videoCropMode;
    public NERtcVideoFrameRate frameRate;

    public enum NERtcVideoFrameRate {
        FRAME_RATE_FPS_15
    }
}
