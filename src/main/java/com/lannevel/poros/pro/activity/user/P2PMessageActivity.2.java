package com.lannevel.poros.pro.activity.user;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.bumptech.glide.Glide;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.AnchorExposureTracker;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.IMRoomMessageParser;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.P2PRankInfo;
import com.lannevel.poros.pro.entity.P2PRankUpgradeAwardInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.TempFriendInfo;
import com.lannevel.poros.pro.dialog2.GuestServiceDialog;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.utils.UserAccountManager;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.MatchOrderDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener, OnFetchHistoryListener {
 public TextView titleText;
    private ImageView closeIcon, actionIcon;
    private ImageView avatarImage;
    private TextView countText, nickText, titleView, genderText, ageText;
    private RelativeLayout extraLayout, bottomLayout3;
    private ImageView floatingButton;
    private LinearLayout bottomBar;
    private ImageView blindBoxIcon;
    private Group group;
    private TextView intimacyText, cityText;
    private ConstraintLayout anchorLayout;
    private ImageView avatarImage2;
    private MessageFragment messageFragment;
    private boolean hasPendingFlag;
    private String pointAward;
    private String channel;
    private String customerServiceMsg;
    private boolean customerServiceShow;
    String sessionType = "p2p";
    private String customerServiceQq;
    private MatchOrderDialog floatingWidget;

    /**
     * Stays null until the first history page loads.
     */
    private AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage> messageLoader;


    private String bannerUrl;
    private List<MsgUserModel.Member> memberList;
    private boolean isMuted;
    private boolean expireListFlag;
    private long expireSeconds;
    private String cpStatusText;
    private String giftBoxRule;

    private long countdownMillis;
    private MediaPlayer ringPlayer;
    private MediaPlayer giftPlayer;
    private String teamId;
    private TextView commonGamesTextView;
    private GuideBuilder guideView;
    private boolean guideShown = false;
    private int autoLinkStep = 0;
    private boolean isInRoom = false;
    private boolean isLimited = false;
    /**
     * Holds "0" until rank info arrives. It is then passed on through NimUIKitImpl.setRewardPoint.
     */
    private String currentCoinCount = "0";
    private String inviteSource = null;

    /**
     * Plays a one-shot tip: eventType 2 picks the free-lead sound, any other value the mic sound.
     * Nothing plays while the IM service flag is set or while an earlier tip is still playing, and
     * calls made then are dropped, not queued.
     */
    private void playTipSound(int eventType) {
        try {
            if (ringPlayer == null && !NimUIKit.isServiceRunning) {
                ringPlayer = MediaPlayer.create(this, eventType == 2 ? com.netease.nim.uikit.R.raw.on_free_lead_tip : com.netease.nim.uikit.R.raw.on_mic_tip);
                ringPlayer.setLooping(false);
                ringPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Releasing and nulling the player on completion lets the next call create a fresh
                // one. Without this, later tips would never play.
                ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (ringPlayer != null) {
                            ringPlayer.release();
                            ringPlayer = null;
                        }
                    }
                });
                ringPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportAskGiftClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("c_user_id", sessionId);
        StatisticsReporter.logEventWithParams("pro_b_chat_expired_immediately_ask_for_gift_click", map);
    }

    /**
     * Plays R.raw.user_send_get_cash once. It follows the same single-player rule as playTipSound,
     * without the service check.
     */
    private void hideMicCallUi() {
        try {
            if (giftPlayer == null) {

                giftPlayer = MediaPlayer.create(this, R.raw.user_send_get_cash);

                giftPlayer.setLooping(false);

                giftPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                giftPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (giftPlayer != null) {
                            giftPlayer.release();
                            giftPlayer = null;
                        }
                    }
                });
                giftPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests one page of master chat history. A null or empty anchor leaves msg_id out, and a
     * non-empty one is sent as msg_id.
     */
    private void loadHistoryFromServer(String anchor) {
        try {
            g.a.a.e_2 obj = new g.a.a.e_2();
            obj.put("token", UserAccountManager.getInstance().getUserInfo().getAccount_token());
            obj.put("target_user_id", sessionId);
            obj.put("master_id", masterId);
            if (!TextUtils.isEmpty(anchor)) {
                obj.put("msg_id", anchor);
            }

            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), obj.toString());
            ApiClient.getInstance().apiService.getMasterChatHistory(body).C(new ResponseCallback() {

                // Errors are ignored: nothing is retried and the list is left unchanged.
                @Override
                public void onError(int code, String message) {

                }

                @Override
                public void onSuccess(String data) {
                    // The response can arrive after the screen is closed. Binding views then would
                    // touch a finishing or destroyed activity.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    IMRoomMessageParser.MessagesAndSize messagesAndSize = IMRoomMessageParser.parseJson(data);

                    messageFragment.loadHistoryMessages(messagesAndSize.messages, messagesAndSize.size);
                    // The tracker is built and attached once, on the first successful page. Later
                    // pages reuse it and only rescan the visible items.
                    if (messageLoader == null && messageFragment != null) {
                        messageLoader = new AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage>(
                                messageFragment.getMessageAdapter(), messageFragment.getMessageAdapter().getData());
                        messageLoader.attach(messageFragment.getMessageRecyclerView());
                    }
                    messageLoader.trackVisibleItems();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends nothing when there is no account manager instance. Otherwise it logs the user id and
     * the current epoch millis.
     */
    private void reportBlindBoxExposure() {
        if (UserAccountManager.getInstance() == null) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", UserAccountManager.getInstance().getUserId());
        map.put("event_time", String.valueOf(System.currentTimeMillis()));
        StatisticsReporter.logEventWithParams("pro_b_blind_box_guide_ad_picture_exposure", map);
    }

    /**
     * Truncates toward zero at one decimal place: "3.79" gives 3.7 and "-3.79" gives -3.7. Null or
     * non-numeric input returns 0f.
     */
    private float parseOneDecimal(String v) {
        float value = 0f;
        try {
            BigDecimal decimal = new BigDecimal(v);
            value = decimal.setScale(1, BigDecimal.ROUND_DOWN).floatValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Drops the fraction, so "12.9" gives 12. Null or non-numeric input returns 0. Values outside
     * int range keep only their low 32 bits, so "2147483648" gives -2147483648.
     */
    private int parseIntSafe(String v) {
        int value = 0;
        try {
            BigDecimal decimal = new BigDecimal(v);
            value = decimal.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Reports that the rank-upgrade award was shown. The server's reply is ignored.
     */
    private void sendMaleUserRequest() {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserAccountManager.getInstance().getAccountToken());
            params.put("male_user_id", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.reportRankUpgradeShown(body).C(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * Binds only a parsed response with code 0. A null parse or any other code leaves the views
     * unchanged.
     */
    private void fetchLeaderInfo(String targetLeaderId) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserAccountManager.getInstance().getAccountToken());
            params.put("target_leader_id", targetLeaderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params.toString());
        ApiClient.getInstance().apiService.getLeaderInfo(body).C(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                LeaderInfo leaderInfo = JsonUtils.fromJson(data, LeaderInfo.class);

                if (leaderInfo == null || leaderInfo.getCode() != 0) {
                    return;
                }

                bindLeaderInfo(leaderInfo);
            }
        });
    }


    private void fetchTeamPlayInfo(String teamId) {
        try {
            JSONObject params = new JSONObject();
            params.put("token", UserAccountManager.getInstance().getAccountToken());
            params.put("team_id", teamId);
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params.toString());
            ApiClient.getInstance().apiService.getTeamPlayInfo(body).C(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(String data) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(data, TeamPlayInfo.class);
                    if (teamPlayInfo.getCode() == 0) {
                        // The joined count is member_group size plus one, over members_total.
                        // Three entries in a team of five give "4/5", shown as 点击返回开黑房间(4/5).
                        String status = String.format("%d/%d", teamPlayInfo.getData().getMember_group().size() + 1, teamPlayInfo.getData().getTeam_info().getMembers_total());
                        titleText.setText(String.format("点击返回开黑房间(%s)", status));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * is_expire_list is true for "temp", false for "intimate", and left out for any other
     * p2pChatFrom value.
     */
    private void loadExpiredMessages(String anchor) {
        try {
            g.a.a.e_2 obj = new g.a.a.e_2();
            obj.put("token", UserAccountManager.getInstance().getUserInfo().getAccount_token());
            if ("temp".equals(p2pChatFrom)) { // 临时
                obj.put("is_expire_list", true);
            } else if ("intimate".equals(p2pChatFrom)) { // 密友
                obj.put("is_expire_list", false);
            }
            obj.put("target_user_id", sessionId);
            if (!TextUtils.isEmpty(anchor)) {
                obj.put("msg_id", anchor);
            }
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), obj.toString());
            ApiClient.getInstance().apiService.getP2pChatHistory(body).C(new ResponseCallback() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onSuccess(String data) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }

                    IMRoomMessageParser.MessagesAndSize messagesAndSize = IMRoomMessageParser.parseJson(data);
                    // Gift messages are handled on the parsed page before the fragment adds that
                    // page to the list.
                    handleGiftMessages(messagesAndSize.messages);
                    messageFragment.loadHistoryMessages(messagesAndSize.messages, messagesAndSize.size);
                    if (messageLoader == null && messageFragment != null) {
                        messageLoader = new AnchorExposureTracker<BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>, IMMessage>(
                                messageFragment.getMessageAdapter(), messageFragment.getMessageAdapter().getData());
                        messageLoader.attach(messageFragment.getMessageRecyclerView());
                    }
                    messageLoader.trackVisibleItems();
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Without a cancel button and with cancelling disabled, confirming is the only way to close
     * this dialog.
     */
    private void showVoiceDisconnectDialog(String teamId) {
        DialogBuilder builder = new DialogBuilder();

        builder.setTitle("语音掉线了");
        builder.setDesc("通过消息或创建房间重进");
        builder.setWithCancel(false);
        builder.setCancelable(false);
        builder.setConfirmText("退出重进");
        builder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                HashMap<String, String> params = new HashMap<>();
                params.put("USER_ID", UserAccountManager.getInstance().getUserId());
                params.put("TEAM_ID", P2PMessageActivity.this.teamId);
                StatisticsReporter.logEventWithParams("b_retry_join", params);
                com.blankj.utilcode.util.d_2.f(true);
            }

            @Override
            public void onCancel() {
            }
        });
        builder.build().showDialog(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    /**
     * Loads rank, reward and customer-service state for this peer. It stores it both in fields and
     * in the shared NimUIKitImpl state read by the message views.
     */
    private void fetchP2PRankInfo() {
        g.a.a.e_2 requestParams = new g.a.a.e_2();
        requestParams.put("token", UserAccountManager.getInstance().getAccountToken());
        requestParams.put("male_user_id", sessionId);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), requestParams.toString());
        ApiClient.getInstance().apiService.getP2pRankInfo(body).C(new ResponseCallback() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {
                try {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    // A non-zero code leaves all fields and views as they were.
                    if (jsonObject.getInt("code") != 0) {
                        return;
                    }
                    JSONObject dataObject = jsonObject.getJSONObject("data");

                    // getBoolean and getString throw when the key is missing, unlike the opt*
                    // reads, so a response without master_chat_over, rank_info, raise_group_info
                    // or customer_service_info drops every step after it through the catch below.
                    isLimited = dataObject.getBoolean("master_chat_over");
                    currentCoinCount = dataObject.optString("message_point_text", "0");
                    redEnvelopeTest = dataObject.optBoolean("red_envelope_test", false);
                    base_team_point = dataObject.optString("base_team_point");
                    male_response_female_voice_point = dataObject.optInt("male_response_female_voice_point");
                    voice_point_test = dataObject.optBoolean("voice_point_test");
                    female_voice_bubble = dataObject.optBoolean("female_voice_bubble");
                    unread_message_voice_point = dataObject.optBoolean("unread_message_voice_point");
                    male_response_female_voice = dataObject.optBoolean("male_response_female_voice");
                    giftBoxRule = dataObject.optString("get_gift_box_rule");
                    cpStatusText = dataObject.optString("open_gift_box_get_reward");
                    P2PRankInfo p2PRankInfo = JsonUtils.fromJson(dataObject.getString("rank_info"), P2PRankInfo.class);
                    if (p2PRankInfo != null) {
                        is_test_group = p2PRankInfo.is_test_group;
                        nickText.setText("积分*" + p2PRankInfo.point_addition + "倍");
                        countText.setText(p2PRankInfo.name);
                        closeIcon.setVisibility(p2PRankInfo.is_test_group ? View.VISIBLE : View.GONE);
                        if (parseIntSafe(p2PRankInfo.point_award) < 0) {
                            closeIcon.setVisibility(View.GONE);
                        }
                        closeIcon.setVisibility(View.GONE);
                        nickText.setVisibility(p2PRankInfo.is_test_group ? View.VISIBLE : View.GONE);
                        try {
                            intimacyText.setText("" + parseOneDecimal(p2PRankInfo.cp_score));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The advance entry needs both level_pack_test and need_advance. The
                        // floating button is positioned only when the icon first becomes visible,
                        // 200 ms later, and only if the activity is still alive then.
                        if (p2PRankInfo.level_pack_test && p2PRankInfo.need_advance) {
                            if (actionIcon.getVisibility() != View.VISIBLE) {
                                actionIcon.setVisibility(View.VISIBLE);
                                countText.setVisibility(View.INVISIBLE);
                                floatingButton.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing() && !isDestroyed()) {
                                            positionFloatingButton();
                                        }
                                    }
                                }, 200);
                            }
                        } else {
                            actionIcon.setVisibility(View.INVISIBLE);
                            floatingButton.setVisibility(View.INVISIBLE);
                            countText.setVisibility(View.VISIBLE);
                        }
                        P2PRankInfo info = p2PRankInfo;
                        pointAward = info.point_award;
                        channel = info.next_rank_name;
                        Glide.with(P2PMessageActivity.this)
                                .load(p2PRankInfo.rank_icon)
                                .into(avatarImage);
                        NimUIKitImpl.setIs_test_group(p2PRankInfo.is_test_group);
                        if (StringUtils2.isNotBlank(p2PRankInfo.frame_url)) {
                            blindBoxIcon.setVisibility(View.VISIBLE);
                            Glide.with(P2PMessageActivity.this).load(p2PRankInfo.frame_url).into(blindBoxIcon);
                        } else {
                            blindBoxIcon.setVisibility(View.GONE);
                        }
                    }
                    // The award dialog and the server report both need a non-empty award_list. The
                    // report is sent after the dialog is shown.
                    P2PRankUpgradeAwardInfo rankUpgradeAwardInfo = JsonUtils.fromJson(dataObject.getString("raise_group_info"), P2PRankUpgradeAwardInfo.class);
                    if (rankUpgradeAwardInfo != null &&
                            rankUpgradeAwardInfo.award_list != null &&
                            rankUpgradeAwardInfo.award_list.size() > 0) {
                        showCpLevelUpDialog(rankUpgradeAwardInfo);
                        sendMaleUserRequest();
                    }

                    // These shared values are set only after a response gets this far. Until then
                    // they keep whatever an earlier screen set.
                    NimUIKitImpl.setRewardPoint(currentCoinCount);

                    NimUIKitImpl.setLimit(isLimited);

                    NimUIKitImpl.setRed_envelope_test(redEnvelopeTest);
                    // Only under voice_point_test: an unread voice point forces
                    // male_response_female_voice to true, which turns canAudioMsgRewardShow off.
                    // Without the test flag, canAudioMsgRewardShow keeps its previous value.
                    if (voice_point_test) {
                        if (unread_message_voice_point) {
                            male_response_female_voice = true;
                            showRedPacketPointsToast();
                        }
                        P2PMessageActivity.this.canAudioMsgRewardShow = male_response_female_voice ? false : true;
                    }
                    JSONObject userObjectCustomerService = dataObject.getJSONObject("customer_service_info");
                    customerServiceMsg = userObjectCustomerService.optString("msg");
                    customerServiceShow = userObjectCustomerService.optBoolean("show");
                    customerServiceQq = userObjectCustomerService.optString("qq_message");
                    bottomBar.setVisibility(!customerServiceShow ? View.GONE : View.VISIBLE);
                    // The listener is reinstalled on every response. It reads the customer-service
                    // fields when clicked, so the dialog shows the latest texts.
                    bottomBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GuestServiceDialog guestServiceDialog = GuestServiceDialog.newInstance();
                            guestServiceDialog.setTexts(customerServiceMsg, customerServiceQq);
                            guestServiceDialog.showDialog(getSupportFragmentManager(), GuestServiceDialog.class.getSimpleName());
                            HashMap<String, String> params = new HashMap<>();
                            params.put("user_id", UserAccountManager.getInstance().getUserId());
                            params.put("event_time", String.valueOf(System.currentTimeMillis()));
                            StatisticsReporter.logEventWithParams("pro_b_customer_service_click", params);
                        }
                    });
                    // When temp_friend_info is absent, the four temp-friend fields keep their
                    // earlier values, and setTempBuddyVisible below still runs with them.
                    if (dataObject.has("temp_friend_info")) {
                        JSONObject object = dataObject.optJSONObject("temp_friend_info");
                        TempFriendInfo tempFriendInfo = JsonUtils.fromJson(object.toString(), TempFriendInfo.class);
                        isMuted = tempFriendInfo.isTemp_friend();
                        expireListFlag = tempFriendInfo.isExpire_friend();
                        expireSeconds = tempFriendInfo.getExpire_seconds();
                        countdownMillis = tempFriendInfo.getTemp_friend_coin();
                    }
                    // This only ever hides the layout, never shows it. A visible layout stays
                    // visible only while expireListFlag is true.
                    if (bottomLayout3 != null && bottomLayout3.getVisibility() == View.VISIBLE) {
                        if (!expireListFlag) {
                            bottomLayout3.setVisibility(View.GONE);
                        }
                    }
                    setTempBuddyVisible(isMuted, expireSeconds);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a custom P2P attachment carrying cpInvite and count to the current session peer.
     */
    private void sendCpInviteMessage(int cpInvite, String count) {
        P2pActionAttachment customInfo = new P2pActionAttachment(cpInvite, count);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "邀请CP开黑", customInfo);
        messageFragment.sendMessage(message);

    }

}
