/*
 * Loads the live channel list for the current account and passes the parsed result to a LiveView.
 * loadLiveChannels sends only the token and forwards whatever JsonUtils returns to
 * showLiveChannels without checking the response code. Network errors are ignored.
 */
package com.lannevel.poros.pro.presenter.group;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.LiveChannelListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LivePresenter extends LiveBasePresenter
{
    public void loadLiveChannels()
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getLiveChannels(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    LiveChannelListInfo channelListInfo = JsonUtils.fromJson(json, LiveChannelListInfo.class);

                    // A null parse result or an error code still reaches showLiveChannels, so the
                    // view must handle both.
                    getTarget().showLiveChannels(channelListInfo);
                }

                @Override
                public void onError(int code, String msg)
                {
                }
            });

        }
        catch (Exception e)
        {
            // A failure while building the request is only printed; the view is not told.
            e.printStackTrace();

        }
    }
}
