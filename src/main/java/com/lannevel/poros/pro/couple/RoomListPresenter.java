/*
 * Loads the voice room list and checks whether a private room may be entered, reporting to a
 * RoomListView. Both list methods post to the same getRoomList endpoint with the token and a page
 * number, and pass only code-0 replies to onRoomList. checkPrivateRoom maps a set of reply codes
 * to onPrivateRoomReady and shows the server message for the rest. Each success callback returns
 * early when hasTarget() is false, and network errors are ignored.
 */
package com.lannevel.poros.pro.couple;

import android.util.Log;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;
import com.lannevel.poros.pro.entity.PrivateRoomInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RoomListPresenter extends RoomListBasePresenter {
    /**
     * index is sent as page and room_type as voice_room_type.
     */
    public void fetchRoomList(int index, int room_type) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("page", index);
            requestJson.put("voice_room_type", room_type);

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.getRoomList(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    CoupleRoomListInfo model = JsonUtils.fromJson(response, CoupleRoomListInfo.class);
                    if (null != model) {
                        // Non-zero codes and unparsable replies leave the view without a callback.
                        if (model.getCode() == 0) {
                            getTarget().onRoomList(model);
                        }
                    }

                }

                // Network errors produce no view callback.
                @Override
                public void onError(int status, String desc) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling and endpoint as fetchRoomList, without voice_room_type.
     */
    public void fetchRoomListPage(int index) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("page", index);

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.getRoomList(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    // Unlike fetchRoomList, this writes the raw reply to the error log under tag
                    // zzz.
                    Log.e("zzz", response);
                    CoupleRoomListInfo model = JsonUtils.fromJson(response, CoupleRoomListInfo.class);
                    if (null != model) {
                        if (model.getCode() == 0) {
                            getTarget().onRoomList(model);
                        }
                    }

                }

                @Override
                public void onError(int status, String desc) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isReport only changes how code 17004 is treated; roomId is handed back to the view when the
     * room is ready.
     */
    public void checkPrivateRoom(String roomId, boolean isReport) {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("room_id", roomId);

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.checkPrivateRoom(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    PrivateRoomInfo model = JsonUtils.fromJson(response, PrivateRoomInfo.class);
                    if (model != null) {
                        // Example: code 17004 with isReport false calls onPrivateRoomReady; with
                        // isReport true it falls to the next test and, unless it equals
                        // BaseBean.SUCCESS there, ends as a toast.
                        if (model.getCode() == 17004 && !isReport) {
                            getTarget().onPrivateRoomReady(roomId);
                        } else if (model.getCode() == BaseBean.SUCCESS || model.getCode() == 17045 || model.getCode() == 17048) {
                            getTarget().onPrivateRoomReady(roomId);
                        } else {
                            // Any other code shows the server's msg; a null parse shows nothing.
                            getTarget().showToast(model.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int status, String desc) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
