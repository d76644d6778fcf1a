/*
 * Loads the contact list for the stored token and shows it in the attached ContactListView.
 * onNavigate is called first and onFinish on either reply. A reply whose code equals
 * BaseBean.SUCCESS is shown; any other shows its message as a toast.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ContactListPresenter extends ContactBasePresenter {

    public void loadContactList() {
        // Runs before any hasTarget check, so a view must be attached when this is called.
        getTarget().onNavigate();

        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());

            final RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getContactList(body).enqueue(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                }

                @Override
                public void onSuccess(String content) {
                    if (!hasTarget()) return;
                    getTarget().onFinish();
                    // The bean is used at once, so the reply must parse to a non-null
                    // ContactListInfo.
                    ContactListInfo bean = JsonUtils.fromJson(content, ContactListInfo.class);
                    if (bean.getCode() == BaseBean.SUCCESS) {
                        getTarget().showContactList(bean);
                    } else {
                        getTarget().showToast(bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
