// Stand-in for NetEase NELivePlayer playerkit (not served): how often, and after what delays, a
// failed open is retried.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;

public class AutoRetryConfig {
    public int count;
    public long delayDefault;
    public long[] delayArray;
    public NEAutoRetryConfig.OnRetryListener retryListener;

    public interface OnRetryListener extends NEAutoRetryConfig.OnRetryListener {
    }
}
