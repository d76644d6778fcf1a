/*
 * Sends the current user's settings requests, each a JSON body carrying the account token, plus a
 * multipart avatar upload, and reports to the attached UserInfoView. Methods queue their call and
 * return; replies arrive in ResponseCallback, where the handlers that use the view or UserManager
 * check hasTarget first. uploadAvatar yields a remote URL through showAvatarUploaded, and
 * updateAvatarUrl sends a URL to updateUserInfo. Several handlers are empty, so those requests
 * report nothing back.
 */
package com.lannevel.poros.pro.user.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.P2pInviteInfo;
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

public class UserInfoPresenter extends UserInfoPresenterBase {

    /**
     * The body is built with only the token, and the request is sent even if adding it failed.
     */
    public void fetchP2pInviteInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiClient.getInstance().apiService.getP2pInviteInfo(body).enqueue(new ResponseCallback() {

            // Errors are ignored; the view gets no callback.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String body) {
                // Logging comes before the hasTarget check, so the body is logged even with no
                // view attached.
                LogUtils.log("Update UserInfo" + body);
                if (!hasTarget()) {
                    return;
                }
                P2pInviteInfo info = JsonUtils.fromJson(body, P2pInviteInfo.class);
                // Success passes the parsed info to showP2pInviteInfo; any other code shows msg as
                // a toast.
                if (info.getCode() == BaseBean.SUCCESS) {
                    getTarget().showP2pInviteInfo(info);
                } else {
                    getTarget().showToast(info.getMsg());
                }

            }
        });
    }

    /**
     * Clears invites using only the token, with onNavigate before the request and onFinish on
     * either outcome. onNavigate runs without a hasTarget check, so a view must be attached.
     */
    public void clearP2pInvite() {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiClient.getInstance().apiService.clearP2pInvite(body).enqueue(new ResponseCallback() {

            @Override
            public void onError(int code, String message) {
                if (!hasTarget()) {
                    return;
                }
                getTarget().onFinish();
            }

            @Override
            public void onSuccess(String body) {
                LogUtils.log("Update UserInfo" + body);
                if (!hasTarget()) {
                    return;
                }
                // onFinish runs before the code check, so it fires on both success and failure
                // codes.
                getTarget().onFinish();
                BaseModel userInfo = JsonUtils.fromJson(body, BaseModel.class);
                if (userInfo.getCode() == BaseBean.SUCCESS) {
                    getTarget().onP2pInviteCleared();
                } else {
                    getTarget().showToast(userInfo.getMsg());
                }

            }
        });
    }

    /**
     * Sends the rule value as p2p_invite_rule; both callbacks are empty, so the outcome never
     * reaches the view.
     */
    public void setP2pInviteRule(int rule) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("p2p_invite_rule", rule);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiClient.getInstance().apiService.setP2pInviteRule(body).enqueue(new ResponseCallback() {

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String body) {

            }
        });
    }

    /**
     * Sends push as an int and, on success, hands the reply to UserManager.parseLoginResponse, so
     * it is handled like a login response.
     */
    public void setPushEnabled(int push) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("push", push);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiClient.getInstance().apiService.setPush(body).enqueue(new ResponseCallback() {

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String body) {
                LogUtils.log("Update UserInfo" + body);
                // The hasTarget check comes before parsing, so with no view attached the reply
                // never reaches UserManager.
                if (!hasTarget()) {
                    return;
                }
                UserManager.parseLoginResponse(body);
            }
        });
    }

    /**
     * Posts the URL as avatar_url to updateUserInfo; the boolean from parseLoginResponse picks the
     * success or the failure toast.
     */
    public void updateAvatarUrl(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("avatar_url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        ApiClient.getInstance().apiService.updateUserInfo(body).enqueue(new ResponseCallback() {

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(String body) {
                LogUtils.log("Update UserInfo" + body);
                if (!hasTarget()) {
                    return;
                }
                if (UserManager.parseLoginResponse(body)) {
                    getTarget().showToast("更新用户头像成功");
                } else {
                    getTarget().showToast("更新用户头像失败");
                }
            }
        });
    }


    /**
     * Uploads the image at imagePath as multipart part image_file, named after the original file.
     * A compressed copy is written under FileUtils.imageDir with the same file name and is sent if
     * it exists. Any exception while building or queuing is printed, and no callback runs.
     */
    public void uploadAvatar(String imagePath) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(imagePath);

            String path = FileUtils.compressImage(imagePath, FileUtils.imageDir + File.separator + file.getName(), 30); //压缩
            File mfile = new File(path);
            RequestBody requestBody;
            // Falls back to the uncompressed file when nothing exists at the path compressImage
            // returned.
            if (mfile.exists()) {
                requestBody = RequestBody.create(MediaType.parse("image/jpg"), mfile);
            } else {
                requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            }
            builder.addFormDataPart("image_file", file.getName(), requestBody);
            MultipartBody multipartBody = builder.build();
            ApiClient.getInstance().apiService.uploadImage(multipartBody).enqueue(new ResponseCallback() {
                // Upload errors are ignored; the view is not told.
                @Override
                public void onError(int statusCode, String message) {

                }

                @Override
                public void onSuccess(String body) {
                    if (!hasTarget()) {
                        return;
                    }
                    LogUtils.log("user_upload_image = " + body);
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        // The reply is parsed by hand: code 0 means success, and the URL is read
                        // from data.image_url. msg is read before code is checked, so a reply
                        // without msg throws and neither view callback runs.
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String image_url = data.getString("image_url");
                            // Both the local path given to uploadAvatar and the server URL go to
                            // the view.
                            getTarget().showAvatarUploaded(imagePath, image_url);
                        } else {
                            getTarget().showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
