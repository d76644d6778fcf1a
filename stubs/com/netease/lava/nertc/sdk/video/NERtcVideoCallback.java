// Stand-in for NetEase NERTC (not served): the hook that sees each captured local video frame.
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
