/*
 * Drives the couple-card screens: each public method posts a token-bearing JSON request, through
 * ApiClient or, for team cards, through CoupleCardApi, then parses the reply with JsonUtils and
 * reports to the CoupleCardView held by WeakRefHolder. Every success callback first checks
 * hasTarget() and returns if it is false, so nothing reaches getTarget() in that case. A reply
 * with code 0 goes to the matching view method; other codes mostly become a toast or an error
 * message. Network errors produce no view callback except in fetchCoupleCardList, which still
 * calls onFinish, and only the purchase and list calls report to StatisticsReporter.
 */
package com.lannevel.poros.pro.couple;

import android.util.Log;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.CoupleCardListInfo;
import com.lannevel.poros.pro.entity.RoomOnMicV2;
import com.lannevel.poros.pro.entity.UserCoinInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CoupleCardPresenter extends CoupleCardBasePresenter {

    public void fetchUserCoins() {
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.getUserCoinInfo(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    UserCoinInfo userCoinInfo = JsonUtils.fromJson(response, UserCoinInfo.class);
                    // Only code 0 reaches the view; a null parse or any other code is dropped
                    // without a toast.
                    if (userCoinInfo != null && userCoinInfo.getCode() == 0) {
                        getTarget().onUserCoinInfo(userCoinInfo);
                    }
                }

                // Network failures are silent here; the view receives no callback.
                @Override
                public void onError(int status, String desc) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请上麦（可仅使用上麦卡）
     */
    public void fetchMicCard(String roomId, boolean cardCoupleMic, String send_price, boolean pk_invite, int index) {
        // The body carries the seat index as position, the card price as the string
        // mic_card_price, and pk_invite as pk_room.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("room_id", roomId);
            requestJson.put("only_use_card", cardCoupleMic);
            requestJson.put("mic_card_price", send_price);
            requestJson.put("pk_room", pk_invite);
            requestJson.put("position", index);

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.useMicCard(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    LogUtils.logWithTagAlt("zzz", "userMicCard  " + response);
                    RoomOnMicV2 model = JsonUtils.fromJson(response, RoomOnMicV2.class);
                    if (model != null) {
                        // Code 0 hands the parsed RoomOnMicV2 to the view; any other code shows
                        // the server's msg as a toast.
                        if (model.getCode() == 0) {
                            getTarget().onMicCardInfo(model);
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                }

                @Override
                public void onError(int status, String desc) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Same flow and reply handling as fetchMicCard, but it calls useMicCardByRoomType and sends
     * room_type in place of position.
     */
    public void fetchMicCardByType(String roomId, boolean cardCoupleMic, String send_price, boolean pk_invite, int index, int roomType) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("room_id", roomId);
            requestJson.put("only_use_card", cardCoupleMic);
            requestJson.put("mic_card_price", send_price);
            requestJson.put("pk_room", pk_invite);
            requestJson.put("room_type", roomType);

            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.useMicCardByRoomType(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    LogUtils.logWithTagAlt("zzz", "userMicCard  " + response);
                    RoomOnMicV2 model = JsonUtils.fromJson(response, RoomOnMicV2.class);
                    if (null != model) {
                        if (model.getCode() == 0) {
                            getTarget().onMicCardInfo(model);
                        } else {
                            getTarget().showToast(model.getMsg());
                        }
                    }

                }

                @Override
                public void onError(int status, String desc) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 使用组局券
     */
    public void fetchTeamCard(String targetUserId, String roomId, boolean cardCoupleTeam, String send_price, String source) {
        try {
            // CoupleCardApi.requestUserCard builds and sends the body; the callback here only
            // parses the raw string as a BaseModel.
            CoupleCardApi.requestUserCard(targetUserId, roomId, cardCoupleTeam, send_price, source, new CoupleCardApi.CardCallback() {
                @Override
                public void onSuccess(String response) {
                    if (!hasTarget()) {
                        return;
                    }
                    LogUtils.logWithTagAlt("zzz", "userTeamCard  " + response);
                    BaseModel model = JsonUtils.fromJson(response, BaseModel.class);
                    // A reply that does not parse ends here, with no toast.
                    if (model == null) {
                        return;
                    }
                    if (model.getCode() == 0) {
                        getTarget().onTeamCardInfo(model);
                    } else {
                        getTarget().showToast(model.getMsg());
                    }
                }

                // Failures reported by CoupleCardApi are dropped, and the view is not told.
                @Override
                public void onFailure(int code, String error) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 购买CP
     */
    public void buyCoupleCard(boolean isRoom, String room_id, String room_anchor, int index, String price, String target_user_id, String cp_order_id, String source) {
        // Buys a CP card; index is sent as card_type and price as card_price.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("room_id", room_id);
            requestJson.put("room_anchor", room_anchor);
            requestJson.put("card_type", index);
            requestJson.put("card_price", price);
            requestJson.put("target_user_id", target_user_id);
            requestJson.put("source_from", source);
            // cp_order_id is included only when isRoom is true; with isRoom false the key is
            // absent even if cp_order_id is non-null.
            if (isRoom) {
                requestJson.put("cp_order_id", cp_order_id);
            }
        } catch (JSONException e) {
            // The JSONException is printed and the purchase request is still sent.
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, requestJson.toString());
        ApiClient.getInstance().apiService.buyCoupleCard(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (!hasTarget()) {
                    return;
                }
                BuyCoupleCardInfo buyCoupleCardInfo = JsonUtils.fromJson(response, BuyCoupleCardInfo.class);
                if (buyCoupleCardInfo != null) {
                    // Code 0 reports success together with the target_user_id captured from the
                    // call; other codes go to onBuyCardError with the server message.
                    if (buyCoupleCardInfo.getCode() == 0) {
                        getTarget().onBuyCoupleCardSuccess(target_user_id, buyCoupleCardInfo);
                    } else {
                        getTarget().onBuyCardError(buyCoupleCardInfo.getMsg());
                    }
                }
                Log.e("zzz", "购买cp" + response);
                // This sits outside the code check, so buy_card_success is logged for every reply
                // that arrives while a target is present, whatever its code and whether or not it
                // parsed.
                StatisticsReporter.logEvent("buy_card_success");
            }

            @Override
            public void onError(int status, String desc) {
                // Logged with no target check, so failures are counted even when hasTarget() is
                // false.
                StatisticsReporter.logEvent("buy_card_fail");
            }
        });
    }

    /**
     * 获取CP券列表
     *
     * @param isRoom   是否在房间内
     * @param mUid     目标用户ID
     * @param mIndex   卡片类型
     */
    public void fetchCoupleCardList(boolean isRoom, String mUid, String mIndex) {
        // onNavigate is called before the request and onFinish after either reply, so the two
        // bracket the load for the view.
        getTarget().onNavigate();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("token", UserManager.getInstance().getAccountToken());
            requestJson.put("target_user_id", mUid);
            requestJson.put("card_category", mIndex);
            requestJson.put("is_room", isRoom);
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, requestJson.toString());
            ApiClient.getInstance().apiService.getCoupleCardList(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {

                    if (!hasTarget()) {
                        return;
                    }
                    LogUtils.logWithTagAlt("zzz", "购买卡列表" + response);
                    // onFinish and the success event come before parsing, so they happen even when
                    // the body does not parse.
                    getTarget().onFinish();
                    StatisticsReporter.logEvent("cp_card_list_success");
                    CoupleCardListInfo model = JsonUtils.fromJson(response, CoupleCardListInfo.class);
                    if (model != null) {
                        // Code 0 delivers the list with the requested user id; 17008 switches the
                        // view to its empty state; any other code gets only the earlier onFinish.
                        if (model.getCode() == 0) {
                            getTarget().onCoupleCardList(mUid, model);
                        } else if (model.getCode() == 17008) {
                            getTarget().onCoupleCardListEmpty();
                        }
                    }
                }

                @Override
                public void onError(int status, String desc) {
                    // The failure event is logged before the target check; onFinish then closes
                    // what onNavigate opened.
                    StatisticsReporter.logEvent("cp_card_list_fail");
                    if (!hasTarget()) {
                        return;
                    }
                    getTarget().onFinish();
                }
            });
        } catch (Throwable t) {
            // Throwable is caught, so any error while building or enqueuing the request is only
            // printed, and onFinish is never called after the earlier onNavigate.
            t.printStackTrace();
        }
    }

}
