// Stand-in for NetEase NELivePlayer playerkit (not served): the options of PlayerManager.init.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

public class SDKOptions {
    public NEPlayerConfig privateConfig;
}
