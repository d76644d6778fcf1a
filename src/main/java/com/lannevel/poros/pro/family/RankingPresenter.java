/*
 * Fetches one page of a family's revenue ranking and shows it on a RankingView. loadRevenueRanking
 * posts the account token, the family id, a fixed page and page size, and the caller's dimension
 * value as JSON through ApiClient. onNavigate() runs before the request, and onFinish() follows on
 * success, on error or on a setup exception. Only a reply whose code is 0 reaches
 * showRevenueRanking.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.RevenueRankingInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RankingPresenter extends RankingBasePresenter
{
    public void loadRevenueRanking(String familyId, String date)
    {
        getTarget().onNavigate();
        JSONObject jsonObjectFamily = new JSONObject();
        try
        {
            jsonObjectFamily.put("token", UserManager.getInstance().getAccountToken());
            jsonObjectFamily.put("family_id", familyId);
            // Paging is fixed at page 0 with a page size of 10, so callers cannot request any
            // other page.
            jsonObjectFamily.put("page_size", 10);
            jsonObjectFamily.put("page", 0);
            // The date argument is sent under the key dimension.
            jsonObjectFamily.put("dimension", date);
            RequestBody requestBodyFamily = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObjectFamily.toString());

            ApiClient.getInstance().apiService.getRevenueRanking(requestBodyFamily).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    getTarget().onFinish();
                    RevenueRankingInfo revenueRankingInfo = JsonUtils.fromJson(json, RevenueRankingInfo.class);
                    // A nonzero code ends the request silently: onFinish() has already run and
                    // nothing is shown.
                    if (revenueRankingInfo.getCode() == 0)
                    {
                        getTarget().showRevenueRanking(revenueRankingInfo);
                    }
                    LogUtils.log(json);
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
            if (!hasTarget())
            {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }


}
