/*
 * Searches for a union by user id and invites a user into a group, with SearchView as the held
 * screen. Both methods call onNavigate before sending a JSON body that carries the account token.
 * They call onFinish once a reply or error arrives while the view is held. A reply that parses to
 * null is dropped silently after onFinish.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.SearchUnionModel;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SearchPresenterImpl extends SearchPresenter {

    /**
     * uid is sent as target_user_id to the searchUnion endpoint.
     */
    public void searchUnion(String uid) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", uid);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.searchUnion(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            getTarget().onFinish();
                            SearchUnionModel model = JsonUtils.fromJson(data, SearchUnionModel.class);
                            // A null parse result ends here, after progress has already been
                            // closed, and produces neither a result nor a toast.
                            if (model == null) {
                                return;
                            }
                            // Results are shown only when the code is BaseBean.SUCCESS and data is
                            // non-null. A success code with null data therefore falls through to a
                            // toast of the server message.
                            if (model.getCode() == BaseBean.SUCCESS&&model.getData()!=null) {
                                getTarget().showSearchResult(model);
                            } else {
                                getTarget().showToast(model.getMsg());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            // Search errors only close progress, and no message is shown.
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pastJurisdictionId is sent as group_id and uid as target_user_id to the inviteUnion
     * endpoint.
     */
    public void addGroupMember(String pastJurisdictionId, String uid) {
        getTarget().onNavigate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", pastJurisdictionId);
            jsonObject.put("target_user_id", uid);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.inviteUnion(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            if (!hasTarget()) {
                                return;
                            }
                            getTarget().onFinish();
                            BaseModel model = JsonUtils.fromJson(data, BaseModel.class);
                            if (model == null) {
                                return;
                            }
                                // The server message is shown whatever the code, so the view
                                // cannot tell acceptance from refusal except by that text.
                                getTarget().showToast(model.getMsg());

                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (!hasTarget()) {
                                return;
                            }
                            // Invite errors only close progress, with no toast.
                            getTarget().onFinish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
