/*
 * Drives the room-edit screen's server calls: changing a room cover, handing the host role to
 * another member, and uploading a compressed room image. Each call starts with
 * getTarget().onNavigate(), sends a request through ApiClient's apiService and gets the reply
 * later in a ResponseCallback. Each handler checks hasTarget() before touching the view, because
 * the view may be detached by the time the reply arrives. JSON bodies carry the account token from
 * UserManager. After a successful room edit the presenter notifies the view and also posts an
 * Identified event on the default EventBus.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.MemberInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.utils.FileUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

public class EditRoomPresenter extends EditRoomPresenterBase {
  /**
   * 更新频道封面
   */
  public void updateRoomCover(String roomCover, String groupId, String roomId) {
    // This call has no hasTarget() guard, so a view must be attached when the method is invoked.
    // Each later path that still has a view calls onFinish to pair with it.
    getTarget().onNavigate();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("group_id", groupId);
      jsonObject.put("room_id", roomId);
      jsonObject.put("room_cover", roomCover);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      // Any exception from building the body or from enqueueing lands in the catch below, which
      // also calls onFinish.
      ApiClient.getInstance().apiService.updateRoomCover(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          getTarget().onFinish();
          // Success is judged by comparing the server's code with BaseBean.SUCCESS. Any other code
          // shows the server's msg as a toast.
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          if (baseModel.getCode() == BaseBean.SUCCESS) {
            // Posts an Identified event carrying 1, so EventBus subscribers are notified before
            // the view's own toast and callback run.
            EventBus.getDefault().post(new Identified<>(1));
            getTarget().showToast("更新频道信息成功");
            getTarget().onRoomUpdated();
          } else {
            getTarget().showToast(baseModel.getMsg());
          }
        }

        // A network failure only calls onFinish. No message is shown to the user.
        @Override public void onError(int code, String msg) {
          if (!hasTarget()) return;
          getTarget().onFinish();
        }
      });
    } catch (Exception e) {
      if (!hasTarget()) return;
      getTarget().onFinish();
      e.printStackTrace();
    }
  }

  /**
   * 更换主持
   */
  public void changeHost(String chatRoomId, String userId, MemberInfo host) {
    getTarget().onNavigate();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", chatRoomId);
      // Only the target user id goes to the server. The host MemberInfo is captured by the
      // callback and handed back to onHostChanged on success.
      jsonObject.put("target_user_id", userId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.changeHost(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          getTarget().onFinish();
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          if (baseModel.getCode() == BaseBean.SUCCESS) {
            EventBus.getDefault().post(new Identified<>(1));
            getTarget().showToast("更换主持人成功");
            getTarget().onHostChanged(host);
          } else {
            getTarget().showToast(baseModel.getMsg());
          }
        }

        @Override public void onError(int code, String msg) {
          if (!hasTarget()) return;
          getTarget().onFinish();
        }
      });
    } catch (Exception e) {
      if (!hasTarget()) return;
      getTarget().onFinish();
      e.printStackTrace();
    }
  }

  /**
   * 上传房间图片
   */
  public void uploadRoomImage(String localPath) {
    getTarget().onNavigate();
    try {
      MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
      //压缩图片
      File file = new File(localPath);
      // Compresses the image into FileUtils.compressDir under the original file name. If no
      // compressed file exists afterwards, the original file is uploaded instead.
      String filePath = FileUtils.compressImage(localPath, FileUtils.compressDir + File.separator +
          file.getName(), 30);
      File compressedFile = new File(filePath);
      RequestBody imgBody;
      if (compressedFile.exists()) {
        imgBody = RequestBody.create(MediaType.parse("image/jpg"), compressedFile);
      } else {
        imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
      }
      // The image travels in the form field image_file and is named after the original file, even
      // when the compressed copy is the one sent.
      requestBody.addFormDataPart("image_file", file.getName(), imgBody);
      MultipartBody build = requestBody.build();

      ApiClient.getInstance().apiService.uploadImage(build).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          // Logged before the hasTarget() check, so the reply is recorded even after the view is
          // gone.
          LogUtils.log("user_upload_image = " + result);
          if (!hasTarget()) return;
          try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            // Code 0 is read straight from the JSON here rather than through BaseModel. On that
            // branch the view gets the local path plus the server's image_url, and only
            // onImageUploaded is called, not onFinish.
            if (code == 0) {
              JSONObject data = jsonObject.getJSONObject("data");
              String imageUrl = data.getString("image_url");
              getTarget().onImageUploaded(localPath, imageUrl);
            } else {
              getTarget().onFinish();
              getTarget().showToast(msg);
            }
          } catch (JSONException e) {
            getTarget().onFinish();
            getTarget().showToast("上传失败，请稍后重试！");
            e.printStackTrace();
          }
        }

        @Override public void onError(int code, String msg) {
          LogUtils.log("EditUserData--error = " + msg);
          if (!hasTarget()) return;
          getTarget().onFinish();
        }
      });
    } catch (Exception e) {
      // Covers failures from compressing the image or building the multipart body; the view only
      // gets onFinish.
      e.printStackTrace();
      if (!hasTarget()) return;
      getTarget().onFinish();
    }
  }
}
