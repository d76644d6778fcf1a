/*
 * Creates a channel and uploads its cover image, reporting to the held ChannelView. Both methods
 * call onNavigate before sending and onFinish once a reply or network error arrives with a target
 * present, so each request opens and closes one round of progress. createChannel sends a JSON body
 * with the token, group, name, cover URL, anchor uid and channel_type; uploadChannelCover sends a
 * compressed copy of the picked image in a multipart form. Success is judged by BaseBean.SUCCESS
 * for channel creation and by a literal code of 0 for the upload.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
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

public class ChannelPresenter extends ChannelBasePresenter{
    /**
     * room_cover_url is sent as room_cover and anchor_uid as anchor, so the body keys differ from
     * the parameter names.
     */
    public void createChannel(String room_cover_url, String anchor_uid,
                       String group_id, String channel_name, int channel_type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", group_id);
            jsonObject.put("channel_name", channel_name);
            jsonObject.put("room_cover", room_cover_url);
            jsonObject.put("anchor", anchor_uid);
            jsonObject.put("channel_type", channel_type);

            // onNavigate comes after the JSON puts, so a JSONException skips both it and the
            // request.
            getTarget().onNavigate();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.createChannel(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    // onFinish runs before the reply is parsed, so progress ends whatever code the
                    // reply carries.
                    getTarget().onFinish();
                    GroupDetailInfo groupDetailInfo = JsonUtils.fromJson(response, GroupDetailInfo.class);
                    if (groupDetailInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().onChannelCreated();
                    } else {
                        getTarget().showToast(groupDetailInfo.getMsg());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if(!hasTarget()){
                        return;
                    }
                    // A network error only ends progress; the view gets no toast.
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void uploadChannelCover(final String localPath){
        getTarget().onNavigate();

        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(localPath);
            RequestBody requestFile;
            // The target path joins FileUtils.imageDir and the picked file's name, for example
            // picking a/b/x.jpg gives imageDir, a separator, then x.jpg.
            String compressedPath = FileUtils.compressImage(localPath, FileUtils.imageDir+ File.separator+file.getName(),30);
            File newFile = new File(compressedPath);
            // Prefer the compressed copy when it was written
            if(newFile.exists()){
                requestFile = RequestBody.create(MediaType.parse("image/jpg"), newFile);
            }else{
                requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            }
            // The form part is named after the original file even when the compressed copy is the
            // one sent.
            builder.addFormDataPart("image_file", file.getName(), requestFile);
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadImage(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(final String response) {
                    LogUtils.log("user_upload_image = " + response);
                    if(!hasTarget()){
                        return;
                    }
                    // Progress ends before parsing, so every success reply that still has a target
                    // closes it.
                    getTarget().onFinish();
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        int code = jsonObj.getInt("code");
                        String msg = jsonObj.getString("msg");
                        if (code == 0) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            String image_url = data.getString("image_url");
                            getTarget().onImageUploaded(localPath,image_url);
                        } else {
                            getTarget().showToast(msg);
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON or lacks code, msg, data or image_url shows a
                        // fixed toast instead of the server msg.
                        getTarget().showToast("上传失败，请稍后重试！");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, final String errorMsg) {
                    // The error text is only logged; with a target present the view gets onFinish
                    // and nothing else.
                    LogUtils.log("EditUserData--error = "+errorMsg);
                    if(hasTarget()){
                        getTarget().onFinish();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception here comes after onNavigate, so onFinish ends the progress.
            e.printStackTrace();
            if(hasTarget()){
                getTarget().onFinish();
            }
        }
    }
}
