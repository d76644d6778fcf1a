// Stand-in for NetEase NERTC (not served): which of a remote user's video streams to receive.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh
}
