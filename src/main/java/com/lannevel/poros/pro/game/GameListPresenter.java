/*
 * Loads three kinds of game data for a GameListView: the game list, a paged leader list, and one
 * team's play details. Each method sends onNavigate() and posts a JSON body with the account token
 * and any extra fields through ApiClient. On reply it calls onFinish() and then either delivers
 * the parsed result or shows a toast. Unlike the other presenters here, its failure callbacks also
 * show the failure message to the user.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GameListInfo;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GameListPresenter extends GameListPresenterBase {

    /**
     * Requests the game list with only the token in the body and no paging.
     */
    public void loadGameList() {
        getTarget().onNavigate();
        try {
            JSONObject jsonObject = new JSONObject();
            // Here the token comes from the user info object rather than getAccountToken(), as the
            // other calls do.
            jsonObject.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            RequestBody jsonObjectBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getGameList(jsonObjectBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    GameListInfo gameListInfo = JsonUtils.fromJson(responseString, GameListInfo.class);
                    // A code equal to BaseBean.SUCCESS delivers the list. Any other code becomes a
                    // toast of the server's message.
                    if (gameListInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().onGameListLoaded(gameListInfo);
                    } else {
                        getTarget().showToast(gameListInfo.getMsg());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    // The callback's own message is shown directly, so call failures are visible
                    // to the user.
                    getTarget().showToast(message);
                }
            });
        } catch (Exception e) {
            // Exceptions from building the request are only printed, and no onFinish() follows on
            // this path.
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of leaders, sending page unchanged.
     */
    public void loadLeaderList(int page) {
        getTarget().onNavigate();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("page", page);
            RequestBody jsonObjectBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getLeaderList(jsonObjectBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    LeaderListInfo leaderListInfo = JsonUtils.fromJson(responseString, LeaderListInfo.class);
                    // The leader and team replies compare their code to the literal 0, while
                    // loadGameList uses BaseBean.SUCCESS.
                    if (leaderListInfo.getCode() == 0) {
                        getTarget().onLeaderListLoaded(leaderListInfo);
                    } else {
                        getTarget().showToast(leaderListInfo.getMsg());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    getTarget().showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one team's play details by teamId, always sending is_invite as 0. The result is
     * delivered only when its code is 0; otherwise its message is shown as a toast.
     */
    public void loadTeamPlay(String teamId) {
        getTarget().onNavigate();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            jsonObject.put("is_invite", 0);
            RequestBody jsonObjectBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getTeamInfo(jsonObjectBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(responseString, TeamPlayInfo.class);
                    if (teamPlayInfo.getCode() == 0) {
                        getTarget().onTeamPlayLoaded(teamPlayInfo);
                    } else {
                        getTarget().showToast(teamPlayInfo.getMsg());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                    getTarget().showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
