/*
 * Drives a room-creation screen through a CreateRoomView: it polls for a free leader, requests a
 * room by hand or automatically, loads contacts and order status, and creates an order. Each
 * method posts a JSON body holding the account token to one apiService endpoint and handles the
 * reply on a callback that checks hasTarget before using the view. The three methods that begin
 * with onNavigate call onFinish on any reply or network error that reaches a live view, before
 * looking at the result. The presenter holds no state of its own besides the target, and no call
 * order is enforced between its methods.
 */
package com.lannevel.poros.pro.room.lobby;

import android.util.Log;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.FreeLeadernfo;
import com.lannevel.poros.pro.entity.OrderInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateRoomPresenter extends CreateRoomPresenterBase {

    public void fetchFreeLeader(boolean isPoll) {
        JSONObject object = new JSONObject();
        try {
            // The token here comes from the user info object through getAccount_token rather than
            // getAccountToken as in the other methods.
            object.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            object.put("is_poll", isPoll);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.getFreeLeader(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // The raw reply and any error are logged under a fixed tag.
                            Log.e("SSSSS", "result = " + result);
                            if (!hasTarget()) {
                                return;
                            }
                            FreeLeadernfo freeLeadernfo = JsonUtils.fromJson(result, FreeLeadernfo.class);
                            // The parsed object is passed on with no null or code check, so
                            // showLeaderInfo must cope with null and with failure codes.
                            getTarget().showLeaderInfo(freeLeadernfo);
                        }

                        @Override
                        public void onError(int code, String error) {
                            // Network errors are only logged; the view is not told.
                            Log.e("SSSSS", "error = " + error);
                        }
                    }
                );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestRoomAction() {
        // getTarget is used without hasTarget here, so a view must be attached before calling.
        getTarget().onNavigate();
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.requestRoom(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) {
                            return;
                        }
                        // onFinish comes first so the view is released from its onNavigate state
                        // whatever the reply holds, even when it cannot be parsed.
                        getTarget().onFinish();
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().onRequestSuccess();
                        } else if (model.getCode() == 1005) {
                            EventBus.getDefault().post(new Identified<>(82, 0));
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                    }
                });
    }

    /**
     * Sends the same request as requestRoomAction with is_auto set to true; the reply handling is
     * a copy, so a change to one callback must be made in both.
     */
    public void requestAutoRoomAction() {
        getTarget().onNavigate();
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("is_auto", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.requestRoom(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        if (model == null) {
                            return;
                        }
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().onRequestSuccess();
                        } else if (model.getCode() == 1005) {
                            // Same mapping as requestRoomAction: 1005 posts Identified with 82 and
                            // 0, other failures show a toast.
                            EventBus.getDefault().post(new Identified<>(82, 0));
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                    }
                });
    }

    /**
     * Same request as ContactPresenter.loadContacts, but fed to this presenter's view.
     */
    public void fetchContactList() {
        try {
            JSONObject object = new JSONObject();
            object.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getContactList(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String s) {
                    if (!hasTarget()) {
                        return;
                    }
                    ContactListInfo contactListInfo = JsonUtils.fromJson(s, ContactListInfo.class);
                    if (null != contactListInfo) {
                        // Code 20000 is treated like success here and still shows the list.
                        if (contactListInfo.getCode() == BaseBean.SUCCESS || contactListInfo.getCode() == 20000) {
                            getTarget().showContactList(contactListInfo);
                        } else {
                            getTarget().showToast(contactListInfo.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the current order's status and passes it to showOrderStatus.
     */
    public void fetchOrderStatus() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getOrderStatus(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String s) {
                    if (!hasTarget()) {
                        return;
                    }
                    OrderInfo orderInfo = JsonUtils.fromJson(s, OrderInfo.class);
                    if (null != orderInfo) {
                        if (orderInfo.getCode() == BaseBean.SUCCESS) {
                            // The status is read from the reply's data.
                            getTarget().showOrderStatus(orderInfo.getData().getStatus());
                        } else {
                            // Any failure code is reported as status 0, so the view cannot tell a
                            // failed lookup from a real status of 0; unparsable replies and
                            // network errors make no call.
                            getTarget().showOrderStatus(0);
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the order behind a new room from the given game nick name and zone.
     */
    public void createRoom(String gameNickName, String gameZone) {
        getTarget().onNavigate();
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("game_nick_name", gameNickName);
            object.put("game_zone", gameZone);
            // Sends milliseconds elapsed since RoomConfig.startTime; for example a start time 3500
            // ms ago sends 3500.
            object.put("current_timestamp", System.currentTimeMillis() - RoomConfig.startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.createOrder(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) {
                            return;
                        }
                        getTarget().onFinish();
                        BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
                        if (model == null) {
                            return;
                        }
                        // On success only onCreateRoomSuccess is called; the error model is not
                        // built.
                        if (model.getCode() == BaseBean.SUCCESS) {
                            getTarget().onCreateRoomSuccess();
                        } else {
                            // A failed reply is parsed a second time as CreateRoomErrorModel so
                            // the view gets the error's own fields.
                            CreateRoomErrorModel errModel = JsonUtils.fromJson(result, CreateRoomErrorModel.class);
                            // Code 12010 posts an Identified event with 82 and 1 instead of a
                            // toast; any other code shows the message from the first parse.
                            if (errModel.getCode() == 12010) {
                                EventBus.getDefault().post(new Identified<>(82, 1));
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                            // The error model goes to the view in both failure branches, after the
                            // event or toast.
                            getTarget().showCreateRoomError(errModel);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (!hasTarget()) {
                            return;
                        }
                        // Network errors only end the request; no error model or toast reaches the
                        // view.
                        getTarget().onFinish();
                    }
                });
    }
}
