/*
 * Fetches point info for the stored token and hands the parsed PointInfo to the attached view
 * through showPointInfo. Blank content is skipped before parsing, and any non-null PointInfo is
 * shown without a code check. An error reply shows a short toast through ToastCompat with the
 * application context, whether or not a view is attached.
 */
package com.lannevel.poros.pro.presenter;

import android.widget.Toast;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.PointInfo;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PointPresenter extends PointPresenter2 {

    public void loadPointInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.getPointInfo(body).enqueue(new ResponseCallback() {

                @Override
                public void onError(int code, String content) {
                    ToastCompat.show2(AppContextHolder.getContext(), "", Toast.LENGTH_SHORT);

                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) {
                        return;
                    }
                    // Blank content is never passed to JsonUtils.
                    if (StringUtils2.isNotBlank(content)) {
                        PointInfo info = JsonUtils.fromJson(content, PointInfo.class);

                        if (info != null) {
                            getTarget().showPointInfo(info);
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
