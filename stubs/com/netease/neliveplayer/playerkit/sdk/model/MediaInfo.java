// Stand-in for NetEase NELivePlayer playerkit (not served): what a prepared source holds (no field
// is read by the app).
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
}
