// Stand-in for NetEase NELivePlayer playerkit (not served): builds players.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public final class PlayerManager {
    private static Context appContext;

    private PlayerManager() {
    }

    /**
     * Options are ignored here; the playerkit hands them to the player SDK on init.
     */
    public static void init(Context context, SDKOptions options) {
        appContext = context.getApplicationContext();
    }

    public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions options) {
        return new LivePlayer(context != null ? context.getApplicationContext() : appContext, url,
                options != null ? options : new VideoOptions());
    }

    public static LivePlayer buildVodPlayer(Context context, String url, VideoOptions options) {
        return buildLivePlayer(context, url, options);
    }
}
