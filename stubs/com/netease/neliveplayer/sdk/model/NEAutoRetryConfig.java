// Stand-in for NetEase NELivePlayer (not served): the listener told before each automatic retry.
package com.netease.neliveplayer.sdk.model;

public final class NEAutoRetryConfig {
    private NEAutoRetryConfig() {
    }

    public interface OnRetryListener {
        void onRetry(int errorType, int errorCode);
    }
}
