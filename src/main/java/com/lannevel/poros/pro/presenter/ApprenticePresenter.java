/*
 * Sends apprentice requests with the stored token and shows the parsed ApprenticeModel in the
 * attached ApprenticeView. handleApprenticeAction calls onNavigate before sending and onFinish on
 * either reply while a view is attached. It shows the model only for a non-null result with code
 * 0. upgradeApprentice calls onFinish only on error, and on success passes the parse result to the
 * view regardless of its code.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.ApprenticeModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ApprenticePresenter extends ApprenticeBasePresenter {
    public void handleApprenticeAction(String type) {

        // Runs before any hasTarget check, so a view must be attached when this method is called.
        getTarget().onNavigate();

        JSONObject object = new JSONObject();
        try {
            final RequestBody body;
            object.put("token", UserManager.getInstance().getAccountToken());
            // type is sent unchanged as the action field.
            object.put("action", type);
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.handleApprenticeAction(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                    ApprenticeModel bean = JsonUtils.fromJson(content, ApprenticeModel.class);
                    if (bean != null) {
                        if (bean.getCode() == 0) {
                            getTarget().showApprentice(bean);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void upgradeApprentice(final boolean isUpgrade) {
        JSONObject object = new JSONObject();
        try {
            final RequestBody body;
            object.put("token", UserManager.getInstance().getAccountToken());
            // Sent as a JSON boolean under is_upgrade.
            object.put("is_upgrade", isUpgrade);
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.upgradeApprentice(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) return;
                    ApprenticeModel bean = JsonUtils.fromJson(content, ApprenticeModel.class);
                    // The view gets whatever JsonUtils returns, so showApprentice must cope with
                    // any code.
                    getTarget().showApprentice(bean);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
