/*
 * Sends the two phone SMS requests, sending a code and checking it, as JSON bodies that carry the
 * account token, and reports each reply to the held LoginView. Each method builds the body at
 * once, enqueues it through ApiClient's shared apiService and returns; the reply is handled later
 * in a ResponseCallback. Replies are parsed as BaseModel: BaseBean.SUCCESS leads to onSmsSent or
 * onSmsVerified, and any other code shows the server msg as a toast. Network errors give the view
 * no callback.
 */
package com.lannevel.poros.pro.bindphone;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginPresenter extends LoginBasePresenter {
    /**
     * phone and smsCode go to the server as given, with no local format check, and nothing here
     * ties this call to an earlier sendSmsCode.
     */
    public void verifySmsCode(String phone, String smsCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("phone", phone);
            jsonObject.put("sms_code", smsCode);
            // The media type names utf-8, so OkHttp encodes the JSON text with that charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.verifySmsCode(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // The reply can arrive after the view has gone; returning here keeps
                    // getTarget() from being used when hasTarget() is false.
                    if(!hasTarget()){
                        return;
                    }
                    BaseModel smsCodeModel = JsonUtils.fromJson(response, BaseModel.class);
                    if (smsCodeModel.getCode() == BaseBean.SUCCESS) {
                        getTarget().onSmsVerified();
                    } else {
                        getTarget().showToast(smsCodeModel.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } catch (Exception e) {
            // Only failures while building or enqueuing land here, such as a JSONException from
            // put; they are printed and the view hears nothing.
            e.printStackTrace();
        }
    }

    /**
     * smsType is sent unchanged as sms_type and is not checked here.
     */
    public void sendSmsCode(String phone, String smsType) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("phone", phone);
            jsonObject.put("sms_type", smsType);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.sendSmsCode(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    BaseModel smsCodeModel = JsonUtils.fromJson(response, BaseModel.class);
                    if (smsCodeModel.getCode() == BaseBean.SUCCESS) {
                        getTarget().onSmsSent();
                    } else {
                        getTarget().showToast(smsCodeModel.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
