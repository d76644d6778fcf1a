// Stand-in for NetEase NERTC (not served): a captured video frame.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public byte[] data;
    public int textureId;
    public int width;
    public int height;
    public Format format;

    public enum Format {
        TEXTURE_OES,
        TEXTURE_RGB
    }
}
