/*
 * Loads one page of evaluates for the current account and hands them to an EvaluateView.
 * loadEvaluates posts the token with the caller's page and page size. Code 0 shows the list,
 * another code shows the server message as a toast, and network errors are ignored. This presenter
 * calls neither onNavigate() nor onFinish().
 */
package com.lannevel.poros.pro.presenter.evaluate;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.EvaluateListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EvaluatePresenter extends EvaluateBasePresenter
{
    public void loadEvaluates(int page, int pageSize)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            // Page and page size are passed through untouched; this presenter adds no bounds or
            // defaults.
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getEvaluates(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    EvaluateListInfo evaluateListInfo = JsonUtils.fromJson(json, EvaluateListInfo.class);
                    if (evaluateListInfo.getCode() == 0)//成功
                    {
                        getTarget().showEvaluates(evaluateListInfo);
                    }
                    else
                    {
                        getTarget().showToast(evaluateListInfo.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg)
                {
                }
            });

        }
        catch (Exception e)
        {
            // A failure while building the JSON body is only printed; the view is not told.
            e.printStackTrace();

        }
    }
}
