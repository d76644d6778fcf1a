// Stand-in for Tencent QQ Connect (sign-in service, no QQ app here). The QQ side runs in the process:
// a login is granted to this device's QQ user (one openid per process, generated) with a newly
// generated access token, delivered to the caller's IUiListener on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

public class Tencent {
    private static String deviceOpenId;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isSupportSSOLogin(Activity activity) {
        return true;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener == null || TextUtils.isEmpty(appId)) {
            return -1;
        }
        final JSONObject grant = new JSONObject();
        try {
            grant.put("openid", openId());
            grant.put("access_token", newToken());
        } catch (JSONException e) {
            return -1;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(grant));
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static synchronized String openId() {
        if (deviceOpenId == null) {
            deviceOpenId = newToken();
        }
        return deviceOpenId;
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
    }
}
