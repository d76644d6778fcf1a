/*
 * Loads a family's salary data and changes its percentage setting for a SalaryView. Both methods
 * post the account token and family id as JSON through ApiClient. They report back through a
 * ResponseCallback only after checking that a view is still attached. loadSalary does not send
 * onNavigate() first, yet it still calls onFinish() on its reply and failure paths.
 * updatePercentage sends both.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.SalaryInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SalaryPresenter extends SalaryPresenterBase {

    /**
     * Fetches salary info for familyId and hands the parsed SalaryInfo to onSalaryLoaded, with no
     * check of the response code.
     */
    public void loadSalary(String familyId) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("family_id", familyId);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getSalary(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();

                    SalaryInfo salaryInfo = JsonUtils.fromJson(responseString, SalaryInfo.class);
                    getTarget().onSalaryLoaded(salaryInfo);
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    // A failed call ends the pending state without a message.
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            // If building the body throws, an attached view is still told to finish, so it does
            // not stay pending.
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }

    /**
     * Sends the new percentage as an int exactly as given. No bounds are checked here.
     */
    public void updatePercentage(String familyId, int percentage) {
        getTarget().onNavigate();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("family_id", familyId);
            jsonObject.put("percentage", percentage);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.updatePercentage(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String responseString) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();

                    BaseModel model = JsonUtils.fromJson(responseString, BaseModel.class);
                    // Success is tested against the literal 0. Code 0 reports through
                    // onPercentageUpdated(), which carries no data, and any other code shows the
                    // server's message.
                    if (model.getCode() == 0) {
                        getTarget().onPercentageUpdated();
                    } else {
                        getTarget().showToast(model.getMsg());
                    }
                }

                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            // The same cleanup as in loadSalary ends the pending state when building the request
            // fails.
            if (!hasTarget()) {
                return;
            }
            getTarget().onFinish();
            e.printStackTrace();
        }
    }
}
