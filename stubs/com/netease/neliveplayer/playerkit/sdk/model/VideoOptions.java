// Stand-in for NetEase NELivePlayer playerkit (not served): the options of one player.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground;
    public boolean isSyncOpen;
    public VideoBufferStrategy bufferStrategy;
    public int loopCount;
}
