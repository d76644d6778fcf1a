// Stand-in for NetEase NELivePlayer (not served): the player's private settings (none are changed).
package com.netease.neliveplayer.proxy.config;

public class NEPlayerConfig {
}
