/*
 * Creates chat groups and uploads group icons on behalf of a GroupInfoView. createGroup posts a
 * JSON body with the account token and the group fields and reports the new group id.
 * uploadGroupIcon compresses the chosen image, posts it as multipart form data and hands the
 * server's image URL back together with the local path. Replies arrive later on callbacks, so each
 * one checks hasTarget before touching the view, and failure branches end with onFinish, usually
 * with a toast.
 */
package com.lannevel.poros.pro.chat.group;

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

public class GroupPresenter extends GroupPresenterBase {

    /**
     * The body is filled inside try, so a failed put only prints a trace and the request is still
     * sent with the fields added before it.
     */
    public void createGroup(String group_desc, String group_icon, int group_type, String group_name) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("group_desc", group_desc);
            object.put("group_icon", group_icon);
            object.put("group_type", group_type);
            object.put("group_name", group_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.createGroup(body)
                .enqueue(new ResponseCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!hasTarget()) {
                            return;
                        }
                        // onFinish runs before the code check, so it fires for success, server
                        // errors and unparsable replies alike; an unparsable reply shows nothing
                        // else.
                        GroupDetailInfo infoModel = JsonUtils.fromJson(result, GroupDetailInfo.class);
                        getTarget().onFinish();
                        if (null != infoModel && infoModel.getCode() == BaseBean.SUCCESS) {
                            // The new id is read from data, then group_info, then group_id of the
                            // parsed reply.
                            getTarget().onGroupCreated(infoModel.getData().getGroup_info().getGroup_id());
                        } else if (null != infoModel) {
                            getTarget().showToast(infoModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        if (!hasTarget()) {
                            return;
                        }
                        // Network errors end the request with onFinish but no toast.
                        getTarget().onFinish();
                    }
                });
    }

    /**
     * getTarget is used here without hasTarget, so a view must already be attached when this is
     * called.
     */
    public void uploadGroupIcon(String filePath) {
        getTarget().onNavigate();
        try {

            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File currentFile = new File(filePath);

            // The compressed copy is written to FileUtils.imageDir under the source file's name,
            // and 30 is passed through as compressImage's third argument.
            String outputPath = FileUtils.imageDir + File.separator + currentFile.getName();
            String destPath =
                    FileUtils.compressImage(filePath, outputPath, 30);
            File compressFile = new File(destPath);

            RequestBody body;

            // Upload the compressed copy when it was written, otherwise the original file
            if (compressFile.exists()) {
                body = RequestBody.create(MediaType.parse("image/jpg"), compressFile);
            } else {
                body = RequestBody.create(MediaType.parse("image/jpg"), currentFile);
            }
            // The form part is named after the original file even when the compressed copy is what
            // gets sent.
            builder.addFormDataPart("image_file", currentFile.getName(), body);

            MultipartBody requestBody = builder.build();

            ApiClient.getInstance().apiService.uploadImage(requestBody)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.log("user_upload_image = " + result);
                            if (!hasTarget()) {
                                return;
                            }
                            try {
                                // The reply is read by hand rather than through JsonUtils: code 0
                                // counts as success, and msg is read before the code is checked.
                                JSONObject object = new JSONObject(result);
                                int code = object.getInt("code");
                                String msg = object.getString("msg");

                                if (code == 0) {
                                    JSONObject newObject = object.getJSONObject("data");
                                    String imageUrl = newObject.getString("image_url");
                                    // The original local path is returned with the URL; this
                                    // branch calls no onFinish, unlike the failure branches.
                                    getTarget().onImageUploaded(filePath, imageUrl);
                                } else {
                                    getTarget().onFinish();
                                    getTarget().showToast(msg);
                                }
                            } catch (JSONException e) {
                                // A reply missing code, msg, data or image_url lands here and is
                                // shown as the fixed failure toast.
                                getTarget().onFinish();
                                getTarget().showToast("上传失败，请稍后重试！");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            LogUtils.log("EditUserData--error = " + error);
                            // Network errors are logged and end the request without a toast.
                            if (hasTarget()) {
                                getTarget().onFinish();
                            }
                        }
                    });

        } catch (Exception e) {
            // Catches what is thrown while compressing or building the request; network failures
            // go to onError instead.
            e.printStackTrace();
            if (hasTarget()) {
                getTarget().onFinish();
                getTarget().showToast("上传失败，请稍后重试！");
            }
        }

    }

}
