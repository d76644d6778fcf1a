// Stand-in for NetEase NERTC (not served): the SDK's log, written to Android's log.
package com.netease.lava.api;

import android.util.Log;

public final class Trace {
    private Trace() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
