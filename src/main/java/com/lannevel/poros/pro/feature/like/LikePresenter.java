package com.lannevel.poros.pro.feature.like;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.LikeCardInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LikePresenter extends LikePresenterBase {

  /**
   * page and page_size are sent exactly as given; no defaults or range checks are applied here.
   */
  public void loadLikeCards(int page, int page_size) {
    try {
      JSONObject j = new JSONObject();
      j.put("token", UserManager.getInstance().getAccountToken());
      j.put("page", page);
      j.put("page_size", page_size);
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), j.toString());
      ApiClient.getInstance().apiService.getLikeCards(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String response) {
              if (!hasTarget()) {
                return;
              }
              LikeCardInfo info = JsonUtils.fromJson(response, LikeCardInfo.class);
              // Non-zero codes show the server msg as a toast, and showLikeCards is not called.
              if (info.getCode() == 0) {
                getTarget().showLikeCards(info);
              } else {
                getTarget().showToast(info.getMsg());
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
