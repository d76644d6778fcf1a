/*
 * Sends account requests and routes each reply to the attached AccountView. Each method builds a
 * JSON body with the stored account token, plus paging fields for receipts, and sends it with
 * enqueue through ApiClient's apiService. The reply is handled in a ResponseCallback and parsed
 * with JsonUtils. Code 0 shows the data; any other code shows the server message as a toast,
 * except order status, which shows 0. onError is empty in every method, so a failed call leaves
 * the view unchanged. The two withdraw toggles also store the new status in UserManager, before
 * checking for a view.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.OrderInfo;
import com.lannevel.poros.pro.entity.ReceiptsDetainInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AccountPresenter extends AccountBasePresenter {

    public void loadAccountBalance() {

        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getAccountBalance(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String content) {
                    LogUtils.log(content);
                    // The reply is logged above even when no view is attached.
                    if (!hasTarget()) return;
                    AccountBalanceInfo info = JsonUtils.fromJson(content, AccountBalanceInfo.class);
                    if (info != null) {
                        // 0 is the success code; the whole parsed reply goes to the view.
                        if (info.getCode() == 0) {
                            getTarget().showAccountBalance(info);
                        } else {
                            getTarget().showToast(info.getMsg());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Runs only if building or sending the request throws: the view is told to finish and
            // the trace printed.
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    public void loadOrderStatus() {

        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getOrderStatus(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) return;
                    OrderInfo info = JsonUtils.fromJson(content, OrderInfo.class);
                    if (info != null) {
                        if (info.getCode() == 0) {
                            // On success only the status value from data reaches the view.
                            getTarget().showStatus(info.getData().getStatus());
                        } else {
                            // A non-zero code shows as status 0 instead of a toast, unlike the
                            // other loads here.
                            getTarget().showStatus(0);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for one page of 50 receipts; page is sent unchanged, so page 2 sends a body of token,
     * page_size 50 and page 2.
     */
    public void loadReceipts(int page) {

        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("page_size", 50);
            object.put("page", page);

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getReceipts(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) return;
                    ReceiptsDetainInfo info = JsonUtils.fromJson(content, ReceiptsDetainInfo.class);
                    if (info != null) {
                        if (info.getCode() == 0) {
                            getTarget().showReceipts(info);
                        } else {
                            getTarget().showToast(info.getMsg());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns withdrawal on at the server, then mirrors status 1 both in the view and in
     * UserManager.
     */
    public void enableWithdraw() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.enableWithdraw(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String content) {
                    // The stored status is updated before the hasTarget check, so it changes
                    // even when no view is attached.
                    BaseModel baseModel = JsonUtils.fromJson(content, BaseModel.class);
                    if (baseModel != null && baseModel.getCode() == 0) {
                        UserManager.getInstance().setVoiceOrderStatus(1);
                    }
                    if (!hasTarget()) {
                        return;
                    }

                    // A null parse result shows nothing; the stored status changed above only when
                    // the code was 0.
                    if (baseModel != null) {
                        if (baseModel.getCode() == 0) {
                            getTarget().showStatus(1);
                        } else {
                            getTarget().showToast(baseModel.getMsg());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The counterpart of enableWithdraw: on code 0 it stores status 0 in UserManager, even with no
     * view attached, then shows status 0.
     */
    public void disableWithdraw() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.disableWithdraw(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String content) {
                    BaseModel baseModel = JsonUtils.fromJson(content, BaseModel.class);
                    if (baseModel != null && baseModel.getCode() == 0) {
                        UserManager.getInstance().setVoiceOrderStatus(0);
                    }
                    if (!hasTarget()) {
                        return;
                    }

                    if (baseModel != null) {
                        if (baseModel.getCode() == 0) {
                            getTarget().showStatus(0);
                        } else {
                            getTarget().showToast(baseModel.getMsg());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
