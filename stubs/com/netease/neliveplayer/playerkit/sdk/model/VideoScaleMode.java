// Stand-in for NetEase NELivePlayer playerkit (not served): how video fits its view.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    NONE,
    FIT,
    FILL,
    FULL
}
