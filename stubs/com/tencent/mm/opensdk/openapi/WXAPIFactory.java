// Stand-in for the WeChat OpenSDK (sign-in service, no WeChat app here). The WeChat side runs in the
// process: a sign-in request is granted to this device's WeChat user (one per process, generated) with
// a newly generated authorisation code, "<user>.<nonce>", which the backend stand-in resolves to that
// user; a share request is answered as when the user cancels; either answer reaches the app's
// <package>.wxapi.WXEntryActivity.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored in this stub, while the library uses it to decide whether to check
     * the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new LocalWeChat(app != null ? app : context, appId);
    }

    private static String deviceUser;

    private static synchronized String deviceUser() {
        if (deviceUser == null) {
            deviceUser = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceUser;
    }

    private static final class LocalWeChat implements IWXAPI {
        private static final String TAG = "WXAPI";
        private static final String EXTRA_TYPE = "wxapi.resp.type";
        private static final String EXTRA_ERR_CODE = "wxapi.resp.errCode";
        private static final String EXTRA_TRANSACTION = "wxapi.resp.transaction";
        private static final String EXTRA_CODE = "wxapi.resp.code";
        private static final String EXTRA_STATE = "wxapi.resp.state";

        private final Context context;
        private String appId;

        LocalWeChat(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            if (TextUtils.isEmpty(appId)) {
                return false;
            }
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true in this stub, while the library reports whether WeChat is actually
            // installed on the device.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || TextUtils.isEmpty(appId) || !req.checkArgs()) {
                return false;
            }
            String pkg = context.getPackageName();
            final Intent answer = new Intent()
                    .setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_TRANSACTION, req.transaction);
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK)
                        .putExtra(EXTRA_CODE, deviceUser() + "." + UUID.randomUUID().toString().replace("-", ""))
                        .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
            } else {
                answer.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    context.startActivity(answer);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "no entry activity for the answer", e);
                }
            });
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_CODE);
                    auth.state = intent.getStringExtra(EXTRA_STATE);
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
