/*
 * Sends team-management requests to the server and relays each outcome to the attached view. Every
 * method builds a JSON body, usually holding the account token from UserManager plus its own ids,
 * wraps it as a UTF-8 JSON RequestBody and enqueues it on ApiClient's service. The call returns at
 * once and the result arrives later in a ResponseCallback, which checks hasTarget() before calling
 * getTarget() so that a view no longer attached is skipped. The class keeps no fields, so the
 * methods can be called in any order and in parallel, and each one reports only to the view. Most
 * onError handlers do nothing, so many failures reach the user as silence.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.DispatchingInfo;
import com.lannevel.poros.pro.entity.MasterTeamDuration;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.PermissionPrizeInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getTarget() here must offer showToast, onFinish and the TeamManageView callbacks used below; the
 * base presenter supplies hasTarget() and getTarget().
 */
public class TeamManagePresenter extends RoomSettingBasePresenter {
    /**
     * 添加用户
     */
    public void addUser(String target_user_id){
        // Adds target_user_id for the current account, then toasts a fixed success text on
        // BaseBean.SUCCESS or else the server's own message.
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("target_user_id", target_user_id);

            // The org.json object is serialized with toString() and sent with a JSON UTF-8 content
            // type; every method below builds its body the same way.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.addUser(requestBody).enqueue(new ResponseCallback(){

                @Override
                public void onSuccess(String json) {
                    // The response can arrive after the view has been released, so the callback
                    // returns here rather than call into a missing target.
                    if (!hasTarget()) return;
                    BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                    if(baseModel.getCode() == BaseBean.SUCCESS){
                        getTarget().showToast("添加成功");
                    }else{
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                // Network failures are dropped, so the user sees no toast when the request never
                // completes.
                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } catch (Exception e) {
            // JSONObject.put declares JSONException, and any exception while building or
            // enqueueing lands here; it is only printed, so the caller gets no sign that nothing
            // was sent.
            e.printStackTrace();
        }
    }
    /**
     * Reports target_user_id and toasts whatever message the server returns, whether or not the
     * report succeeded; network errors show nothing.
     */
    public void reportUser(String target_user_id){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("target_user_id", target_user_id);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.reportUser(requestBody).enqueue(new ResponseCallback(){
                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    getTarget().showToast(JsonUtils.fromJson(json, BaseModel.class).getMsg());
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads dispatching info for team_id and passes it on only when the response parses to a
     * non-null object whose code is BaseBean.SUCCESS.
     */
    public void fetchDispatchingInfo(String team_id){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", team_id);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getDispatchingInfo(requestBody).enqueue(new ResponseCallback(){

                @Override
                public void onSuccess(String json) {
                    // Parsing runs before the hasTarget() check, so a response for a released view
                    // is still parsed and then discarded.
                    DispatchingInfo dispatchingInfo=JsonUtils.fromJson(json, DispatchingInfo.class);
                    if (!hasTarget()) return;
                    if(dispatchingInfo!=null){
                        if(dispatchingInfo.getCode()==BaseBean.SUCCESS){
                            getTarget().showDispatchingInfo(dispatchingInfo);
                        }
                    }
                }
                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });

        }catch (java.lang.Exception e){
            e.printStackTrace();
        }

    }
    public void fetchUserInfo(String userId) {
        try {
            // Uses the fastjson JSONObject instead of org.json, whose put has no checked
            // JSONException; toString() still yields the JSON body.
            com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("target_user_id", userId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getUserInfo(requestBody).enqueue(new ResponseCallback() {

                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    MsgUserModel userInfo = JsonUtils.fromJson(json, MsgUserModel.class);
                    // Only code 0 with non-null data reaches the view. The userId passed on is the
                    // one from the request, captured by the closure, not one read from the
                    // response.
                    if (userInfo.getCode() == 0) {
                        if (userInfo.getData() != null) {
                            getTarget().showUserInfo(userInfo.getData().getAvatar_url(), userInfo.getData().getNick_name(), userId, userInfo.getData().getAvatar_border(),userInfo.getData().isIs_friend());
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 退出队伍
     * @param teamId 队伍id
     */
    public void quitTeam(String teamId) {
        // The success callback calls onFinish without reading the body, so any HTTP success closes
        // the screen, whatever code the server put in it.
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.quitTeam(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (!hasTarget()) return;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads team play info for teamId. Every success response that arrives while the view is
     * attached calls onFinish before the body is read, and onError also calls it. A parsed code-0
     * response is cached and shown, and any other code goes to showErrorCode.
     */
    public void fetchTeamPlayInfo(String teamId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getTeamInfo(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                    TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(json, TeamPlayInfo.class);
                    if(teamPlayInfo!=null){
                        if(teamPlayInfo.getCode()==0){
                            // Stores the unparsed JSON string, not the TeamPlayInfo object,
                            // through SpUtils under the given name and teamId, so later reads get
                            // the exact server payload for this team.
                            SpUtils.putString("leader_file_user_account_data", teamId, json);
                            getTarget().showTeamPlayInfo(teamPlayInfo);
                        }else{
                            getTarget().showErrorCode(teamPlayInfo.getCode());
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the team's prize coin only when the code is 0; other codes and network errors leave
     * the view unchanged.
     */
    public void fetchPrizeCoin(String teamId){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getPrizeCoin(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    PermissionPrizeInfo permissionPrizeInfo = JsonUtils.fromJson(json, PermissionPrizeInfo.class);
                    if(permissionPrizeInfo.getCode()==0){
                        getTarget().showPrizeCoin(permissionPrizeInfo.getData().getPrize_coin());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        }catch (java.lang.Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Kicks target_user_id out of team_id. onFinish runs on every path that reaches the view,
     * before the outcome toast on success and alone on error.
     */
    public void kickUser(String team_id, String target_user_id) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", team_id);
            params.put("target_user_id", target_user_id);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.kickOutTeamUser(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                    getTarget().onFinish();
                    // Fixed success text on BaseBean.SUCCESS, otherwise the server's message, for
                    // example a refusal text when the code differs.
                    if(baseModel.getCode() == BaseBean.SUCCESS){
                        getTarget().showToast("踢出成功");
                    }else{
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 向服务器发送数据
     *
     * @param duration 时长
     */
    public void reportPlayDuration(long duration,String target_team_id) {
        // Sends the play duration with the target team and a fixed page label. Both callbacks are
        // empty, so neither success nor failure reaches the view.
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("duration", duration);
            params.put("target_team_id", target_team_id);
            params.put("page","开黑");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.reportPlayDuration(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Takes no parameters and sends no body or token. It logs the raw JSON, parses it before
     * checking the view, and then always calls showRequireDuration when a response arrives.
     */
    public void fetchRequireDuration() {
        ApiClient.getInstance().apiService.getRequireDuration().enqueue(new ResponseCallback() {

            @Override
            public void onSuccess(String json) {
                LogUtils.logWithTagAlt("DDDDDDDDD", json);
                MasterTeamDuration masterTeamDuration = JsonUtils.fromJson(json, MasterTeamDuration.class);
                if (!hasTarget()) return;
                if(masterTeamDuration.getCode()==BaseBean.SUCCESS){
                    // On success the server's require_duration is shown; for example, a reply with
                    // code equal to BaseBean.SUCCESS and require_duration 600 leads to
                    // showRequireDuration(600).
                    getTarget().showRequireDuration(masterTeamDuration.getData().getRequire_duration());
                }else{
                    // Any non-success code falls back to 900, so the view still gets a value; a
                    // network error instead reaches onError and shows nothing.
                    getTarget().showRequireDuration(900);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
    /**
     * Unlike the methods above, the try covers only the put calls, so the request is still built
     * and sent if a put fails, with whichever keys were already added.
     */
    public void enableTeam(String teamId){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.enableTeam(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (!hasTarget()) return;
                BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                if (baseModel.getCode() == BaseBean.SUCCESS) {
                    // 1 marks the team active in the view; disableTeam mirrors this with 0.
                    // Non-success codes and errors leave the view's state as it was.
                    getTarget().updateActiveState(1);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
    /**
     * Same flow as enableTeam but calls the disable endpoint and reports 0 on success.
     */
    public void disableTeam(String teamId){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.disableTeam(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (!hasTarget()) return;
                BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                if (baseModel.getCode() == BaseBean.SUCCESS) {
                    getTarget().updateActiveState(0);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
    /**
     * Asks for a user's role within a group and team. The requested userId is passed back with the
     * result so the view knows whose role it got.
     */
    public void fetchUserRole(String groupId,String teamId,String userId){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("group_id", groupId);
            params.put("user_id", userId);
            params.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getUserRole(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {
                    LogUtils.logWithTagAlt("DDDDDDDDD", json);
                    UserRole userRole = JsonUtils.fromJson(json, UserRole.class);
                    // The JSON is logged and parsed before this check, and the view is updated
                    // only for a non-null response with code BaseBean.SUCCESS.
                    if (!hasTarget()) return;
                    if(userRole!=null){
                        if (userRole.getCode()==BaseBean.SUCCESS){
                            getTarget().showUserRole(userRole,userId);
                        }
                    }

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                }
            });
        }catch (java.lang.Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Calls the close-team endpoint and finishes the screen on any success response without
     * reading the body; errors are ignored.
     */
    public void dismissTeam(String teamId){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.closeTeam(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (!hasTarget()) return;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets is_active to true on the activate endpoint. As in enableTeam, the request is sent even
     * if building params failed.
     */
    public void activateTeam(String teamId){
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            params.put("is_active", true);// 激活
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.activateTeam(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                if (!hasTarget()) return;
                BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                // Only a non-success code is reported, through showErrorCode. Success is silent,
                // unlike enableTeam, which updates the active state.
                if(baseModel.getCode()!=BaseBean.SUCCESS){
                    getTarget().showErrorCode(baseModel.getCode());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }
}
