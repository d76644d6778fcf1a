/*
 * Adapts Retrofit's callback to two hooks: onSuccess takes the raw body text, and onError takes a
 * numeric code and message. Each outcome is also reported as an http_status event. The status is
 * -2 for a transport failure, -1 when the body cannot be read, -2 for a blank unsuccessful
 * response and 0 otherwise. After onSuccess the body is parsed as a BaseModel, and code 2018 posts
 * an event and clears a string in a shared view model.
 */
package com.lannevel.poros.pro.utils.network;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.utils.StringUtils2;

import java.util.HashMap;

import app.playload.viewmodel.PlayloadViewModel;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback implements Callback<ResponseBody> {

    /**
     * onError always gets -2 here; a null message becomes an empty string for it but is reported
     * as a null err_msg.
     */
    @Override
    public void onFailure( Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        if (t.getMessage()!=null){
            onError(-2,t.getMessage());
        }else {
            onError(-2,"");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("err_msg",t.getMessage());
        params.put("status","-2");
        StatisticsReporter.logEventWithParams("http_status",params);
    }

    @Override
    public void onResponse( Call<ResponseBody> call, Response<ResponseBody> response) {
        String s=null;
        // If reading the body throws, the error is reported and the checks below are skipped.
        try {
             s = response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
            onError(-1,"请求失败，请稍后再试code=-1");
            HashMap<String, String> params = new HashMap<>();
            params.put("status","-1");
            StatisticsReporter.logEventWithParams("http_status",params);
            return;
        }

        // onError fires only for a blank body when response.isSuccessful() is false; every other case logs
        // status 0 and reaches onSuccess.
        if (StringUtils2.isBlank(s) && !response.isSuccessful()) {
            // onError gets -1 while the logged status is -2, the same status as a transport
            // failure.
            onError(-1,"请求失败，请稍后再试code=-2");
            HashMap<String, String> params = new HashMap<>();
            params.put("status","-2");
            StatisticsReporter.logEventWithParams("http_status",params);
        }else {
            HashMap<String, String> params = new HashMap<>();
            params.put("status","0");
            StatisticsReporter.logEventWithParams("http_status",params);
            // onSuccess runs before the code check, so subclasses see a 2018 body before the event
            // is posted.
            onSuccess(s);
            BaseModel baseModel = JsonUtils.fromJson(s, BaseModel.class);
            // 返回码为 2018 时发送事件，并将 PlayloadViewModel 中的数据置为空字符串
            if (baseModel!=null && baseModel.getCode()== 2018){
                de.greenrobot.event.EventBus.getDefault().post(new Identified<>(80));
                PorosApplication.INSTANCE.getViewModel(PlayloadViewModel.class).getStringLiveDataA().postValue("");
            }
        }

    }
    public abstract void onSuccess(String response);
    public abstract void onError(int code,String err_msg);

}
