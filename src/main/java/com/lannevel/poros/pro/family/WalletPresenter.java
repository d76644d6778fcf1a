/*
 * Drives the wallet screen's server calls and relays their results to a WalletView. Each of its
 * four operations builds a JSON body that starts with the account token, posts it through
 * ApiClient, parses the reply with JsonUtils and calls the view only when hasTarget() holds. Only
 * withdraw calls onNavigate() first, and redeemCode, loadAccountBalance and loadWithdrawCoinInfo
 * leave onError empty. A successful withdrawal also posts an Identified event carrying 2 on the
 * default EventBus. Specific withdrawal response codes are routed to their own showError methods.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.WithDrawCoinInfo;
import com.lannevel.poros.pro.entity.WithDrawInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WalletPresenter extends WalletBasePresenter
{
    /**
     * Sends a code for redemption; whatever message the server returns is shown as a toast whether
     * or not the code was accepted, and a null parse result is dropped.
     */
    public void redeemCode(String code)
    {
        JSONObject jsonObjectFamily = new JSONObject();
        try
        {
            jsonObjectFamily.put("token", UserManager.getInstance().getAccountToken());
            jsonObjectFamily.put("code", code);
            RequestBody requestBodyFamily = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObjectFamily.toString());

            ApiClient.getInstance().apiService.redeemCode(requestBodyFamily).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    BaseModel baseModel = JsonUtils.fromJson(json, BaseModel.class);
                    if (baseModel == null)
                    {
                        return;
                    }
                    getTarget().showToast(baseModel.getMsg());
                }

                // Network errors are ignored: no toast and no view call.
                @Override
                public void onError(int code, String msg)
                {
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    /**
     * Fetches the account balance with only the token in the body; a null parse result is dropped,
     * and no response code is checked before showAccountBalance.
     */
    public void loadAccountBalance()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

            ApiClient.getInstance().apiService.getAccountBalance(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    // The raw reply is logged before the hasTarget() check, so it is logged even
                    // when no view is attached.
                    LogUtils.log(json);
                    if (!hasTarget())
                    {
                        return;
                    }
                    AccountBalanceInfo accountBalanceInfo = JsonUtils.fromJson(json, AccountBalanceInfo.class);
                    if (accountBalanceInfo == null)
                    {
                        return;
                    }
                    getTarget().showAccountBalance(accountBalanceInfo);
                }

                @Override
                public void onError(int code, String msg)
                {
                }
            });

        }
        catch (Exception e)
        {
            // A setup failure ends with onFinish() even though this method issues no onNavigate().
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * Fetches withdrawal coin info with only the token; the view is updated only when parsing
     * succeeds, the code is 0 and data is present.
     */
    public void loadWithdrawCoinInfo()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

            ApiClient.getInstance().apiService.getWithdrawCoinInfo(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    LogUtils.log(json);
                    if (!hasTarget())
                    {
                        return;
                    }
                    WithDrawCoinInfo withDrawCoinInfo = JsonUtils.fromJson(json, WithDrawCoinInfo.class);
                    // Any of these three failure cases returns silently, with no toast.
                    if (withDrawCoinInfo == null || withDrawCoinInfo.getCode() != 0 || withDrawCoinInfo.getData() == null)
                    {
                        return;
                    }
                    {
                        getTarget().showWithdrawCoinInfo(withDrawCoinInfo);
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
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * Requests a withdrawal through the given channel under the named strategy; withdrawRmb is
     * sent only for strategy2, and other strategies ignore it.
     */
    public void withdraw(String strategy, int withdrawChannel, int withdrawRmb)
    {
        getTarget().onNavigate();
        JSONObject jsonObjectFamily = new JSONObject();
        try
        {
            jsonObjectFamily.put("token", UserManager.getInstance().getAccountToken());
            jsonObjectFamily.put("strategy", strategy);
            jsonObjectFamily.put("withdraw_channel", withdrawChannel);
            // strategy.equals throws on a null strategy; the catch below then calls onFinish() and
            // nothing is sent.
            if (strategy.equals("strategy2"))
            {
                jsonObjectFamily.put("withdraw_rmb", withdrawRmb);
            }
            RequestBody requestBodyFamily = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObjectFamily.toString());

            ApiClient.getInstance().apiService.withdraw(requestBodyFamily).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    if (!hasTarget())
                    {
                        return;
                    }
                    // onFinish() runs before parsing, so it is called even when parsing later
                    // returns null and nothing else is shown.
                    getTarget().onFinish();
                    LogUtils.log(json);
                    if (!hasTarget())
                    {
                        return;
                    }
                    WithDrawInfo withDrawInfo = JsonUtils.fromJson(json, WithDrawInfo.class);
                    if (withDrawInfo == null)
                    {
                        return;
                    }

                    // Code 0 counts as success; its tip text comes from data when data is present
                    // and falls back to the top-level message otherwise.
                    if (withDrawInfo.getCode() == 0)
                    {
                        // The success is broadcast on the default EventBus as an Identified event
                        // with value 2, for subscribers elsewhere to react to.
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(2));
                        if (withDrawInfo.getData() != null)
                        {
                            getTarget().showWithdrawTips(withDrawInfo.getData().getTips());
                        }
                        else
                        {
                            getTarget().showWithdrawTips(withDrawInfo.getMsg());
                        }

                    }
                    else if (withDrawInfo.getCode() == 2019)
                    {
                        // Codes 2019, 2005, 2039 and 2035 each go to their own WalletView method
                        // along with the server message; any other code is shown as a plain toast.
                        getTarget().showError2019(withDrawInfo.getMsg());
                    }
                    else if (withDrawInfo.getCode() == 2005)
                    {
                        getTarget().showError2005(withDrawInfo.getMsg());
                    }
                    else if (withDrawInfo.getCode() == 2039)
                    {
                        getTarget().showError2039(withDrawInfo.getMsg());
                    }
                   else if (withDrawInfo.getCode() == 2035)
                    {
                        getTarget().showError2035(withDrawInfo.getMsg());
                    }
                    else
                    {
                        getTarget().showToast(withDrawInfo.getMsg());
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
        catch (Exception e)
        {
            // Setup failures, including a null strategy, end the request with onFinish() when a
            // view is attached.
            if (!hasTarget())
            {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }


}
