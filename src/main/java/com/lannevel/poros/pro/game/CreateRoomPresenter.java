/*
 * Creates game rooms for a CreateRoomView, either for a group or for an existing team. Each method
 * sends onNavigate(), builds a JSON body with the account token and room settings, and sends it
 * through ApiClient. The callback ends the pending state with onFinish() and then reports success,
 * an error model or the server's message. Both replies and failures are logged under the tag
 * "zzz", with the raw response or the failure message.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.GameRoomInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateRoomPresenter extends CreateRoomPresenterBase {

    /**
     * Creates a room for group_id with the given game nickname, zone, member total, visibility and
     * rcv_order flag. On success the view receives the new team id and the leader's user id.
     */
    public void createRoom(String group_id, String game_nick_name, String game_zone, int members_total, boolean is_public, boolean rcv_order) {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", group_id);
            jsonObject.put("game_nick_name", game_nick_name);
            jsonObject.put("game_zone", game_zone);
            jsonObject.put("members_total", members_total);
            jsonObject.put("is_public", is_public);
            jsonObject.put("rcv_order", rcv_order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is built after the try block, so the request is sent even if a put threw. It
        // then carries only the fields added before the exception.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.createTeam(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                if (!hasTarget()) {
                    return;
                }
                GameRoomInfo gameRoomInfo = JsonUtils.fromJson(s, GameRoomInfo.class);
                getTarget().onFinish();
                // A null parse result or any nonzero code counts as failure. In that branch the
                // view always gets the error model, and the toast appears only when gameRoomInfo
                // parsed, since its message is read from it.
                if (null == gameRoomInfo || gameRoomInfo.getCode() != 0){
                    // the same response also carries the error details
                    CreateRoomErrorModel createRoomErrorModel = JsonUtils.fromJson(s, CreateRoomErrorModel.class);
                    getTarget().onCreateRoomError(createRoomErrorModel);
                    if (gameRoomInfo != null) {
                        getTarget().showToast(gameRoomInfo.getMsg());
                    }
                } else {
                    // Both ids are read through nested data, team_info and leader_info objects,
                    // which are dereferenced without null checks.
                    getTarget().onRoomCreated(gameRoomInfo.getData().getTeam_info().get_id(), gameRoomInfo.getData().getLeader_info().getUser_id());
                }
                LogUtils.logWithTagAlt("zzz", "succeed" + s);
            }

            @Override
            public void onError(int code, String msg) {
                if (!hasTarget()) {
                    return;
                }
                // A failed call ends the pending state and is only logged, not shown to the user.
                getTarget().onFinish();
                LogUtils.logWithTagAlt("zzz", "fail" + msg);
            }
        });
    }

    /**
     * Creates a room for an existing team_id. Unlike createRoom, it sends no group_id or rcv_order
     * and reads only a status code from the reply.
     */
    public void createTeamRoom(String team_id, String game_nick_name, String game_zone, int members_total, boolean is_public) {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("team_id", team_id);
            jsonObject.put("game_nick_name", game_nick_name);
            jsonObject.put("game_zone", game_zone);
            jsonObject.put("members_total", members_total);
            jsonObject.put("is_public", is_public);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.createTeamRoom(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String s) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
                // Code 0 hands on the id of the team that was saved; any other code shows the
                // server's message.
                BaseModel model = JsonUtils.fromJson(s, BaseModel.class);
                // A null parse result leads to nothing beyond the onFinish() already called.
                if (model != null) {
                    if (model.getCode() == BaseBean.SUCCESS) {
                        // The id handed on is the team_id parameter captured by the callback, not
                        // a value read from the reply.
                        getTarget().onTeamRoomCreated(team_id);
                    } else {
                        getTarget().showToast(model.getMsg());
                    }
                }
                LogUtils.logWithTagAlt("zzz", "succeed" + s);
            }

            @Override
            public void onError(int code, String msg) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
                LogUtils.logWithTagAlt("zzz", "fail" + msg);
            }
        });
    }
}
