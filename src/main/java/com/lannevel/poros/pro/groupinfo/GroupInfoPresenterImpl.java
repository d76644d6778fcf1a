/*
 * Sends three kinds of edit to the server as JSON bodies with the account token: a group name or
 * description edit, a user nickname edit, and a channel rename. Results go back to a
 * GroupInfoView. Each public method calls onNavigate on the view before it queues its request. The
 * asynchronous callbacks then call onFinish, followed by a toast or onProfileUpdated. Every
 * callback returns early when hasTarget() is false. A successful group edit or channel rename also
 * posts an Identified event with id 1 on the default EventBus.
 */
package com.lannevel.poros.pro.groupinfo;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoPresenterImpl extends GroupInfoPresenter {
    /**
     * @param type 等于0  修改群名 ， 等于 1 修改群描述， 等于2 更新用户名
     * @param groupId   群id
     * @param newInfo   新的信息
     */
    public void updateInfo(final int type, final String groupId, final String newInfo) {
        // The view is told before any request is built, and getTarget() is used here without a
        // hasTarget() check, so a target must already be set when this is called.
        getTarget().onNavigate();

        // Type 2 goes to updateUserInfo with only token and nick_name, so groupId is ignored.
        // Every other type goes to updateGroupInfo in the else branch.
        if (type == 2) {
            JSONObject params = new JSONObject();

            try {
                params.put("token", UserManager.getInstance().getAccountToken());
                params.put("nick_name", newInfo);
            } catch (JSONException e) {
                // A JSONException is only printed, and the request is still sent with whatever
                // fields were put before it.
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                    , params.toString());
            ApiClient.getInstance().service.updateUserInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Errors only end loading; errorCode and errorMessage are never shown to the
                    // user.
                    if(!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    LogUtils.log("Update UserInfo" + response);

                    if (!hasTarget()) {
                        return;
                    }

                    try {
                        // onFinish runs before parsing. If parseLoginResponse throws, the catch
                        // calls onFinish again and shows the failure toast.
                        getTarget().onFinish();
                        // The boolean from parseLoginResponse alone decides the outcome. Only true
                        // leads to the success toast and onProfileUpdated.
                        if (UserManager.parseLoginResponse(response)) {
                            getTarget().showToast("更新用户名成功");
                            getTarget().onProfileUpdated();
                        } else {
                            getTarget().showToast("更新用户名失败");
                        }
                    } catch (Exception e) {
                        getTarget().onFinish();
                        getTarget().showToast("更新用户名失败");
                    }

                }
            });
        } else {//将新的信息同步到后台服务器
            JSONObject params = new JSONObject();

            try {
                params.put("token", UserManager.getInstance().getAccountToken());
                params.put("group_id", groupId);

                // For type 0 the text goes under group_name and for type 1 under group_desc. Any
                // other type except 2 sends just token and group_id.
                if (type == 0) params.put("group_name", newInfo);
                else if (type == 1)  params.put("group_desc", newInfo);

                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                        , params.toString());
                ApiClient.getInstance().service.updateGroupInfo(body).enqueue(new ResponseCallback() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if(!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();

                        GroupDetailInfo model = JsonUtils.fromJson(response, GroupDetailInfo.class);
                        // When fromJson returns null, the callback stops here with loading already
                        // ended and no toast shown.
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() == BaseBean.SUCCESS){
                            // The id-1 event has no payload and is posted before the view
                            // callback. This path shows no success toast, unlike channel renames.
                            EventBus.getDefault().post(new Identified<>(1));
                            getTarget().onProfileUpdated();
                        } else {
                            // The server's msg text becomes the toast.
                            getTarget().showToast(model.getMsg());
                        }
                    }
                });
            } catch (Exception exception) {
                // Reached when building the params or queuing the call throws. Loading is ended
                // and nothing is retried.
                getTarget().onFinish();
                exception.printStackTrace();
            }

        }
    }

    /**
     * @param groupId   群id
     * @param roomId    频道id
     * @param roomName  频道昵称
     */
    public void updateChannelName(final String groupId, String roomId, final String roomName) {
        getTarget().onNavigate();

        JSONObject params = new JSONObject();

        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("group_id", groupId);
            params.put("room_id", roomId);
            params.put("room_name", roomName);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());

            // roomId is only sent, not used in the callback, which is why it need not be final.
            ApiClient.getInstance().service.updateChannelName(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    // Loading ends before the body is parsed, so a null model returns with no
                    // toast and no event.
                    getTarget().onFinish();

                    BaseModel model = JsonUtils.fromJson(response, BaseModel.class);
                    if (model == null) {
                        return;
                    }
                    if (model.getCode() == BaseBean.SUCCESS) {
                        // Same id 1 as the group event, but this one carries the new roomName as
                        // its payload.
                        EventBus.getDefault().post(new Identified<String>(1, roomName));
                        getTarget().showToast("更新频道信息成功");
                        getTarget().onProfileUpdated();
                    } else {
                        getTarget().showToast(model.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Setup failures end loading only when a target is still present.
            if(!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }
}
