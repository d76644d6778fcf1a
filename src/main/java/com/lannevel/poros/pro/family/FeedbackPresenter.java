/*
 * Submits a feedback request body built by the caller and reports the outcome to a FeedbackView.
 * submitFeedback calls onNavigate() before sending and onFinish() once a reply or error comes back
 * while a view is attached. A success code in the parsed BaseModel triggers onFeedbackSuccess();
 * any other code shows the server's message as a toast.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.RequestBody;

public class FeedbackPresenter extends FeedbackBasePresenter
{
    public void submitFeedback(RequestBody requestBody){
        getTarget().onNavigate();
        // The request body is forwarded unchanged and no token is added here, so the body must
        // already carry whatever the endpoint needs.
        ApiClient.getInstance().apiService.submitFeedback(requestBody).enqueue(new ResponseCallback()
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
                // Success is decided by the code field of the parsed body compared with
                // BaseBean.SUCCESS, not by the fact that onSuccess ran.
                if(baseModel.getCode() == BaseBean.SUCCESS){
                    getTarget().onFeedbackSuccess();
                }else {
                    getTarget().showToast(baseModel.getMsg());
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
}
