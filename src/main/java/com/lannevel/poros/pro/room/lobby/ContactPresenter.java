/*
 * Loads the contact list for a ContactView by posting the account token and parsing the reply into
 * ContactListInfo. A success code shows the list and any other code shows the server's message.
 * Unparsable replies and network errors make no view call.
 */
package com.lannevel.poros.pro.room.lobby;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ContactPresenter extends ContactPresenterBase {

    public void loadContacts() {
        // The whole request setup sits in try, so a failure while building the body or enqueueing
        // only prints a trace and sends nothing.
        try {
            JSONObject object = new JSONObject();
            object.put("token", UserManager.getInstance().getAccountToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.getContactList(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String s) {
                    if (!hasTarget()) {
                        return;
                    }
                    ContactListInfo contactListInfo = JsonUtils.fromJson(s, ContactListInfo.class);
                    if (contactListInfo == null) {
                        return;
                    }
                    // Only BaseBean.SUCCESS is accepted here, while CreateRoomPresenter's contact
                    // load also accepts 20000.
                    if (contactListInfo.getCode() == BaseBean.SUCCESS) {
                        getTarget().showContactList(contactListInfo);
                    } else {
                        getTarget().showToast(contactListInfo.getMsg());
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
