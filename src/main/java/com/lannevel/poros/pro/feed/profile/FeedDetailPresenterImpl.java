/*
 * Sends each feed detail action as an asynchronous ApiClient call that carries the account token
 * from UserManager, and reports results to the held FeedDetailView. Every success callback first
 * checks hasTarget(), then parses the raw JSON string with JsonUtils and compares the code to
 * BaseBean.SUCCESS before calling the view. Comment and like requests send a JSON body built with
 * org.json, while detail and delete pass the token and id as separate service arguments. onError
 * is empty in all four calls, so a failed request leaves the view without any callback.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.CommentData;
import com.lannevel.poros.pro.entity.FeedDetailData;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedDetailPresenterImpl extends FeedDetailPresenter {

    @Override
    public void loadFeedDetail(String feedId, int index) {
        // feedId and index go to GetFeedDetail unchanged, and the result arrives on the callback,
        // not from this method.
        ApiClient.getInstance().apiService.GetFeedDetail(UserManager.getInstance().getAccountToken(),feedId,index).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                // The response can arrive after the view is gone, so all work is skipped when no
                // target is held.
                if (!hasTarget()) {
                    return;
                }

                FeedDetailData fd = JsonUtils.fromJson(data,FeedDetailData.class);
                // A non-success code is dropped: there is no toast and no view call.
                if (fd.getCode() == BaseBean.SUCCESS) {
                    getTarget().showFeedDetail(fd.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void postComment(String content, String feedId) {
        // Builds {token, text, feed_id}. A JSONException here is only printed, so the request is
        // still sent with whatever fields were put.
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("text", content);
            object.put("feed_id", feedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiClient.getInstance().apiService.PostComment(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }

                CommentData cd = JsonUtils.fromJson(data, CommentData.class);
                // Only a success code hands the created comment to showNewComment, and any other
                // code is ignored.
                if (cd.getCode() == BaseBean.SUCCESS) {
                    getTarget().showNewComment(cd.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    public void likeFeed(String feedId, int is_like) {
        JSONObject object = new JSONObject();
        // Building the body and enqueuing share one try here, so unlike postComment, an exception
        // while building skips the request entirely.
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("feed_id", feedId);
            object.put("is_like", is_like);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.LikeFeed(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel fd = JsonUtils.fromJson(data, BaseModel.class);
                    // A success code calls onLikeSuccess, and otherwise the server msg is shown as
                    // a toast.
                    if (fd.getCode() == BaseBean.SUCCESS) {
                        getTarget().onLikeSuccess();
                    } else {
                        getTarget().showToast(fd.getMsg());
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
                if(deleteModel.getCode() == BaseBean.SUCCESS){
                    getTarget().onDeleteSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

}
