/*
 * Sends mic actions, mic exits and host changes for a voice room and reports results to the held
 * MicView. Each method calls onNavigate first, posts a JSON body with the account token and
 * room_id, and ends progress with onFinish when a reply or network error arrives while a target is
 * present. handleMicAction and quitMic share one reply path that hands a VoiceChannelMemberInfo to
 * onMemberInfo. changeHost reads a BaseModel instead and, on success, also posts an event on the
 * default EventBus before notifying the view.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.VoiceChannelMemberInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MicPresenter extends MicBasePresenter {
    /**
     * action and targetUserId are sent unchanged. Only code 0 reaches onMemberInfo; other codes
     * toast the server msg, and network errors only end the progress.
     */
    public void handleMicAction(String roomId, String action, String targetUserId) {

        // onNavigate runs before the try, so it is called even when building the request fails,
        // and that failure is only printed.
        getTarget().onNavigate();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
            jsonObject.put("action", action);
            jsonObject.put("target_user_id", targetUserId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.micAction(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    // onFinish comes before parsing, so progress ends even when the reply cannot
                    // be parsed.
                    getTarget().onFinish();
                    VoiceChannelMemberInfo voiceChannelMemberInfo = JsonUtils.fromJson(response, VoiceChannelMemberInfo.class);
                    // When fromJson returns null nothing more happens: no toast and no
                    // onMemberInfo.
                    if (voiceChannelMemberInfo == null) {
                        return;
                    }
                    if (voiceChannelMemberInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().onMemberInfo(voiceChannelMemberInfo);
                    } else {
                        getTarget().showToast(voiceChannelMemberInfo.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if(!hasTarget()){
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * houseId is sent as room_id; unlike handleMicAction no action or target user is sent, only
     * the token and room.
     */
    public void quitMic(String houseId) {
        getTarget().onNavigate();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", houseId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.quitMic(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    getTarget().onFinish();
                    // Same reply handling as handleMicAction: null stops after onFinish,
                    // BaseBean.SUCCESS goes to onMemberInfo, and other codes toast the server msg.
                    VoiceChannelMemberInfo voiceChannelMemberInfo = JsonUtils.fromJson(response, VoiceChannelMemberInfo.class);
                    if (voiceChannelMemberInfo == null) {
                        return;
                    }
                    if (voiceChannelMemberInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().onMemberInfo(voiceChannelMemberInfo);
                    } else {
                        getTarget().showToast(voiceChannelMemberInfo.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if(!hasTarget()){
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * oldHost is captured for the reply handler and handed back to onHostChanged; nothing from the
     * server reply goes into that call.
     */
    public void changeHost(final String houseId, String target_user_id, final MemberInfo oldHost) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", houseId);
            jsonObject.put("target_user_id", target_user_id);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.changeHost(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        // The Identified event is posted before the toast and onHostChanged; the
                        // value 1 is passed as given.
                        EventBus.getDefault().post(new Identified<Integer>(1));
                        getTarget().showToast("更换主持人成功");
                        // The view receives oldHost exactly as the caller passed it, not the new
                        // host.
                        getTarget().onHostChanged(oldHost);
                    } else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if(!hasTarget()){
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            // Unlike the other two methods, a failure while building this request also ends
            // progress when a target is present.
            if(!hasTarget()){
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }
}
