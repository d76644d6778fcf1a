/*
 * Activity that receives results from the WeChat SDK: it hands its launching intent to the shared
 * API from WxShareManager and finishes once a response arrives. On success a send-message result
 * just closes it, while any other successful response is read as a login result and its code is
 * posted on the default EventBus inside an Identified with the value 4. Failures close it too.
 */
package com.lannevel.poros.pro.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        WxShareManager.getInstance(PorosApplication.getContext()).getApi().handleIntent(getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {

            }

            @Override
            public void onResp(BaseResp baseResp) {
                LogUtils.logWithTag("WXEntryActivity","onResp errCode:"+baseResp.errCode);
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK){
                    if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
                        finish();
                    }else {
                        // The cast assumes every successful response that is not a send-message
                        // result is a SendAuth.Resp; any other type would throw
                        // ClassCastException.
                        String code = ((SendAuth.Resp)baseResp).code;
                        EventBus.getDefault().post(new Identified<>(4,code));
                        finish();
                    }
                }else {
                    finish();
                }
            }
        });
    }
}
