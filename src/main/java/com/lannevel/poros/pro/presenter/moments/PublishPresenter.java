/*
 * Uploads media and publishes a moment post for a PublishView. uploadFiles sends images or a voice
 * file as multipart form data and returns the server's UploadFileInfo through showUploadedFile.
 * publishMoments posts text, an images array and voice details as JSON. Both call onNavigate()
 * first and onFinish() on any reply or error while a view is attached. Publishing also reports a
 * success or failure analytics event carrying the user id and the current time.
 */
package com.lannevel.poros.pro.presenter.moments;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.UploadFileInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublishPresenter extends MomentsBasePresenter
{

    /**
     * Builds one multipart request: each image path adds a files part plus a type part set to img,
     * and voicePath is used only when the image list is null or empty. The token is appended last
     * in every case.
     */
    public void uploadFiles(List<String> filesPath, String voicePath)
    {
        getTarget().onNavigate();
        try
        {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // Example: two image paths yield the parts files, type, files, type, token, and
            // voicePath is ignored even if set; with no images and no voice, only the token is
            // sent.
            if (filesPath != null && filesPath.size() > 0)
            {
                for (int i = 0; i < filesPath.size(); i++)
                {
                    File file = new File(filesPath.get(i));
                    // Each file body is created with the generic multipart/form-data media type,
                    // whatever kind of file it is.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("files", file.getName(), requestBody);
                    builder.addFormDataPart("type", "img");
                }
            }
            else if (voicePath != null)
            {
                File file = new File(voicePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("files", file.getName(), requestBody);
                builder.addFormDataPart("type", "voice");
            }
            builder.addFormDataPart("token", UserManager.getInstance().getAccountToken());
            MultipartBody requestBody = builder.build();
            ApiClient.getInstance().apiService.uploadFiles(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    getTarget().onFinish();
                    // The raw reply is logged under a fixed tag before parsing.
                    LogUtils.logWithTagAlt("zzzz","上传图片"+json);
                    // Any exception from parsing or from the view is logged and shown as a failed
                    // upload here, after onFinish has already run.
                    try
                    {
                        UploadFileInfo uploadFileInfo = JsonUtils.fromJson(json, UploadFileInfo.class);

                        // Only BaseBean.SUCCESS passes the upload info on; any other code shows a
                        // fixed failure toast.
                        if (uploadFileInfo.getCode() == BaseBean.SUCCESS)
                        {
                            getTarget().showUploadedFile(uploadFileInfo);

                        }
                        else
                        {
                            getTarget().showToast("上传失败，请重新上传");
                        }

                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        getTarget().showToast("上传失败，请重新上传");
                    }
                }

                @Override
                public void onError(int code, String msg)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        }
        catch (Exception e)
        {
            // Failures while building the upload are only printed; the view gets no onFinish()
            // here.
            e.printStackTrace();
        }


    }

    /**
     * Sends text, the images JSONArray as a nested array, voice and voice_time in one JSON body;
     * org.json's put drops the key when given null, so a null text or voice leaves that key out.
     */
    public void publishMoments(String text, JSONArray images, String voice, int voiceTime)
    {
        getTarget().onNavigate();
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("text", text);
            jsonObject.put("images", images);
            jsonObject.put("voice", voice);
            jsonObject.put("voice_time", voiceTime);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.publishMoments(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    getTarget().onFinish();
                    BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                   // Success means a non-null result with code BaseBean.SUCCESS: the view gets
                   // onPublishSuccess() and a success event is logged.
                   if (baseModel != null && baseModel.getCode() == BaseBean.SUCCESS)
                    {
                        getTarget().onPublishSuccess();
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put("user_id", UserManager.getInstance().getUserId());
                        eventMap.put("event_time", String.valueOf(System.currentTimeMillis()));
                        StatisticsReporter.logEventWithParams("pro_b_publish_moments_success", eventMap);

                    }
                    // The server message is shown as a toast for any parsed reply, success or not.
                    if (baseModel != null)
                    {
                        getTarget().showToast(baseModel.getMsg());
                    }
                    // This condition is the exact negation of the success test above, so each
                    // reply that reaches this point logs exactly one of the two events.
                    if (baseModel == null || baseModel.getCode() != BaseBean.SUCCESS)
                    {
                        Map<String, String> eventMap = new HashMap<>();
                        eventMap.put("user_id", UserManager.getInstance().getUserId());
                        eventMap.put("event_time", String.valueOf(System.currentTimeMillis()));
                        StatisticsReporter.logEventWithParams("pro_b_publish_moments_failed", eventMap);
                    }
                }

                @Override
                public void onError(int code, String msg)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    getTarget().onFinish();
                }
            });

        }
        catch (Exception e)
        {
            // A failure while building the JSON body is only printed; no event is logged and
            // onFinish() is not called.
            e.printStackTrace();

        }
    }
}
