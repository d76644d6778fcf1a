/*
 * Sends couple-card requests to the server and hands the raw response string back to a callback
 * the caller supplies. Each method builds a JSON body holding the account token from UserManager
 * plus its own fields, wraps it as an application/json RequestBody, and enqueues it on the
 * ApiClient service, so results arrive later through ResponseCallback. A null callback is allowed,
 * and the reply is then dropped. Nothing is parsed here: callers such as CoupleCardPresenter
 * decode the string themselves.
 */
package com.lannevel.poros.pro.couple;

import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CoupleCardApi {
    public static String CONTINUE_TEXT = "continue";

    //组局邀请
    public static void requestTeamInvite(String aid, String roomId, String targetUserId, String
            liveInviteId, String from, final TeamCardCallback callback) {
        // The aid argument is sent under the key team_id.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("team_id", aid);
            requestJson.put("room_id", roomId);
            requestJson.put("target_user_id", targetUserId);
            requestJson.put("live_invite_id", liveInviteId);
            requestJson.put("from", from);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, requestJson.toString());
        // ResponseCallback's onError is passed on as onFailure with the same status and
        // description.
        ApiClient.getInstance().apiService.sendTeamInvite(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != callback) {
                    callback.onSuccess(response);
                }

            }

            @Override
            public void onError(int status, String desc) {
                if (null != callback) {
                    callback.onFailure(status, desc);
                }
            }
        });
    }

    /**
     * Spends a team card on the target user through the useTeamCard endpoint; cardCouple goes out
     * as the JSON boolean only_use_card, and price stays a string.
     */
    public static void requestUserCard(String targetUid, String mRoomId, boolean cardCouple, String price, String source,
                                       final CardCallback callback) {
        // The whole method, including the enqueue, sits in this try, so an exception anywhere is
        // swallowed: the request is not sent and the callback is never called.
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("target_user_id", targetUid);
            requestJson.put("room_id", mRoomId);
            requestJson.put("only_use_card", cardCouple);
            requestJson.put("price", price);
            requestJson.put("source_from", source);

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.useTeamCard(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (null != callback) {
                        callback.onSuccess(response);
                    }

                }

                @Override
                public void onError(int status, String desc) {
                    if (null != callback) {
                        callback.onFailure(status, desc);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Result listener for requestUserCard; TeamCardCallback has the same shape for
     * requestTeamInvite.
     */
    public interface CardCallback {

        void onSuccess(String response);

        void onFailure(int code, String error);
    }

    public interface TeamCardCallback {

        void onSuccess(String response);

        void onFailure(int code, String error);
    }

}
