/*
 * Requests the user's score with the stored token and shows it in the attached ScoreView, or shows
 * the server message as a toast when the code is not 0. An error reply only calls onFinish, and
 * only while a view is attached.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.ScoreInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ScorePresenter extends ScoreBasePresenter {

    public void loadScore() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.getScore(body).enqueue(new ResponseCallback() {

            @Override
            public void onError(int code, String content) {

                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
            }
            @Override
            public void onSuccess(String content) {
                if (!hasTarget()) return;
                ScoreInfo info = JsonUtils.fromJson(content, ScoreInfo.class);
                if (info != null) {
                    if (info.getCode() == 0) {
                        getTarget().showScore(info);
                    } else {
                        getTarget().showToast(info.getMsg());
                    }
                }

            }
        });
    }


}
