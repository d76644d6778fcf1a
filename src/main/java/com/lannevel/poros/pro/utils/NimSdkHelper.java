package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Logs the signed-in user into NetEase IM with the IM account and token of the stored user info.
 */
public class NimSdkHelper {

    /** Null while no user with an IM account is stored, so NIMClient.init logs nobody in. */
    public static LoginInfo buildLoginInfo() {
        PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (TextUtils.isEmpty(userInfo.getIm_account()) || TextUtils.isEmpty(userInfo.getIm_token())) {
            return null;
        }
        return new LoginInfo(userInfo.getIm_account(), userInfo.getIm_token());
    }

    public static SDKOptions buildSdkOptions(Context context) {
        return new SDKOptions();
    }

    public static void loginIm() {
        LoginInfo info = buildLoginInfo();
        if (info != null) {
            NIMClient.getService(AuthService.class).login(info);
        }
    }

    public static void loginNim() {
        loginIm();
    }
}
