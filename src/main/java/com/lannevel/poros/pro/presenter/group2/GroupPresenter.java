/*
 * Drives the group screen. Each method posts one request carrying the UserManager token plus the
 * group id, then routes the reply to GroupView: success codes reach a show or completion callback,
 * and other codes reach showToast with the server message. disbandGroup, exitGroup and a
 * successful updateGroupIcon also post an EventBus Identified event carrying 1. Changing the icon
 * takes two calls: uploadGroupIcon sends the image and yields a URL through onGroupIconUpdated,
 * and updateGroupIcon sends an icon value and, on success, chains into refreshGroupInfo, whose
 * onNavigate/onFinish pair brackets the reload.
 */
package com.lannevel.poros.pro.presenter.group2;

import android.text.TextUtils;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.NotificationInfo;
import com.lannevel.poros.pro.entity.UserRoleInfo;
import com.lannevel.poros.pro.utils.FileUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupPresenter extends GroupBasePresenter {
    /**
     * Disbands the group. On SUCCESS it posts the event first and then calls onGroupExited, the
     * reverse of exitGroup's order.
     */
    public void disbandGroup(String groupId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", groupId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.disbandGroup(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    // Parsing happens before the view check, so the reply is decoded even when the
                    // result will be discarded.
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (!hasTarget()) {
                        return;
                    }
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        EventBus.getDefault().post(new Identified<>(1));
                        getTarget().onGroupExited();
                    } else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls getTarget() without a hasTarget() check, so a view must be attached at call time.
     */
    public void refreshGroupInfo(String groupId) {
        getTarget().onNavigate();

        // A null or empty id closes the onNavigate/onFinish pair at once, without sending any
        // request.
        if (TextUtils.isEmpty(groupId)) {
            getTarget().onFinish();
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", groupId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.getGroupInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    GroupDetailInfo groupDetailInfo = JsonUtils.fromJson(data, GroupDetailInfo.class);
                    if (!hasTarget()) {
                        return;
                    }
                    // onFinish comes before the code check, so it runs for error codes too. On
                    // SUCCESS showGroupDetail follows; otherwise the server message is toasted.
                    getTarget().onFinish();
                    if (groupDetailInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().showGroupDetail(groupDetailInfo);
                    } else {
                        getTarget().showToast(groupDetailInfo.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (!hasTarget()) {
                        return;
                    }
                    // Transport errors close the pair with onFinish and show nothing else.
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the caller's role in the group. Success here means the reply's code equals the literal
     * 0.
     */
    public void requestUserRole(String groupId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", groupId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());
            ApiClient.getInstance().apiService.getUserRole(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    UserRoleInfo userRoleInfo = JsonUtils.fromJson(data, UserRoleInfo.class);
                    if (!hasTarget()) {
                        return;
                    }
                    if (userRoleInfo.getCode() == 0) {
                        getTarget().showUserRole(userRoleInfo);
                    } else {
                        getTarget().showToast(userRoleInfo.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestNotification(String groupId) {
        JSONObject jsonObject = new JSONObject();
        // Only the puts are guarded. If one threw, the request would still be sent, carrying
        // whatever keys had been added.
        try {

            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().apiService.getGroupNotification(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }
                NotificationInfo notificationInfo = JsonUtils.fromJson(data, NotificationInfo.class);
                // Code 0 shows the notification; any other code toasts the server's message.
                if (notificationInfo.getCode() == 0) {
                    getTarget().showNotification(notificationInfo);
                } else {
                    getTarget().showToast(notificationInfo.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Leaves the group. On SUCCESS the view's onGroupExited runs before the event is posted, the
     * reverse of disbandGroup.
     */
    public void exitGroup(String groupId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", groupId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.exitGroup(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    if (!hasTarget()) {
                        return;
                    }
                    if (baseModel.getCode() == BaseBean.SUCCESS) {
                        getTarget().onGroupExited();
                        EventBus.getDefault().post(new Identified<>(1));
                    } else {
                        getTarget().showToast(baseModel.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the new icon value as group_icon alongside the group id.
     */
    public void updateGroupIcon(String groupId, String icon) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", groupId);
            jsonObject.put("group_icon", icon);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.updateGroupInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    GroupDetailInfo info = JsonUtils.fromJson(data, GroupDetailInfo.class);
                    if (!hasTarget()) {
                        return;
                    }
                    if (info == null) {
                        return;
                    }
                    if (info.getCode() == BaseBean.SUCCESS) {
                        // Posted only on success, as long as the view is attached.
                        EventBus.getDefault().post(new Identified<>(1));
                        getTarget().showToast("更新战队信息成功");
                        // Reuses refreshGroupInfo with the captured groupId. That call invokes
                        // onNavigate again and refetches the group, so showGroupDetail receives
                        // the group as the server now returns it.
                        refreshGroupInfo(groupId);
                    } else {
                        getTarget().showToast(info.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads a local image as multipart form data and reports the returned URL together with the
     * original path.
     */
    public void uploadGroupIcon(final String path) {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(path);
            // Writes a compressed copy into FileUtils.cacheDir under the original file name, and
            // takes the returned path as the preferred upload source.
            String dest = FileUtils.compressImage(path, FileUtils.cacheDir + File.separator + file.getName(), 30);
            File compressFile = new File(dest);
            RequestBody fileBody;
            // Falls back to the original file when nothing exists at the path compressImage
            // returned.
            if (compressFile.exists()) {
                fileBody = RequestBody.create(MediaType.parse("image/jpg"), compressFile);
            } else {
                fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            }
            // The form field is image_file, and the filename sent is the original's name even when
            // the compressed copy is the content.
            builder.addFormDataPart("image_file", file.getName(), fileBody);
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadImage(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    LogUtils.log("user_upload_image = " + data);
                    // The reply is read with org.json directly rather than JsonUtils. A missing
                    // code, msg, data or image_url throws JSONException, which is caught and
                    // printed, so nothing reaches the view.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (!hasTarget()) {
                            return;
                        }
                        if (code == 0) {
                            JSONObject dataJson = jsonObject.getJSONObject("data");
                            String imageUrl = dataJson.getString("image_url");
                            // Passes back the original local path, not the compressed copy's path,
                            // alongside the returned image_url.
                            getTarget().onGroupIconUpdated(path, imageUrl);
                        } else {
                            getTarget().showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
