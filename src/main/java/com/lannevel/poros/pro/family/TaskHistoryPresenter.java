/*
 * Fetches a family's task history for a TaskHistoryView. It posts the account token, family id and
 * a timestamp as JSON after sending onNavigate(). On reply it calls onFinish() and then hands the
 * parsed TaskHistoryInfo to the view.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.TaskHistoryInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TaskHistoryPresenter extends TaskHistoryPresenterBase {
    public void loadTaskHistory(String familyId, String timestamp) {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("family_id", familyId);
            // The timestamp string is passed through unchanged under the key time_stamp. Nothing
            // is parsed or formatted here.
            jsonObject.put("time_stamp", timestamp);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getTaskHistory(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    TaskHistoryInfo taskHistoryInfo = JsonUtils.fromJson(responseString, TaskHistoryInfo.class);
                    // The parsed result is delivered without any check of its response code.
                    getTarget().onTaskHistoryLoaded(taskHistoryInfo);
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            // When building the request fails, the pending state is still ended if a view is
            // attached.
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }
}
