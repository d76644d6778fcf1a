/*
 * Requests a family's balance from the server and passes the parsed result to a FamilyBalanceView.
 * loadFamilyBalance builds a JSON body holding the account token and family id, then posts it
 * through the shared ApiClient. It calls onNavigate() before the request and onFinish() on
 * success, on error or on a thrown exception.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.FamilyBalanceInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FamilyBalancePresenter extends FamilyBasePresenter
{
    public void loadFamilyBalance(String familyId)
    {
        getTarget().onNavigate();
        JSONObject jsonObjectFamily = new JSONObject();
        try
        {
            jsonObjectFamily.put("token", UserManager.getInstance().getAccountToken());
            jsonObjectFamily.put("family_id", familyId);
            RequestBody requestBodyFamily = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObjectFamily.toString());

            // Each callback checks hasTarget() first, so a reply that arrives with no view
            // attached is dropped without calling onFinish().
            ApiClient.getInstance().apiService.getFamilyBalance(requestBodyFamily).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    getTarget().onFinish();
                    // No response code is checked here; whatever fromJson returns goes straight to
                    // showFamilyBalance.
                    FamilyBalanceInfo familyBalanceInfo = JsonUtils.fromJson(json, FamilyBalanceInfo.class);
                    getTarget().showFamilyBalance(familyBalanceInfo);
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
