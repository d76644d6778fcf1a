/*
 * Fetches one red packet's detail by id and passes the parsed RedPacketDetailInfo to the attached
 * RedPacketView.
 */
package com.lannevel.poros.pro.presenter;

import android.util.Log;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.RedPacketDetailInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RedPacketPresenter extends RedPacketBasePresenter {

    public void loadRedPacketDetail(String packetId) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            // packetId is sent as given under packet_id.
            object.put("packet_id", packetId);

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getRedPacketDetail(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                    // Errors are only logged under the tag SSSS; the view is not told.
                    Log.e("SSSS", message);
                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) {
                        return;
                    }

                    RedPacketDetailInfo info = JsonUtils.fromJson(content, RedPacketDetailInfo.class);
                    // The view receives the parse result as returned, with no code or null check,
                    // so it must handle both.
                    getTarget().showRedPacketDetail(info);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
