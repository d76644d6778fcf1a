/*
 * Sends profile changes and image uploads for the profile screen and hands results to the target
 * view inherited from PhotoPresenter. saveUserInfo posts a JSON body with the token and profile
 * fields, while the two image methods post multipart forms whose image_file part carries the
 * chosen file. Every request is enqueued and returns at once, and reply handlers check hasTarget()
 * before reaching the view. uploadImage and uploadAvatar differ in endpoint, form fields and view
 * callback, showSaveResult against showAvatarUrl; uploadAvatar is the only method here that calls
 * onFinish.
 */
package com.lannevel.poros.pro.feed.profile;

import android.util.Log;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePresenter extends PhotoPresenter {

    /**
     * The birth string is sent under the age key and friendSignature under couple_desc; the two
     * JSON arguments are nested into the body as given.
     */
    public void saveUserInfo(String nickname, String avatarUrl, int gender, String birth, String friendSignature,
                             JSONArray optional_game_list, JSONObject isplay_and_serve) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("nick_name", nickname);
            jsonObject.put("avatar_url", avatarUrl);
            jsonObject.put("gender", gender);
            jsonObject.put("age", birth);
            jsonObject.put("couple_desc",friendSignature);
            jsonObject.put("games", optional_game_list);
            jsonObject.put("game_info", isplay_and_serve);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.updateUserInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The reply is logged before the target check, so it is logged even when no view
                // remains.
                LogUtils.log("Update UserInfo"+response);
                if(!hasTarget()){
                    return;
                }
                PorosUserInfo porosUserInfo = JsonUtils.fromJson(response, PorosUserInfo.class);
                // The parsed PorosUserInfo is shown only when UserManager.parseLoginResponse
                // returns true for the same reply text; otherwise the view gets nothing.
                if(UserManager.parseLoginResponse(response)){
                    getTarget().showPorosUser(porosUserInfo);
                }
            }

            // Network errors give the view no callback.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 上传图片
     * @param filePath
     */
    public void uploadImage(String filePath) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(filePath);
            // RequestBody.create with a File reads the file only when the request is written, so a
            // missing file does not throw here.
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("image/jpg"), file);
            builder.addFormDataPart("image_file", file.getName(), requestFile);
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadImage(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    LogUtils.log("user_upload_image = "+response);
                    try {
                        JSONObject jsonObj=new JSONObject(response);
                        int code=jsonObj.getInt("code");
                        // msg is read before code is checked, so a reply without msg throws
                        // JSONException even on code 0, and the view gets no callback.
                        String msg=jsonObj.getString("msg");
                        if(code==0){
                            JSONObject data=jsonObj.getJSONObject("data");
                            String image_url=data.getString("image_url");
                            // The view gets the local path it passed in alongside the returned
                            // image_url.
                            getTarget().showSaveResult(filePath, image_url);
                        }else{
                            getTarget().showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, final String errorMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads into the server directory named by fileDir, with the token as a form field. Like
     * uploadImage, data.image_url is read only when code is 0.
     */
    public void uploadAvatar(String filePath, String fileDir) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(filePath);
            // The file part is labelled multipart/form-data rather than image/jpg as in
            // uploadImage.
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("image_file", file.getName(), requestFile);
            builder.addFormDataPart("file_dir",fileDir);
            builder.addFormDataPart("token",UserManager.getInstance().getAccountToken());
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadFile(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!hasTarget()){
                        return;
                    }
                    Log.d("zzz","上传成功"+response);
                    try {
                        JSONObject jsonObj = new JSONObject(response);
                        int code = jsonObj.getInt("code");
                        String msg = jsonObj.getString("msg");
                        // A missing data or image_url on a code 0 reply throws. The empty
                        // catch takes it, so the view gets no callback.
                        if(code==0){
                            JSONObject data = jsonObj.getJSONObject("data");
                            String image_url = data.getString("image_url");
                            getTarget().showAvatarUrl(image_url);
                        }else{
                            getTarget().showToast(msg);
                            // Only this failure branch ends progress; on code 0 showAvatarUrl is
                            // called without onFinish.
                            getTarget().onFinish();
                        }
                    } catch (Exception e) {

                    }
                }
                @Override
                public void onError(int errorCode, final String errorMsg) {
                    if(!hasTarget()){
                        return;
                    }
                    // A network error ends progress with no toast.
                    getTarget().onFinish();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
