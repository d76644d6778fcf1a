/*
 * Passes debug messages straight to Android's Log.d with the given tag.
 */
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

public class AbsNimLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
