// Stand-in for the NetEase IM SDK (not served; needs NetEase's cloud): in-process, state in memory.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
    private NIMClient() {
    }

    /** With a LoginInfo, logs that account in as login does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            Nim.get().auth.login(info);
        }
    }

    public static <T> T getService(Class<T> service) {
        return Nim.get().service(service);
    }

    public static void toggleNotification(boolean on) {
        Nim.get().notificationOn = on;
    }
}
