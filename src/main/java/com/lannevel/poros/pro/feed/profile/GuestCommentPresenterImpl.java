/*
 * Runs guest comment list, like and delete requests asynchronously with the account token and
 * reports to the held GuestCommentView. Each success callback checks hasTarget() and null-checks
 * the JsonUtils result before reading its code. An unparsable response is therefore ignored,
 * except in loadComments, where it counts as a failure. Only loadComments reports network errors,
 * through onLoadFailed, and like and delete errors produce no view call.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.FemaleGuestCommentData;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GuestCommentPresenterImpl extends GuestCommentPresenter {

    @Override
    public void loadComments(String userId, String cursor) {
        try {
            // userId and cursor are passed straight to GetGuestComment, and the surrounding catch
            // covers building and enqueuing the call.
            ApiClient.getInstance().apiService.GetGuestComment(UserManager.getInstance().getAccountToken(), userId, cursor).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    FemaleGuestCommentData info = JsonUtils.fromJson(data, FemaleGuestCommentData.class);
                    // A null parse result and any non-success code both end in onLoadFailed, so
                    // the view sees one failure path whatever went wrong.
                    if (info != null && info.getCode() == BaseBean.SUCCESS) {
                        getTarget().showGuestComments(info.data);
                    } else {
                        getTarget().onLoadFailed();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Network errors take the same onLoadFailed path, guarded by hasTarget()
                    // because the view may be gone.
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onLoadFailed();
                }
            });
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    @Override
    public void likeFeed(String feedId, int isLike) {
        JSONObject object = new JSONObject();
        // The body {token, feed_id, is_like} is built and sent inside one try, so an exception
        // while building skips the request.
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("feed_id", feedId);
            object.put("is_like", isLike);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.LikeFeed(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel fd = JsonUtils.fromJson(data, BaseModel.class);
                    // A null parse result produces no callback, and a parsed non-success code
                    // shows the server msg as a toast.
                    if (fd != null) {
                        if (fd.getCode() == BaseBean.SUCCESS) {
                            getTarget().onLikeSuccess();
                        } else {
                            getTarget().showToast(fd.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteFeed(String feedId) {
        ApiClient.getInstance().apiService.DeleteFeed(UserManager.getInstance().getAccountToken(), feedId).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }
                final BaseModel deleteModel = JsonUtils.fromJson(data, BaseModel.class);
                // Only a parsed success code reaches onDeleteSuccess, and failures and errors are
                // silent.
                if(deleteModel != null && deleteModel.getCode() == BaseBean.SUCCESS){
                    getTarget().onDeleteSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
