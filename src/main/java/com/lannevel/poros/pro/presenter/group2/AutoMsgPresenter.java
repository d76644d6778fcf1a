/*
 * Loads and saves an auto-send message setting for the token held by UserManager. Both methods
 * call onNavigate on the view first. When a reply or error later arrives and a view is attached,
 * onFinish runs before the result is examined, so every callback path pairs the two. Server error
 * codes go to showToast with the server's own message.
 */
package com.lannevel.poros.pro.presenter.group2;

import android.widget.Toast;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.entity.AutoSendMsgInfo;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AutoMsgPresenter extends AutoMsgBasePresenter {

    /**
     * Calls getTarget() before any hasTarget() check, so a view must be attached when this is
     * invoked.
     */
    public void requestAutoMsg() {
        getTarget().onNavigate();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getAutoSendMsg(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }

                    // onFinish comes before parsing, so it runs even when the reply parses to null
                    // or carries an error code.
                    getTarget().onFinish();
                    AutoSendMsgInfo autoSendMsgInfo = JsonUtils.fromJson(data, AutoSendMsgInfo.class);
                    if (autoSendMsgInfo == null) {
                        return;
                    }
                    if (autoSendMsgInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().showAutoMsg(autoSendMsgInfo);
                    } else {
                        getTarget().showToast(autoSendMsgInfo.getMsg());
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    if (!hasTarget()) {
                        return;
                    }

                    getTarget().onFinish();


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the message text as preset_msg and the switch as the boolean send_msg. As with
     * requestAutoMsg, a view must be attached at call time.
     */
    public void saveAutoMsg(String newMsg, boolean isOn) {
        getTarget().onNavigate();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("preset_msg", newMsg);
            jsonObject.put("send_msg", isOn);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.setAutoSendMsg(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }

                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (baseModel == null) {
                        return;
                    }
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        // The success toast uses the application context from PorosApplication.
                        // onAutoMsgSaved follows it only for SUCCESS codes.
                        ToastCompat.show2(PorosApplication.getContext(), "设置成功", Toast.LENGTH_SHORT);
                        getTarget().onAutoMsgSaved();
                    } else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (!hasTarget()) {
                        return;
                    }

                    // Transport errors only close the onNavigate/onFinish pair; no message is
                    // shown.
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
