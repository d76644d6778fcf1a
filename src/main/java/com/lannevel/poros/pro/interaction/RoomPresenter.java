/*
 * Opens, queries and closes voice rooms and uploads a room cover, reporting to the held RoomView.
 * Each method posts through ApiClient's shared apiService and returns at once; reply handlers
 * check hasTarget() before touching the view. createRoom and closeRoom work together: when the
 * server rejects a created room, createRoom calls closeRoom for the same roomId before toasting
 * and calling onRoomError. fetchRoomInfo and uploadRoomCover call onNavigate before sending, while
 * createRoom and closeRoom only call onFinish in some of their reply paths.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.OpenCpRoomInfo;
import com.lannevel.poros.pro.entity.RoomOnMicV2;
import com.lannevel.poros.pro.utils.FileUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomPresenter extends RoomBasePresenter {

    /**
     * The reply body is ignored; only a network error reaches the view, as onFinish.
     */
    public void closeRoom(String roomId) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.closeRoom(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if(!hasTarget()){
                    return;
                }
                getTarget().onFinish();
            }
        });
    }

    public void fetchRoomInfo(String roomId) {

        getTarget().onNavigate();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
        } catch (JSONException e) {
            // As in closeRoom, a put failure is printed and the request still goes out.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.room_open_info(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if(!hasTarget()){
                    return;
                }
                OpenCpRoomInfo openRoomInfo = JsonUtils.fromJson(response, OpenCpRoomInfo.class);
                // onFinish runs whether or not the reply parsed; a null model or a code other than
                // BaseBean.SUCCESS ends with no toast and no onRoomInfo.
                getTarget().onFinish();
                if (openRoomInfo != null) {
                    if (openRoomInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().onRoomInfo(openRoomInfo);
                    }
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
    }

    /**
     * No onNavigate is called here, yet every reply path that has a target calls onFinish.
     */
    public void createRoom(String roomId, String room_title, String room_cover, int room_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("room_id", roomId);
            jsonObject.put("room_title", room_title);
            jsonObject.put("room_cover", room_cover);
            jsonObject.put("room_type", room_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        ApiClient.getInstance().apiService.createRoom(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if(!hasTarget()){
                    return;
                }
                RoomOnMicV2 roomOnMicV2 = JsonUtils.fromJson(response, RoomOnMicV2.class);
                getTarget().onFinish();
                if (roomOnMicV2 != null) {
                    if (roomOnMicV2.getCode() == BaseBean.SUCCESS) {
                        // A success with no data ends progress only, since onSessionId needs data
                        // to read session_id.
                        if(roomOnMicV2.getData()!=null){
                            getTarget().onSessionId(roomOnMicV2.getData().getSession_id());
                        }
                    } else {
                        // The rejected room is closed before the toast and onRoomError;
                        // closeRoom's own reply reaches the view only on a network error.
                        closeRoom(roomId);
                        getTarget().showToast(roomOnMicV2.getMsg());
                        getTarget().onRoomError();
                    }
                }else{
                    // An unparsable reply reports onRoomError without a toast.
                    getTarget().onRoomError();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if(!hasTarget()){
                    return;
                }
                // Network errors call onRoomError before onFinish, the reverse of the success
                // path's order.
                getTarget().onRoomError();
                getTarget().onFinish();
            }
        });
    }

    public void uploadRoomCover(final String localPath){
        getTarget().onNavigate();

        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(localPath);
            RequestBody requestFile;
            // Same compression as the channel cover: the copy goes to FileUtils.imageDir under the
            // picked file's name, and the original is sent if no copy exists.
            String compressedPath = FileUtils.compressImage(localPath, FileUtils.imageDir+ File.separator+file.getName(),30);
            File newFile = new File(compressedPath);
            // Prefer the compressed copy when it was written
            if(newFile.exists()){
                requestFile = RequestBody.create(MediaType.parse("image/jpg"), newFile);
            }else{
                requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            }
            // The form part keeps the original file name even when the compressed copy is sent.
            builder.addFormDataPart("image_file", file.getName(), requestFile);
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadImage(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(final String response) {
                    LogUtils.log("user_upload_image = " + response);
                    if(!hasTarget()){
                        return;
                    }
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        int code = jsonObj.getInt("code");
                        String msg = jsonObj.getString("msg");
                        // On code 0 only onImageUploaded is called and progress is not ended here;
                        // only the two failure branches call onFinish.
                        if (code == 0) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            String image_url = data.getString("image_url");
                            getTarget().onImageUploaded(localPath,image_url);
                        } else {
                            getTarget().onFinish();
                            getTarget().showToast(msg);
                        }
                    } catch (JSONException e) {
                        // Malformed or incomplete JSON ends progress and shows a fixed toast
                        // instead of the server msg.
                        getTarget().onFinish();
                        getTarget().showToast("上传失败，请稍后重试！");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, final String errorMsg) {
                    // The error text is only logged; with a target present the view gets onFinish
                    // and no toast.
                    LogUtils.log("EditUserData--error = "+errorMsg);
                    if(hasTarget()){
                        getTarget().onFinish();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while preparing the upload is printed without any view callback.
            e.printStackTrace();

        }
    }

}
