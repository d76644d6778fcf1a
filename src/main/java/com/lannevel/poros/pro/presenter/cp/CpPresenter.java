/*
 * Loads a CP level record for a given user id and shows it on a CpView. loadCpLevel posts the user
 * id under male_user_id together with the account token. A reply with code 0 goes to showCpLevel,
 * and any other code shows the server message as a toast. A null parse result or a network error
 * produces no view call.
 */
package com.lannevel.poros.pro.presenter.cp;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.CPLevelInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CpPresenter extends CpBasePresenter
{
    public void loadCpLevel(String userId)
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            // The caller's userId is always sent under the key male_user_id.
            jsonObject.put("male_user_id", userId);
            jsonObject.put("token", UserManager.getInstance().getAccountToken());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getCpLevel(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    CPLevelInfo cpLevelInfo = JsonUtils.fromJson(json, CPLevelInfo.class);
                    if (cpLevelInfo == null)
                    {
                        return;
                    }
                    else
                    {
                        if (cpLevelInfo.getCode() == 0)//成功
                        {
                            getTarget().showCpLevel(cpLevelInfo);
                        }
                        else
                        {
                            getTarget().showToast(cpLevelInfo.getMsg());
                        }
                    }
                }

                // Network errors are ignored; the view is not told.
                @Override
                public void onError(int code, String msg)
                {
                }
            });

        }
        catch (Exception e)
        {
            // Setup failures call onFinish() even though loadCpLevel issues no onNavigate() of its
            // own.
            getTarget().onFinish();
            e.printStackTrace();

        }
    }


}
