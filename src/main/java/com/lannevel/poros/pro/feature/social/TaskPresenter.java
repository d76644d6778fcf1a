package com.lannevel.poros.pro.feature.social;

import android.util.Log;

import com.lannevel.base.util.StringUtils2;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.TaskListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskPresenter extends TaskPresenterBase {

  public void loadTaskList() {
    JSONObject o = new JSONObject();
    // If the token cannot be added, the request is still sent, with an empty JSON object as body.
    try {
      o.put("token", UserManager.getInstance().getAccountToken());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody body = RequestBody
        .create(MediaType.parse("application/json;charset=utf-8"), o.toString());

    ApiClient.getInstance().apiService.getTaskList(body)
        .enqueue(new ResponseCallback() {
          @Override
          public void onSuccess(String response) {
            if (!hasTarget()) {
              return;
            }
            Log.e("SSSSS", response);
            // Empty responses are skipped, so the view gets nothing.
            if (StringUtils2.isNotEmpty(response)) {
              try {
                JSONObject object = new JSONObject(response);
                // Only the envelope's "data" field is parsed; if it is missing, getString throws
                // and the view is not updated.
                TaskListInfo info = JsonUtils.fromJson(object.getString("data"), TaskListInfo.class);
                getTarget().showTaskList(info);
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onError(int code, String message) {
            Log.e("SSSSS", message);
          }
        });
  }

}
