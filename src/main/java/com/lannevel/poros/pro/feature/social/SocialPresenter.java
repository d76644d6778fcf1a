package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupListInfo;
import com.lannevel.poros.pro.entity.UnReadMessageInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SocialPresenter extends SocialPresenterBase {

  /**
   * Sends the account token as a JSON body and hands the parsed group list to the view.
   */
  public void loadGroupList() {
    try {
      JSONObject object = new JSONObject();
      object.put("token", UserManager.getInstance().getAccountToken());
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), object.toString());
      ApiClient.getInstance().apiService.getGroupList(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
              if (!hasTarget()) {
                return;
              }
            }

            @Override
            public void onSuccess(String response) {
              // Responses that arrive after the view is gone are dropped before parsing.
              if (!hasTarget()) {
                return;
              }
              GroupListInfo info = JsonUtils.fromJson(response, GroupListInfo.class);
              LogUtils.log(response);
              getTarget().showGroupList(info);
            }
          });
    } catch (Exception e) {
      // This catch only guards code run during this call, such as building the JSON body.
      e.printStackTrace();
    }
  }

  /**
   * Same token-only request as loadGroupList, but the response code decides what the view gets.
   */
  public void loadUnReadMessages() {
    try {
      JSONObject object = new JSONObject();
      object.put("token", UserManager.getInstance().getAccountToken());
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), object.toString());
      ApiClient.getInstance().apiService.getUnReadMessage(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
              if (!hasTarget()) {
                return;
              }
              LogUtils.log(json);
              UnReadMessageInfo info = JsonUtils.fromJson(json, UnReadMessageInfo.class);
              // Code 0 means success; any other code shows the server's msg as a toast instead.
              if (info.getCode() == BaseBean.SUCCESS) {
                getTarget().showUnReadMessage(info);
              } else {
                getTarget().showToast(info.getMsg());
              }
            }

            @Override
            public void onError(int code, String message) {

            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
