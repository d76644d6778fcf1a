/*
 * Lets the signed-in user load and edit their own leader profile, and upload images for it.
 * loadLeaderInfo and updateLeaderInfo send JSON bodies built around the account token and bracket
 * each request with onNavigate and onFinish. uploadLeaderImages posts the chosen files as a
 * multipart form and hands the returned image URLs to showUploadedImages. The upload is a separate
 * request from the profile update.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.UploadImageModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaderPresenterImpl extends LeaderPresenter {
    /**
     * Only the token is sent, with no id, unlike LeaderDetailPresenterImpl.loadLeaderDetail, which
     * names the leader.
     */
    public void loadLeaderInfo() {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getLeaderInfo(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            getTarget().onFinish();
                            LeaderInfo model = JsonUtils.fromJson(data, LeaderInfo.class);
                            // A code of 0 shows the profile. Anything else toasts the server's
                            // message.
                            if (model.getCode() == 0) {
                                getTarget().showLeaderInfo(model);
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            // A network error only closes progress, with no toast.
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * tags and imgList are embedded as JSON arrays rather than strings, so tags holding "a" and
     * "b" appear as "tags":["a","b"] in the body. Any null argument drops its key, because
     * JSONObject.put removes a key whose value is null.
     */
    public void updateLeaderInfo(String gameNick, String gameArea, String gameLevel,
                                 JSONArray tags, String desc,
                                 JSONArray imgList) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("hpjy_game_nick", gameNick);
            jsonObject.put("hpjy_game_area", gameArea);
            jsonObject.put("hpjy_game_level", gameLevel);
            jsonObject.put("tags", tags);
            jsonObject.put("desc", desc);
            jsonObject.put("img_list", imgList);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.updateLeaderInfo(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            if (model.getCode() == BaseBean.SUCCESS) {
                                // Only on BaseBean.SUCCESS does the whole reply model go to
                                // onLeaderUpdated. Other codes show its message.
                                getTarget().onLeaderUpdated(model);
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each path in dataList becomes one image_file part, named after the file and kept in list
     * order, next to the fixed file_dir and token fields. An empty list sends only those two
     * fields. This method uses no onNavigate/onFinish pair.
     */
    public void uploadLeaderImages(List<String> dataList) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("file_dir", "leader_img");
            builder.addFormDataPart("token", UserManager.getInstance().getAccountToken());
            for (String path : dataList) {
                File file = new File(path);
                // Each part is declared as image/jpg. RequestBody.create with a File reads the
                // file only when the request is written, so a missing path is not detected while
                // the form is built.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                builder.addFormDataPart("image_file", file.getName(), requestBody);
            }

            MultipartBody body = builder.build();
            ApiClient.getInstance().apiService.uploadImage(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            UploadImageModel model = JsonUtils.fromJson(data, UploadImageModel.class);
                            if (model.getCode() == BaseBean.SUCCESS) {
                                // The URL list comes from the reply's data object. A failure code
                                // passes null to showUploadedImages after the toast, so the view
                                // must accept null as meaning no images.
                                List<String> list = model.getData().getImage_url_list();
                                getTarget().showUploadedImages(list);
                            } else {
                                getTarget().showToast(model.getMsg());
                                getTarget().showUploadedImages(null);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            // A network error only shows a fixed toast, and showUploadedImages is
                            // not called in this case.
                            getTarget().showToast("上传失败，请检查网络后重试");
                        }
                    });
        } catch (Exception e) {
            // Any exception while assembling the form is logged, and nothing is sent.
            e.printStackTrace();
        }
    }
}
