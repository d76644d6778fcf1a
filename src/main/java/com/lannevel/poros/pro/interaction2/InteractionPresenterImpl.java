/*
 * Drives a live room screen through the server API. It starts a room, edits its title and cover,
 * loads the anchor with the mic and waiting member lists, switches a user's mic, and uploads a
 * cover image. The JSON requests carry the account token, while the upload is a multipart form
 * holding only the image. Requests are queued through ApiClient, and the callbacks report to an
 * InteractionView, returning early when hasTarget() is false. updateRoomInfo chains into startRoom
 * when the server answers with code 14012.
 */
package com.lannevel.poros.pro.interaction2;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.utils.FileUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InteractionPresenterImpl extends InteractionPresenter {

    /**
     * Does not call onNavigate. On success only onRoomStarted is called, with no onFinish. A
     * non-success code shows the server msg, and a null parse shows nothing.
     */
    public void startRoom(String roomId) {
        JSONObject params = new JSONObject();

        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
        } catch (JSONException e) {
            // The exception is printed and the request still goes out with the fields put so far.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());

        ApiClient.getInstance().service.startRoom(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (!hasTarget()) {
                    return;
                }
                // The error path only ends loading and shows no toast.
                getTarget().onFinish();
            }

            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }
                BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);

                if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS) {
                    getTarget().onRoomStarted();
                } else if (baseModel != null) {
                    getTarget().showToast(baseModel.getMsg());
                }
            }
        });
    }

    /**
     * roomType is sent under room_cover and roomTitle under room_title. onNavigate runs only after
     * the params are built, and the success path calls onRoomUpdated without onFinish.
     */
    public void updateRoomInfo(String roomId, String roomType, String roomTitle) {
        JSONObject params = new JSONObject();

        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("room_title", roomTitle);
            params.put("room_cover", roomType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTarget().onNavigate();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());

        ApiClient.getInstance().service.updateRoomCover(body).enqueue(new ResponseCallback() {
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
                BaseModel baseModel = JsonUtils.fromJson(response, BaseModel.class);

                if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS) {
                    getTarget().onRoomUpdated();
                } else {
                    // Any other outcome, including a null model, ends loading and reports
                    // onRoomEditFailed. The toast appears only when a model was parsed.
                    getTarget().onFinish();
                    getTarget().onRoomEditFailed();
                    if (baseModel != null) {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }
                // Checked after the branch above has already reported the answer. A 14012 code
                // then also issues startRoom for the same roomId, whose own callbacks report
                // separately.
                if (baseModel != null && baseModel.getCode() == 14012){
                    startRoom(roomId);
                }
            }
        });
    }

    /**
     * The view is called only when the whole payload parses. An error or a non-zero code leaves it
     * untouched.
     */
    public void loadMemberList(String roomId) {

    try {
        JSONObject params = new JSONObject();
        params.put("token", UserManager.getInstance().getAccountToken());
        params.put("room_id", roomId);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), params.toString());

        ApiClient.getInstance().service.getMemberList(body).enqueue(new ResponseCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // The error is dropped after the target check: no onFinish and no toast.
                if (!hasTarget()) {
                    return;
                }
            }

            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }

                List<InteractionMember> micList = new ArrayList<>();
                List<InteractionMember> waitList = new ArrayList<>();
                try {
                    JSONObject data = new JSONObject(response);
                    // optInt gives 0 when code is missing or not a number, so such a body is
                    // treated as code 0 and parsing goes on.
                    int responseCode = data.optInt("code");

                    if (responseCode == 0) {
                        // data, mic_users, wait_leaders and anchor_info are required. If any is
                        // missing, a JSONException is thrown and caught below, and showMemberList
                        // is skipped.
                        JSONObject result = data.getJSONObject("data");
                        JSONArray micArray = result.getJSONArray("mic_users");
                        InteractionMember micMember = null;
                        for (int i = 0; i < micArray.length(); i++) {
                            JSONObject micObject = micArray.optJSONObject(i);
                            // Mic entries keep action and is_lock. The opt getters fill missing
                            // fields with an empty string, 0 or false, so an entry without is_lock
                            // gets false.
                            micMember = new InteractionMember(micObject.optString("user_id")
                                    , micObject.optString("nick_name")
                                    , micObject.optString("avatar_url")
                                    , micObject.optInt("action")
                                    , micObject.optBoolean("is_lock"));
                            micList.add(micMember);
                        }

                        JSONArray waitArray = result.getJSONArray("wait_leaders");
                        InteractionMember waitMember = null;
                        for (int i = 0; i < waitArray.length(); i++) {
                            JSONObject waitObject = waitArray.optJSONObject(i);
                            // Waiting entries use the three-field constructor with only user id,
                            // nickname and avatar.
                            waitMember = new InteractionMember(waitObject.optString("user_id")
                                    , waitObject.optString("nick_name")
                                    , waitObject.optString("avatar_url"));
                            waitList.add(waitMember);
                        }
                        JSONObject anchor = result.getJSONObject("anchor_info");
                        // The anchor's fourth field is read from hpjy_game_nick, with an empty
                        // string when absent.
                        AnchorInfo anchorInfo = new AnchorInfo(anchor.optString("user_id"), anchor.optString("nick_name"),
                                anchor.optString("avatar_url"), anchor.optString("hpjy_game_nick"));
                        // Each successful response builds new list objects, keeping the order of
                        // the server arrays.
                        getTarget().showMemberList(anchorInfo, micList, waitList);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    } catch (Exception e) {
        // Covers failures while building the params or queuing the call. The view is not told.
        e.printStackTrace();
    }
}

    /**
     * isLocal is sent as is_turn_off for target_user_id. Both callbacks are empty, so the view
     * gets no result, loading change or error from this call.
     */
    public void setUserMicState(String roomId, String userId, boolean isLocal) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("room_id", roomId);
            params.put("target_user_id", userId);
            params.put("is_turn_off", isLocal);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), params.toString());

            ApiClient.getInstance().service.setMicState(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                }

                @Override
                public void onSuccess(String response) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadRoomCover(final String filePath) {
        getTarget().onNavigate();
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            File originFile = new File(filePath);

            // The compressed copy goes to the cache dir under the original name, so /x/a.jpg maps
            // to cacheDir/a.jpg.
            String calculatePath = FileUtils.cacheDir + File.separator + originFile.getName();
            String finalPath = FileUtils.compressImage(filePath, calculatePath, 30);

            File file = new File(finalPath);
            RequestBody requestBody = null;
            // If the path returned by compressImage does not exist, the original file is uploaded
            // instead, still labelled image/jpg.
            if (file.exists()) {
                requestBody = RequestBody.create(
                        MediaType.parse("image/jpg"), file);
            } else {
                requestBody = RequestBody.create(
                        MediaType.parse("image/jpg"), originFile);
            }
            // The part is always named image_file and carries the original file name, whichever
            // file supplies the bytes.
            builder.addFormDataPart("image_file",
                    originFile.getName(),
                    requestBody);

            MultipartBody multipartBody = builder.build();

            ApiClient.getInstance().service.uploadImage(multipartBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    LogUtils.log("EditUserData--error = " + errorMessage);

                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String response) {
                    LogUtils.log("user_upload_image = " + response);
                    if (!hasTarget()) {
                        return;
                    }

                    try {
                        JSONObject responseObject = new JSONObject(response);
                        // code and msg are required. getInt and getString throw when either is
                        // missing, which leads to the catch and its generic failure toast.
                        int responseCode = responseObject.getInt("code");
                        String msg = responseObject.getString("msg");
                        // Loading ends before the code is checked. If reading data or image_url
                        // then throws, the catch calls onFinish a second time.
                        getTarget().onFinish();

                        if (responseCode == 0) {
                            JSONObject data = responseObject.getJSONObject("data");
                            String finalPath = data.getString("image_url");
                            // The view receives the local path it passed in together with the
                            // image_url returned by the server.
                            getTarget().onImageUploaded(filePath, finalPath);
                        } else {
                            getTarget().showToast(msg);
                        }

                    } catch (JSONException e) {
                        getTarget().onFinish();
                        getTarget().showToast("上传失败，请稍后重试！");
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Printed, then loading ends and the failure toast is shown.
            e.printStackTrace();
            if (hasTarget()) {
                getTarget().onFinish();
                getTarget().showToast("上传失败，请稍后重试！");
            }
        }

    }
}
