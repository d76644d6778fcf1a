package com.lannevel.poros.pro.activity.user;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.widgets.MatchOrderDialog;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.GameRoomInfo;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.channel.CardType;
import com.lannevel.poros.pro.fragment.account.InviteCpDialog;
import com.lannevel.poros.pro.couple.CoupleCardApi;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.TimeUtils;
import com.lannevel.poros.pro.utils.UserAccountManager;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.TempFriendDescPop;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.ApprenticeAttachment;
import com.netease.nim.uikit.business.session.custom.InviteGameAttachment;
import com.netease.nim.uikit.business.session.custom.InviteOrderAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-to-one chat screen that adds team play, couple cards and apprentice invites to the base
 * message activity. Each request posts a JSON body carrying the account token. Results come back
 * as custom IM messages, toasts, a new TeamPlayActivity or analytics events.
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener,
        OnFetchHistoryListener {

    private MessageFragment messageFragment;
    private TextView countdownText;
    private LeaderInfo.User_info leaderUser;
    private TempFriendDescPop friendDescPopup;
    private TextView intimacyText;
    private long countdownMillis;
    public TextView titleText;
    private MatchOrderDialog baseDialog;
    private String pendingAudioRoomName;
    private String actionType;
    private RelativeLayout bottomLayout3;
    private TextView ageText;
    private Group groupView;
    private ImageView avatarImage;
    private com.lannevel.poros.pro.fragment.cp.RiseCpLevelDialog cpFragment;
    private InviteCpDialog accountFragment;
    private String audioRoomName;
    private GuideBuilder guideView;
    private MsgUserModel userModel;
    private String cpStatusText;


    /**
     * One-shot tips for the next createTeamRoom call, which reads and resets it to null.
     */
    private String inviteSource = null;
    private boolean guideShown = false;

    /**
     * Opens the profile settings page with the user's center info packed into extras and
     * show_guide set, then logs the click.
     */
    private void openUserInfoSetting(UserCenterInfo userCenterInfo) {
        Intent intent = new Intent(P2PMessageActivity.this, UserInfoSettingActivity.class);
        Bundle bundle = new Bundle();
        // Age and gender are sent as strings by concatenating with an empty string.
        bundle.putString("user_age_level", userCenterInfo.getData().getUser_info().getAge() + "");
        bundle.putString("user_sex_level", userCenterInfo.getData().getUser_info().getGender() + "");
        bundle.putString("user_cp_desc", userCenterInfo.getData().getUser_info().getCouple_desc());
        bundle.putString("user_static_game", new g.c.b.f_2().r(userCenterInfo.getStaticGameBean()));
        bundle.putString("user_game", new g.c.b.f_2().r(userCenterInfo.getData().getUser_info().getGame_info()));
        // The cast needs the games list to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        bundle.putStringArrayList("user_tags", (ArrayList<String>) userCenterInfo.getData().getUser_info().getGames());
        bundle.putBoolean("show_guide", true);
        intent.putExtras(bundle);
        startActivity(intent);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page_name", "message");
        StatisticsReporter.logEventWithParams("pro_b_upload_voice_click", map);
    }

    private boolean hasCoupleCard = false;
    /**
     * Passed unchanged into the AudioRoomInfo built when a team room is joined.
     */
    private int autoLinkStep = 0;

    /**
     * Does nothing until the countdown view exists. The popup tip is refreshed with both the
     * current value and the stored countdownMillis.
     */
    private void updateCountdown(long millis) {
        if (countdownText == null) {
            return;
        }
        this.countdownText.setText(TimeUtils.formatDuration(millis));
        if (friendDescPopup != null && friendDescPopup.u()) {
            showTempSessionTip(millis, countdownMillis);
        }
    }

    private void reportGiftEntranceClick() {
        HashMap<String, String> subBuildMap = new HashMap<>();
        subBuildMap.put("user_id", UserAccountManager.getInstance().getUserId());
        // Event time is the device clock in epoch milliseconds.
        subBuildMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_more_gift_entrance_click", subBuildMap);
    }

    /**
     * Asks the server to take userId as an apprentice. On code 0 an apprentice attachment goes to
     * this session as a custom message with empty text; otherwise the server message is toasted.
     */
    public void sendApprenticeInvite(String userId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("target_user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8.
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.applyApprentice(requestBody)
                .C(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        // The response can arrive after the activity has closed; returning here
                        // keeps the fragment and the toast from being used on a finishing
                        // activity.
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        LogUtils.log(body);
                        BaseModel baseModel = JsonUtils.fromJson(body, BaseModel.class);
                        if (baseModel.getCode() == 0) {
                            ApprenticeAttachment attachment = new ApprenticeAttachment();

                            IMMessage message = MessageBuilder.createCustomMessage(sessionId,
                                    SessionTypeEnum.P2P, "", attachment);
                            messageFragment.sendMessage(message);
                        } else {
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    baseModel.getMsg(), 0);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Closes the given team. On success it posts the close message, reloads session info and logs
     * a leave event tagged "closeTeam".
     */
    public void closeTeam(String teamId, boolean reportLog) {
        try {
            final JSONObject object = new JSONObject();
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("team_id", teamId);
            // The "error" key is present only when reportLog is true, and then its value is always
            // true.
            if (reportLog) {
                object.put("error", reportLog);
            }
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.closeTeam(requestBody)
                    .C(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {
                            // After a close the invite message is sent with 3. Quitting uses 2 and
                            // room creation uses 1.
                            sendCpInviteMessage(3, "");
                            loadSessionInfo();
                            HashMap<String, String> subBuildMap = new HashMap<>();
                            subBuildMap.put("user_id", UserAccountManager.getInstance().getUserId());
                            if (leaderUser != null) {
                                subBuildMap.put("other_user_id", UserAccountManager.getInstance().getUserId());
                            }
                            subBuildMap.put("tag", "connection_status_tag");
                            if (userModel != null && userModel.getData().getTeam_info() != null) {
                                subBuildMap.put("room_id", userModel.getData().getTeam_info().getTeam_im_id());
                            }
                            subBuildMap.put("host", "closeTeam");
                            StatisticsReporter.logEventWithParams("b_p2p_leave_room_active", subBuildMap);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a CP action against targetId. Both outcomes are ignored, so callers get no
     * confirmation.
     */
    public void reportCpRecord(String action, String targetId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("record_type", action);
            object.put("target_user_id", targetId);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.addCpRecord(requestBody)
                    .C(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type 1 logs the waiting stage and type 2 the agreed stage. Any other type logs the event
     * without popup_stage.
     */
    @Override
    public void askForGiftCardExposure(int type) {
        HashMap<String, String> subBuildMap = new HashMap<>();
        subBuildMap.put("c_user_id", sessionId);
        if (type == 1) {
            subBuildMap.put("popup_stage", "wait_other_agree");
        } else if (type == 2) {
            subBuildMap.put("popup_stage", "other_agreed");
        }
        // When actionType was never set, the map holds null for click_channel.
        subBuildMap.put("click_channel", actionType);
        StatisticsReporter.logEventWithParams("pro_b_chat_ask_for_cp_gift_popup", subBuildMap);
    }

    /**
     * Requests a team invite for this chat. On code 0 it joins the returned audio room and sends
     * the invite message.
     */
    public void createTeamRoom(String roomId) {

        // The invite tips are read once and the field is cleared before the request starts, so a
        // second call cannot reuse them; the callback below works only with this local copy.
        final String inviteTips = inviteSource;

        inviteSource = null;
        // The parameter roomId is a different value from the field this.roomId passed next. When
        // the tips equal CONTINUE_TEXT the parameter is replaced by null.
        CoupleCardApi.requestTeamInvite(CoupleCardApi.CONTINUE_TEXT.equals(inviteTips) ? null : roomId,
                this.roomId, this.sessionId,
                liveInviteId, inviteTips, new CoupleCardApi.TeamCardCallback() {
                    @Override
                    public void onSuccess(String body) {

                        GameRoomInfo gameRoomInfo = JsonUtils.fromJson(body, GameRoomInfo.class);
                        if (gameRoomInfo != null && gameRoomInfo.getCode() == 0) {
                            TeamPlayHelper.joinAudioRoom(new AudioRoomInfo(sessionId,
                                    gameRoomInfo.getData().getTeam_info().get_id(),
                                    gameRoomInfo.getData().getTeam_info().getTeam_im_id(),
                                    gameRoomInfo.getData().getTeam_info().getLeader_id(),
                                    autoLinkStep));
                            // The pending room name is promoted only after the server returns code
                            // 0; on any other outcome audioRoomName keeps its previous value.
                            audioRoomName = pendingAudioRoomName;
                            sendCpInviteMessage(1, "");
                            // Only the team leader gets the role badge update and the create-room
                            // event; other members just join the audio room.
                            if (StringUtils2.isEqual(
                                    UserAccountManager.getInstance().getUserId(),
                                    gameRoomInfo.getData().getLeader_info().getUser_id())) {

                                updateRoleBadge(gameRoomInfo.getData().getTips_style(),
                                        gameRoomInfo.getData().getTips());

                                HashMap<String, String> subBuildMap = new HashMap<>();
                                subBuildMap.put("user_id", UserAccountManager.getInstance().getUserId());
                                if (leaderUser != null) {
                                    subBuildMap.put("other_user_id", UserAccountManager.getInstance().getUserId());
                                }
                                subBuildMap.put("tag", "connection_status_tag");
                                if (gameRoomInfo.getData().getTeam_info() != null) {
                                    subBuildMap.put("room_id", gameRoomInfo.getData().getTeam_info().getTeam_im_id());
                                }
                                StatisticsReporter.logEventWithParams("b_p2p_create_room_active", subBuildMap);
                            }
                        } else if (gameRoomInfo != null && 17024 == gameRoomInfo.getCode()) {
                            sendCoupleCardMessage(false, false, "", "", sessionId, "", CardType.TEAM_CARD.getCode());
                        } else {
                            if (gameRoomInfo != null)
                                ToastCompat.show2(
                                        P2PMessageActivity.this,
                                        gameRoomInfo.getMsg(), 0);
                        }
                        // This runs after every parsed response, success or error, but not from
                        // onFailure.
                        loadSessionInfo();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Creates a game team for the chat partner. On success it sends the invite message and opens
     * the team screen with WITH_INVITE false. On failure it toasts and, if the error body names a
     * team, opens that team instead.
     */
    public void inviteGameTeam(String gameTeamName
            , String gamePlayerId
            , String gameArea
            , int memberSize
            , boolean isPublic) {
        // If a put throws, the request is still sent with whatever fields were added before it.
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("team_name", gameTeamName);
            object.put("game_nick_name", gamePlayerId);
            object.put("game_zone", gameArea);
            object.put("members_total", memberSize);
            object.put("is_public", isPublic);
            object.put("target_user_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.createTeam(requestBody)
                .C(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        GameRoomInfo gameRoomInfo = JsonUtils.fromJson(body, GameRoomInfo.class);
                        if (gameRoomInfo != null && gameRoomInfo.getCode() == 0) {
                            InviteGameAttachment attachment = new InviteGameAttachment(
                                    sessionId,
                                    gameRoomInfo.getData().getTeam_info().get_id(),
                                    TextUtils.isEmpty(
                                            UserAccountManager.getInstance().getLoginToken()) ? "微信" : UserAccountManager.getInstance().getLoginToken(),
                                    0);
                            IMMessage message = MessageBuilder.createCustomMessage(sessionId,
                                    SessionTypeEnum.P2P, "邀请开黑", attachment);
                            messageFragment.sendMessage(message);

                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", gameRoomInfo.getData().getTeam_info().get_id());
                            bundle.putString("game_leader_id", gameRoomInfo.getData().getTeam_info().getLeader_id());

                            // Only the success path sets WITH_INVITE; the error path below opens
                            // the screen without it.
                            bundle.putBoolean("WITH_INVITE", false);
                            Intent intent = new Intent(
                                    P2PMessageActivity.this,
                                    TeamPlayActivity.class
                            ).putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // The same body is parsed a second time with the error model so the
                            // team id and leader id can be read from it.
                            CreateRoomErrorModel createRoomErrorModel = JsonUtils.fromJson(body, CreateRoomErrorModel.class);
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    gameRoomInfo.getMsg(), 0);

                            if (createRoomErrorModel != null && createRoomErrorModel.getData() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TEAM_ID", createRoomErrorModel.getData().getTeam_id());
                                bundle.putString("game_leader_id", createRoomErrorModel.getData().getLeader_id());
                                Intent intent = new Intent(
                                        P2PMessageActivity.this,
                                        TeamPlayActivity.class
                                ).putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * Same flow as inviteGameTeam, plus the is_master_apprentice flag and an order attachment in
     * place of the game invite.
     */
    public void inviteOrderTeam(String gameTeamName
            , String gamePlayerId
            , String gameArea
            , int memberSize
            , boolean isPublic
            , boolean isMasterApprentice) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("team_name", gameTeamName);
            object.put("game_nick_name", gamePlayerId);
            object.put("game_zone", gameArea);
            object.put("members_total", memberSize);
            object.put("is_public", isPublic);
            object.put("is_master_apprentice", isMasterApprentice);
            object.put("target_user_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.createTeam(requestBody)
                .C(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        GameRoomInfo gameRoomInfo = JsonUtils.fromJson(body, GameRoomInfo.class);
                        if (gameRoomInfo != null && gameRoomInfo.getCode() == 0) {
                            InviteOrderAttachment attachment = new InviteOrderAttachment(
                                    sessionId,
                                    gameRoomInfo.getData().getTeam_info().get_id(),
                                    TextUtils.isEmpty(
                                            UserAccountManager.getInstance().getLoginToken()) ? "微信" : UserAccountManager.getInstance().getLoginToken(),
                                    0);
                            IMMessage message = MessageBuilder.createCustomMessage(sessionId,
                                    SessionTypeEnum.P2P, "组队接单", attachment);
                            messageFragment.sendMessage(message);

                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", gameRoomInfo.getData().getTeam_info().get_id());
                            bundle.putString("game_leader_id", gameRoomInfo.getData().getTeam_info().getLeader_id());

                            bundle.putBoolean("WITH_INVITE", false);
                            Intent intent = new Intent(
                                    P2PMessageActivity.this,
                                    TeamPlayActivity.class
                            ).putExtras(bundle);
                            startActivity(intent);
                        } else {
                            CreateRoomErrorModel createRoomErrorModel = JsonUtils.fromJson(body, CreateRoomErrorModel.class);
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    gameRoomInfo.getMsg(), 0);

                            if (createRoomErrorModel != null && createRoomErrorModel.getData() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("TEAM_ID", createRoomErrorModel.getData().getTeam_id());
                                bundle.putString("game_leader_id", createRoomErrorModel.getData().getLeader_id());
                                Intent intent = new Intent(
                                        P2PMessageActivity.this,
                                        TeamPlayActivity.class
                                ).putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * A null map is ignored, so the status icons keep their current state.
     */
    protected void handleHistoryMap(Map<String, Integer> map) {
        if (map != null) {
            updateStatusIcons(map);
        }
    }

    /**
     * Each dialog is dismissed only if it was created.
     */
    public void dismissDialogs() {

        if (baseDialog != null) {
            baseDialog.Q();
        }
        if (accountFragment != null) {
            accountFragment.Q();
        }
    }

    /**
     * Leaves the given team. Otherwise it matches closeTeam: message code 2 and host tag
     * "quitTeam".
     */
    public void quitTeam(String teamId, boolean reportLog) {
        try {
            final JSONObject object = new JSONObject();
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("team_id", teamId);
            if (reportLog) {
                object.put("error", reportLog);
            }
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.quitTeam(requestBody)
                    .C(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {
                            sendCpInviteMessage(2, "");
                            loadSessionInfo();
                            HashMap<String, String> subBuildMap = new HashMap<>();
                            subBuildMap.put("user_id", UserAccountManager.getInstance().getUserId());
                            if (leaderUser != null) {
                                subBuildMap.put("other_user_id", UserAccountManager.getInstance().getUserId());
                            }
                            subBuildMap.put("tag", "connection_status_tag");
                            if (userModel != null && userModel.getData().getTeam_info() != null) {
                                subBuildMap.put("room_id", userModel.getData().getTeam_info().getTeam_im_id());
                            }
                            subBuildMap.put("host", "quitTeam");
                            StatisticsReporter.logEventWithParams("b_p2p_leave_room_active", subBuildMap);
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses the CP order. Only after the server accepts is a b_refuse_cp record added for the
     * chat partner.
     */
    public void onCoupleInviteIgnored(String orderId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("cp_order_id", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.refuseCpOrder(requestBody)
                .C(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        reportCpRecord("b_refuse_cp", sessionId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * inviteId is sent as team_id and accept as msg_id. The response is only logged.
     */
    public void handleNoticeMessage(String inviteId, String accept) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("team_id", inviteId);
            object.put("msg_id", accept);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.sendTeamNotice(requestBody)
                .C(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        Log.e("SSSSS", body);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the bought couple card to the chat partner as order status 1 with its matching status
     * text. On code 0 it records p_invite_cp; otherwise it toasts using the application context
     * instead of the activity.
     */
    public void sendCoupleCardPurchase(BuyCoupleCardInfo.Data data) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("order_id", data.getCp_order_id());
            object.put("status", 1);
            object.put("desc", data.getCp_card_desc());
            object.put("status_str", "待确认");
            object.put("to_user_id", sessionId);
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
            ApiClient.getInstance().apiService.sendCpCard(requestBody)
                    .C(new ResponseCallback() {
                        @Override
                        public void onSuccess(String body) {
                            LogUtils.logWithTagAlt("zzz", "sendCpCardFetch  " + body);
                            BaseModel baseModel = JsonUtils.fromJson(body, BaseModel.class);
                            // A body that does not parse is dropped silently.
                            if (baseModel != null) {
                                if (baseModel.getCode() == 0) reportCpRecord("p_invite_cp", sessionId);
                                else ToastCompat.show2(
                                        AppContextHolder.getContext(),
                                        baseModel.getMsg(), 0);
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

    /**
     * Fixed light grey background for this chat screen.
     */
    protected int getBackgroundColor() {
        return Color.parseColor("#FAFAFA");
    }

    /**
     * Joins the team from an invite, with is_invite fixed at 1 and oderId sent as msg_id. On code
     * 0 the team screen opens with TEAM_ID only, with no leader id.
     */
    public void handleIncomingMessage(String teamId, String oderId) {
        final JSONObject object = new JSONObject();
        try {
            object.put("token", UserAccountManager.getInstance().getAccountToken());
            object.put("team_id", teamId);
            object.put("is_invite", 1);
            object.put("msg_id", oderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiClient.getInstance().apiService.joinTeam(requestBody)
                .C(new ResponseCallback() {
                    @Override
                    public void onSuccess(String body) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        LogUtils.log(body);
                        TeamPlayInfo teamInfo = JsonUtils.fromJson(body, TeamPlayInfo.class);
                        if (teamInfo.getCode() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("TEAM_ID", teamInfo.getData().getTeam_info().get_id());
                            Intent intent = new Intent(
                                    P2PMessageActivity.this,
                                    TeamPlayActivity.class
                            ).putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ToastCompat.show2(
                                    P2PMessageActivity.this,
                                    teamInfo.getMsg(), 0);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Colours the status bar and picks icon contrast for it. Below API 23 the method returns at
     * once, because the light status bar flag exists only from M.
     */
    protected void applyStatusBar(int color) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // setStatusBarColor has effect only when the window draws system bar backgrounds and the
        // translucent status flag is cleared, so both flags change first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(color);

        boolean isColorVisibleEnough = isVisibleEnough(color);

        // A colour judged visible enough gets dark status icons. Otherwise SYSTEM_UI_FLAG_VISIBLE,
        // which is zero, restores light icons. Either call replaces the whole visibility mask, so
        // any other system UI flags set earlier on the decor view are cleared.
        if (isColorVisibleEnough) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
