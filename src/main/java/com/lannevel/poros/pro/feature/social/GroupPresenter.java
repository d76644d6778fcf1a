package com.lannevel.poros.pro.feature.social;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.UnionGroupInfo;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GroupPresenter extends GroupPresenterBase {

  /**
   * Loads union groups with only the account token; the response code is not checked.
   */
  public void loadUnionGroups() {
    try {
      JSONObject o = new JSONObject();
      o.put("token", UserManager.getInstance().getAccountToken());
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), o.toString());
      ApiClient.getInstance().apiService.getUnionGroup(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String response) {
              if (!hasTarget()) {
                return;
              }
              UnionGroupInfo info = JsonUtils.fromJson(response, UnionGroupInfo.class);
              // A null parse result is dropped and the view hears nothing.
              if (info != null) {
                getTarget().showUnionGroup(info);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Uses getGroupDetail; shows the result and caches the raw response under groupId only when code
   * is 0.
   */
  public void loadGroupDetailAndCache(final String groupId) {
    try {
      JSONObject object = new JSONObject();
      object.put("token", UserManager.getInstance().getAccountToken());
      object.put("group_id", groupId);
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), object.toString());
      ApiClient.getInstance().apiService.getGroupInfo(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String response) {
              if (!hasTarget()) {
                return;
              }
              GroupDetailInfo info = JsonUtils.fromJson(response, GroupDetailInfo.class);
              if (info != null && info.getCode() == BaseBean.SUCCESS) {
                getTarget().showCachedGroupDetail(info);
                // Cache file and key match TeamPresenter.loadTeamList, so this replaces a cached
                // team list for the same groupId.
                SpUtils
                    .putString("leader_file_user_account_data", groupId, response);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Applies to join the union; shows any non-null result whatever its code (the join result
   * dialog's mode) and caches nothing.
   */
  public void loadGroupDetail(String groupId) {
    JSONObject o = new JSONObject();
    try {
      o.put("token", UserManager.getInstance().getAccountToken());
      o.put("group_id", groupId);
      RequestBody body = RequestBody
          .create(MediaType.parse("application/json;charset=utf-8"), o.toString());

      ApiClient.getInstance().apiService.joinGroup(body)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String response) {
              if (!hasTarget()) {
                return;
              }
              GroupDetailInfo info = JsonUtils.fromJson(response, GroupDetailInfo.class);
              if (info != null) {
                getTarget().showGroupDetail(info);
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
