// Stand-in for NetEase NELivePlayer playerkit (not served): a player state change (no field is read
// by the app).
package com.netease.neliveplayer.playerkit.sdk.model;

public class StateInfo {
}
