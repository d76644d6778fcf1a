package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.TeamListInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TeamPresenter extends TeamPresenterBase {

  /**
   * Joins the given team directly; is_invite is always sent as 0.
   */
  public void joinTeam(String teamId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("team_id", teamId);
      jsonObject.put("is_invite", 0);
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
      ApiClient.getInstance().apiService.joinTeam(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
              if (!hasTarget()) {
                return;
              }
              getTarget().onFinish();
              getTarget().showToast(message);
            }

            @Override
            public void onSuccess(String response) {
              if (!hasTarget()) {
                return;
              }
              TeamPlayInfo info = JsonUtils.fromJson(response, TeamPlayInfo.class);
              // onFinish runs before the code is checked, so it is called for both success and
              // failure codes.
              getTarget().onFinish();
              if (info.getCode() == 0) {
                getTarget().showTeamPlay(info);
              } else {
                getTarget().showToast(info.getMsg());
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * groupId is final because the success callback uses it as the cache key.
   */
  public void loadTeamList(final String groupId) {
    try {
      final JSONObject object = new JSONObject();
      object.put("token", UserManager.getInstance().getAccountToken());
      object.put("group_id", groupId);
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), object.toString());
      ApiClient.getInstance().apiService.getTeamList(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
              if (!hasTarget()) {
                return;
              }
              TeamListInfo info = JsonUtils.fromJson(response, TeamListInfo.class);
              // Any non-zero code is shown as an empty team list, without the server message.
              if (info.getCode() == BaseBean.SUCCESS) {
                getTarget().showTeamList(info);
                // Stores the raw response under groupId; GroupPresenter.loadGroupDetailAndCache
                // writes the same file and key, so the later response wins.
                SpUtils
                    .putString("leader_file_user_account_data", groupId, response);
              } else {
                getTarget().showTeamEmpty();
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
