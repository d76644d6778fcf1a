/*
 * Handles the current account's order for an OrderView: loading it, creating one with a game
 * nickname and zone, and cancelling it. Each method sends onNavigate(), puts the account token,
 * plus more fields for creation, into a JSON body, and sends it through ApiClient. Replies end the
 * pending state with onFinish(). A code equal to BaseBean.SUCCESS then calls the matching view
 * callback, and any other code shows the server's message. Failures of the call itself only end
 * the pending state.
 */
package com.lannevel.poros.pro.game;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.OrderInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderPresenter extends OrderPresenterBase {

    /**
     * Cancels an order using a body that holds only the token, so no order id is sent from here.
     */
    public void cancelOrder() {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is built after the try block, so it still goes out if adding the token
        // threw.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.cancelOrder(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
                BaseModel baseModel = JsonUtils.fromJson(responseString, BaseModel.class);
                if (baseModel.getCode() == BaseBean.SUCCESS) {
                    getTarget().onOrderCancelled();
                } else {
                    getTarget().showToast(baseModel.getMsg());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
            }
        });

    }

    /**
     * Fetches the order for the current account, again identified only by the token, and delivers
     * the parsed OrderInfo on success.
     */
    public void loadOrder() {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.getOrder(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
                OrderInfo orderInfo = JsonUtils.fromJson(responseString, OrderInfo.class);
                if (orderInfo.getCode() == BaseBean.SUCCESS) {
                    getTarget().onOrderLoaded(orderInfo);
                } else {
                    getTarget().showToast(orderInfo.getMsg());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
            }
        });
    }

    /**
     * Creates an order with the game nickname and zone plus a time value measured from
     * RoomConfig.startTime.
     */
    public void createOrder(String game_nick_name, String game_zone) {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("game_nick_name", game_nick_name);
            jsonObject.put("game_zone", game_zone);
            // The value is System.currentTimeMillis() minus RoomConfig.startTime. For example,
            // with startTime set 90,000 ms before this call, 90000 is sent.
            jsonObject.put("current_timestamp", System.currentTimeMillis() - RoomConfig.startTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.createOrder(requestBody).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
                BaseModel baseModel = JsonUtils.fromJson(responseString, BaseModel.class);
                if (baseModel.getCode() == BaseBean.SUCCESS) {
                    getTarget().onOrderCreated();
                } else {
                    // the same response also carries the error details
                    CreateRoomErrorModel createRoomErrorModel = JsonUtils.fromJson(responseString, CreateRoomErrorModel.class);
                    // On failure the view gets the error model first and then a toast of the
                    // message from the first parse.
                    getTarget().onCreateRoomError(createRoomErrorModel);
                    getTarget().showToast(baseModel.getMsg());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
            }
        });
    }
}
