/*
 * Issues the leader-screen requests. Each method builds a JSON body holding the UserManager token,
 * or for updateUserInfo passes a fixed argument, then enqueues one ApiClient call and handles the
 * reply in a ResponseCallback. Replies meant for the screen reach LeaderView through getTarget()
 * only after hasTarget() passes. requestGlobalConfig instead writes RoomConfig static fields and
 * SpUtils storage. setLeaderOn and setLeaderOff update UserManager's leader status and post an
 * EventBus event. Every onError here except updateUserInfo's is empty, so a failed call leaves the
 * view untouched.
 */
package com.lannevel.poros.pro.leader;

import android.util.Log;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GlobalConfig;
import com.lannevel.poros.pro.entity.KeyAdd;
import com.lannevel.poros.pro.entity.LeaderUpInfo;
import com.lannevel.poros.pro.entity.OrderInfo;
import com.lannevel.poros.pro.entity.UpdateInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaderPresenter extends LeaderBasePresenter {
    /**
     * Requests KeyAdd data and shows it only when the reply's code equals BaseBean.SUCCESS; other
     * codes and transport errors are dropped without any view call.
     */
    public void requestKeyAdd() {
        JSONObject jsonObject = new JSONObject();
        // Only the put is guarded. If it threw, the body would still be built from whatever the
        // object held, and the request would still be sent.
        try {

            jsonObject.put("token", UserManager.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // enqueue returns at once and the callback runs when the reply arrives, so the view may be
        // absent by then; hence the hasTarget check before getTarget.
        ApiClient.getInstance().apiService.getKeyAdd(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }
                KeyAdd keyAdd = JsonUtils.fromJson(data, KeyAdd.class);
                if (keyAdd.getCode() == BaseBean.SUCCESS) {
                    getTarget().showKeyAdd(keyAdd);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Fetches LeaderUpInfo. Unlike requestKeyAdd, building the body and enqueuing both sit inside
     * one try, so any exception there means no request is sent at all.
     */
    public void requestLeaderInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getLeaderUpInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    LeaderUpInfo leaderUpInfo = JsonUtils.fromJson(data, LeaderUpInfo.class);
                    // Only null is screened here. The reply's code is not compared, so any reply
                    // that parses reaches showLeaderUpInfo.
                    if (leaderUpInfo != null) {
                        getTarget().showLeaderUpInfo(leaderUpInfo);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the version-check endpoint with the fixed identifier passed to checkVersion, and hands
     * the parsed UpdateInfo to showUpdateInfo.
     */
    public void updateUserInfo(String updateValue) {
        ApiClient.getInstance().apiService.checkVersion("jq_leader").enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.log("Update UserInfo" + msg);
            }

            @Override
            public void onSuccess(String data) {
                // The raw reply is logged before the view check, so it is recorded even when no
                // view is attached.
                LogUtils.log("Update UserInfo" + data);
                if (!hasTarget()) {
                    return;
                }
                UpdateInfo updateInfo = JsonUtils.fromJson(data, UpdateInfo.class);
                getTarget().showUpdateInfo(updateInfo);
            }
        });
    }

    /**
     * Loads global configuration into process-wide state. The success path has no hasTarget check
     * because nothing here touches the view, so it runs whether or not a view is attached.
     */
    public void requestGlobalConfig() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getGlobalConfig(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    Log.e("getConfig", data);
                    GlobalConfig globalConfig = JsonUtils.fromJson(data, GlobalConfig.class);
                    // All three guards must hold before the copy. A null parse, a non-zero code or
                    // a missing data object leaves every RoomConfig field and the stored games
                    // unchanged.
                    if (globalConfig != null && globalConfig.getCode() == 0 && globalConfig.getData() != null) {
                        // A status of 0 enables; any other status value sets enabled to false.
                        RoomConfig.enabled = globalConfig.getData().getStatus() == 0;
                        // Appends the %s placeholder to the share URL for later formatting, so a
                        // value of "abc/" becomes "abc/%s".
                        RoomConfig.FAVOUR_INDEX_URL = globalConfig.getData().getShare_group_url() + "%s";
                        RoomConfig.APP_ID = globalConfig.getData().getFeedback_group();
                        // Stores the local clock minus the server timestamp. For example, local
                        // 1,000,500 minus server 1,000,000 gives 500, the amount the local clock
                        // is ahead; a negative result means it is behind.
                        RoomConfig.startTime = System.currentTimeMillis() - globalConfig.getData().getServer_timestamp();
                        RoomConfig.icons = globalConfig.getData().getTeam_leader_tips();
                        RoomConfig.tags = globalConfig.getData().getTeam_user_tips();
                        RoomConfig.urls = globalConfig.getData().getLive_tips();
                        RoomConfig.title = globalConfig.getData().getUser_client_url();
                        RoomConfig.hints = globalConfig.getData().getTogether_room_anchor_tips();
                        RoomConfig.labels = globalConfig.getData().getTogether_room_other_tips();
                        RoomConfig.groupName = globalConfig.getData().getBind_master_url();
                        RoomConfig.channelNames = globalConfig.getData().getCp_room_anchor_tips();
                        RoomConfig.descriptions = globalConfig.getData().getCp_room_mic_user_tips();
                        RoomConfig.titles = globalConfig.getData().getCp_room_watch_user_tips();
                        RoomConfig.message = globalConfig.getData().getCp_right_content();
                        RoomConfig.content = globalConfig.getData().getCp_right_title();
                        RoomConfig.count = globalConfig.getData().getWithdraw_ab();
                        RoomConfig.endTime = globalConfig.getData().getHeartbeat_time();
                        // Writes the games array through SpUtils under the file and key names
                        // shown, rather than into RoomConfig.
                        SpUtils.putStringArray("file_info_game_data", "key_info_game", globalConfig.getData().getGames());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queries order status. Once a reply parses, the view always receives an int: the server's
     * status on success, otherwise 0.
     */
    public void requestOrderStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.getOrderStatus(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    OrderInfo orderInfo = JsonUtils.fromJson(data, OrderInfo.class);
                    if (orderInfo != null) {
                        if (orderInfo.getCode() == BaseBean.SUCCESS) {
                            // For example, code SUCCESS with data.status 2 shows 2, while any
                            // other code shows 0 through the else branch.
                            getTarget().showOrderStatus(orderInfo.getData().getStatus());
                        } else {
                            getTarget().showOrderStatus(0);
                        }
                    }

                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the user as leader on the server. The local status changes to 1 only when the reply's
     * code is SUCCESS.
     */
    public void setLeaderOn() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.leaderOn(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS) {
                        UserManager.getInstance().setLeaderStatus(1);
                    }
                    // Posted for any reply that arrives while a view is attached, successful or
                    // not, so the event alone does not mean the leader status changed.
                    EventBus.getDefault().post(new Identified<>(69));
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of setLeaderOn. It sets the local status to 0 on SUCCESS and posts the same event
     * either way.
     */
    public void setLeaderOff() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.leaderOff(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS) {
                        UserManager.getInstance().setLeaderStatus(0);
                    }
                    // Same event value as setLeaderOn, so a listener cannot tell on from off by
                    // the event alone and must read UserManager's leader status.
                    EventBus.getDefault().post(new Identified<>(69));
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
