/*
 * Fetches or alters a group's detail and hands each parsed GroupDetailInfo to showGroupDetail once
 * hasTarget() passes. Neither success path compares the reply's code, and both onError bodies are
 * empty. Only the channel deletion also posts an EventBus Identified event carrying 1, and it does
 * so after the view has been updated.
 */
package com.lannevel.poros.pro.presenter.group2;

import android.text.TextUtils;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GroupDetailPresenter extends GroupDetailBasePresenter {

    /**
     * Deletes a channel of the group and shows the group as it is after. Unlike
     * requestGroupDetail, neither value is checked for empty.
     */
    public void requestGroupByChannel(String id, String channel) {
        // Any exception while building the body or enqueuing is printed, and then no request is
        // sent and the view is not called.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", id);
            jsonObject.put("channel_id", channel);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.deleteGroupChannel(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) return;
                    GroupDetailInfo groupDetailInfo = JsonUtils.fromJson(data, GroupDetailInfo.class);
                    getTarget().showGroupDetail(groupDetailInfo);
                    // Posted after showGroupDetail and only when a view was attached, since the
                    // early return skips both.
                    EventBus.getDefault().post(new Identified<>(1));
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
     * TextUtils.isEmpty is true for both null and "", so either value returns with no request and
     * no view call.
     */
    public void requestGroupDetail(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("group_id", id);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getGroupInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    GroupDetailInfo groupDetailInfo = JsonUtils.fromJson(data, GroupDetailInfo.class);
                    // The parsed object goes to the view as it is, whatever code it carries.
                    getTarget().showGroupDetail(groupDetailInfo);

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
