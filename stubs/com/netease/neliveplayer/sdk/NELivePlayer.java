// Stand-in for NetEase NELivePlayer (not served): the listener for data synced into a stream.
package com.netease.neliveplayer.sdk;

import java.util.List;

public abstract class NELivePlayer {
    public interface OnCurrentSyncContentListener {
        void onCurrentSyncContent(List<String> content);
    }
}
