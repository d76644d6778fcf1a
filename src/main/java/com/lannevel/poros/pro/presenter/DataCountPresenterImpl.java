/*
 * Requests data counts for the account, or for another user, and passes the parsed DataCountInfo
 * to the held DataCountView. loadDataCount builds a JSON body around the account token and
 * enqueues it through ApiClient. Its callback checks hasTarget before it touches the view.
 */
package com.lannevel.poros.pro.presenter;

import android.widget.Toast;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.entity.DataCountInfo;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DataCountPresenterImpl extends DataCountPresenter {

    public void loadDataCount(String targetUserId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            // target_user_id is added only when StringUtils2.isNotBlank accepts it. Otherwise the
            // body carries the token alone, so one method serves both the account's own counts and
            // another user's counts.
            if (StringUtils2.isNotBlank(targetUserId)) {
                jsonObject.put("target_user_id", targetUserId);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getDataCount(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            // A blank reply never reaches the view, so in that case showDataCount
                            // is not called at all.
                            if (StringUtils2.isNotBlank(data)) {
                                DataCountInfo model = JsonUtils.fromJson(data, DataCountInfo.class);
                                getTarget().showDataCount(model);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // On a network error the only feedback is a short toast, and the view
                            // gets no callback.
                            ToastCompat.show2(AppContextHolder.getContext(), "", Toast.LENGTH_SHORT);
                        }
                    });
        } catch (JSONException e) {
            // Only a JSONException from building the body lands here. It is logged and no request
            // is sent.
            e.printStackTrace();
        }
    }
}
