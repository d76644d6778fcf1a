/*
 * Transfers team leadership and loads a team id, both as JSON requests carrying the account token,
 * with results sent to the held TeamView. Neither method calls onNavigate, and network errors give
 * the view no callback. transferLeader passes the parsed wait status straight to the view without
 * a code check, while loadTeamInfo picks between onTeamIdLoaded and a toast by comparing the code
 * with 0.
 */
package com.lannevel.poros.pro.team;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.WaitStatusModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamPresenter extends TeamBasePresenter {
    /**
     * isAutoTransferTeam is not sent; it is captured and handed back to showWaitStatus together
     * with the reply.
     */
    public void transferLeader(String target_leader_id, final boolean isAutoTransferTeam) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_leader_id", target_leader_id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.transferLeader(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    WaitStatusModel waitStatusModel = JsonUtils.fromJson(response, WaitStatusModel.class);
                    // The view receives the model whatever its code, and also receives null when
                    // fromJson returns null.
                    getTarget().showWaitStatus(waitStatusModel, isAutoTransferTeam);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        } catch (Exception e) {
            // A build failure calls onFinish when a target is present and prints the error.
            if(!hasTarget()){
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    public void loadTeamInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            // A put failure is printed and the request still goes out without the token field.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.getTeamInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if(!hasTarget()){
                    return;
                }
                TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(response, TeamPlayInfo.class);
                // The code is compared with a literal 0 rather than BaseBean.SUCCESS.
                if (teamPlayInfo.getCode() == 0) {
                    // The id is read in one chain, getData().getTeam_info().get_id(), with no null
                    // checks along the way.
                    getTarget().onTeamIdLoaded(teamPlayInfo.getData().getTeam_info().get_id());
                } else {
                    getTarget().showToast(teamPlayInfo.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
}
