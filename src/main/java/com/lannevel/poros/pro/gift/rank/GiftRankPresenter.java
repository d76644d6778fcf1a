/*
 * Loads the gift ranking for a GiftRankView by posting the account token and parsing the reply
 * into GiftRankInfo. A success code shows the ranking, any other code shows the server's message
 * as a toast.
 */
package com.lannevel.poros.pro.gift.rank;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GiftRankInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GiftRankPresenter extends GiftRankPresenterBase {

    public void loadGiftRank() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getGiftRank(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String s) {
                    if (!hasTarget()) {
                        return;
                    }
                    GiftRankInfo giftRankInfo = JsonUtils.fromJson(s, GiftRankInfo.class);
                    // An unparsable reply makes no view call at all, neither ranking nor toast.
                    if (null != giftRankInfo) {
                        if (giftRankInfo.getCode() == BaseBean.SUCCESS) {
                            getTarget().showGiftRank(giftRankInfo);
                        } else {
                            getTarget().showToast(giftRankInfo.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueueing the request reach here.
            getTarget().onFinish();
            e.printStackTrace();
        }
    }
}
