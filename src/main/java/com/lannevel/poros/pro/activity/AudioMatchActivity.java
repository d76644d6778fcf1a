/*
 * Runs a one-to-one matched voice-chat screen. Startup reads the room id, chat type and rule tips
 * from the arguments, then checks the RTC permissions; once they are granted it fetches the match
 * info, enters the IM chat room and joins the audio room with the partner. A one-second timer
 * counts the call time and unlocks the team-play invite after 30 seconds. Invites go through
 * requestJoinTeam, whose result either opens a private chat, marks the team card as used or opens
 * the card purchase dialog. Chat-room action messages, a back press or a permission denial end the
 * call through leaveRoom.
 */
package com.lannevel.poros.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.base.callback.RtcCallbackDispatcher;
import com.lannevel.poros.pro.channel.CardType;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.AudioRoomInfo;
import com.lannevel.poros.pro.entity.AudioRoomMatchBean;
import com.lannevel.poros.pro.entity.AudioRoomMatchData;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BuyCoupleCardInfo;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.fragment.account.BuyCoupleCardDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.QuickMatchManager;
import com.lannevel.poros.pro.utils.TeamPlayHelper;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.ResponseCallback;
import com.lannevel.poros.pro.widgets.GameInviteDialog;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AudioMatchActivity extends PorosBaseActivity {

    /**
     * ButterKnife fills these view fields through AudioMatchActivity_ViewBinding, and unbind sets
     * them back to null.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.audio_match_avatar)
    ImageView audioMatchAvatar;
    @BindView(R.id.audio_match_name)
    TextView audioMatchName;
    @BindView(R.id.audio_chat_time)
    TextView audioChatTime;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_open_mic)
    TextView tvOpenMic;
    @BindView(R.id.iv_person_chat)
    ImageView ivPersonChat;
    @BindView(R.id.point_rule_pop_tips_tv)
    TextView point_rule_pop_tips_tv;

    /**
     * Server-side match room id from the launch arguments; it is sent as room_id in the
     * match-info, team-join and refuse requests.
     */
    private String matchRoomId;
    private RoundedCorners cornerTransform;
    private RequestOptions requestOptions;
    /**
     * Match info from fetchMatchData; it is null until that request succeeds, and enterRoom
     * dereferences it, so enterRoom must run only after a non-null check.
     */
    private AudioRoomMatchData matchData;
    /**
     * Set only by bindPartnerInfo once the match info has a partner; requestJoinTeam and
     * openP2PChat dereference it, so every invite path checks it for null first.
     */
    private AudioRoomMatchData.GrilInfoBean partnerInfo;
    private GameInviteDialog inviteDialog;
    /**
     * Value of the "type" argument; it is only reported as chat_type in the statistics maps.
     */
    private int chatType;
    /**
     * Seconds counted by timerHandler since initViews posted the first tick.
     */
    private int chatSeconds;
    private String pointRuleTips;
    private String pointRulePopTips;
    /**
     * Guards the card dialog's onDismiss: once a card callback sets it, a later dismiss sends no
     * refusal.
     */
    private boolean cardUsed;
    private AbortableFuture<EnterChatRoomResultData> enterRoomFuture;
    /**
     * True when this user tapped the invite button, false when answering the partner's invite
     * dialog. After a successful join request, true shows the wait-for-partner notice and false
     * opens the private chat at once.
     */
    private boolean joinRequested;
    /**
     * Becomes true once chatSeconds reaches 30 and never goes back; until then an invite tap only
     * shows a toast.
     */
    private boolean canInvite;
    /**
     * Each message bumps the counter, updates the time label and posts the next message a second
     * later, so the loop runs until onDestroy clears the queue. For example, the 30th tick sets
     * chatSeconds to 30 and unlocks inviting.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ++chatSeconds;
            audioChatTime.setText(TimeUtil.getTime(chatSeconds));
            timerHandler.sendMessageDelayed(Message.obtain(), 1000);
            if (chatSeconds >= 30) {
                canInvite = true;
            }
        }
    };

    @Override
    public boolean canShowPopup() {
        return false;
    }

    @Override
    protected boolean useImmersiveLayout() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_match;
    }

    @Override
    protected String getPageName() {
        return "audio_match";
    }

    @Override
    protected boolean shouldScheduleCheck() {
        return false;
    }

    /**
     * Reads the launch arguments, then starts the permission check with code 256, which must match
     * the annotations on onPermissionSuccess and onBasicPermissionFailed. If nothing is missing,
     * fetchMatchData starts right here.
     */
    @Override
    protected void readIntentArgs(Bundle arguments) {
        matchRoomId = arguments.getString("match_room_id");
        chatType = arguments.getInt("type");
        pointRuleTips = arguments.getString("point_rule_tips");
        pointRulePopTips = arguments.getString("point_rule_pop_tips");
        requestPermissions(256);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Avatar options: the same round stub image is shown while loading and on error, and the
        // transform center-crops first, then rounds the corners with a 200-pixel radius.
        cornerTransform = new RoundedCorners(200);
        inviteDialog = new GameInviteDialog(this);
        requestOptions = new RequestOptions().placeholder(R.drawable.stubpic_head_round).error(R.drawable.stubpic_head_round);
        requestOptions = requestOptions.transform(new CenterCrop(), cornerTransform);
        // Starts listening for chat-room messages; onDestroy removes the same observer.
        registerObservers(true);
        // Answers from the partner's invite dialog, which event 112 shows. Accepting clears
        // joinRequested so a successful join opens the private chat. Both answers are logged under
        // the same event name, with act_type success or failed.
        inviteDialog.setListener(new GameInviteDialog.InviteListener() {
            @Override
            public void onInvite() {
                joinRequested = false;
                if (partnerInfo != null) {
                    HashMap<String, String> stat = new HashMap<>();
                    stat.put("user_id", UserManager.getInstance().getUserId());
                    stat.put("c_user_id", partnerInfo.user_id);
                    stat.put("chat_type", String.valueOf(chatType));
                    stat.put("act_type", "success");
                    if (QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo() != null) {
                        stat.put("game_info", QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo().toString());
                    }
                    StatisticsReporter.logEventWithParams("pro_b_accept_invite_team_join", stat);
                    requestJoinTeam();
                }
            }

            @Override
            public void onReject() {
                if (partnerInfo != null) {
                    HashMap<String, String> stat = new HashMap<>();
                    stat.put("user_id", UserManager.getInstance().getUserId());
                    stat.put("c_user_id", partnerInfo.user_id);
                    stat.put("chat_type", String.valueOf(chatType));
                    stat.put("act_type", "failed");
                    if (QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo() != null) {
                        stat.put("game_info", QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo().toString());
                    }
                    StatisticsReporter.logEventWithParams("pro_b_accept_invite_team_join", stat);
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Starts the call timer; each tick posts the next one. The rule tips are HTML and fall
        // back to empty text when the argument was missing.
        timerHandler.sendMessageDelayed(Message.obtain(), 1000);
        tv_tip.setText(pointRuleTips == null ? "" : Html.fromHtml(pointRuleTips));
        point_rule_pop_tips_tv.setText(pointRulePopTips == null ? "" : Html.fromHtml(pointRulePopTips));
    }

    /**
     * Replaces the default back behaviour, so the screen does not close on back. It asks for
     * confirmation instead: the cancel button ends the call through leaveRoom, and the confirm
     * handler does nothing.
     */
    @Override
    public void onBackPressed() {
        DialogBuilder builder = new DialogBuilder();
        builder.setDesc("你确定要结束语音通话吗？");
        builder.setCancelText("残忍结束");
        builder.setConfirmText("再聊一会儿");
        builder.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                leaveRoom();
            }
        });
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
    }

    @OnClick({R.id.back, R.id.iv_person_chat})
    public void onClick(View v) {
        // Drops rapid repeat taps before either action runs.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            // Same end-call confirmation as onBackPressed.
            case R.id.back:
                DialogBuilder builder = new DialogBuilder();
                builder.setDesc("你确定要结束语音通话吗？");
                builder.setCancelText("残忍结束");
                builder.setConfirmText("再聊一会儿");
                builder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        leaveRoom();
                    }
                });
                builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                break;
            case R.id.iv_person_chat:
                // The invite stays locked until the timer has ticked 30 times.
                if (!canInvite) {
                    ToastHelper.showToast(this, "30s之后才能发起开黑");
                    return;
                }
                // Marks this user as the initiator, so a successful join shows the wait notice
                // instead of opening the chat.
                joinRequested = true;
                if (partnerInfo != null) {
                    HashMap<String, String> stat = new HashMap<>();
                    stat.put("user_id", UserManager.getInstance().getUserId());
                    stat.put("c_user_id", partnerInfo.user_id);
                    stat.put("chat_type", String.valueOf(chatType));
                    if (QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo() != null) {
                        stat.put("game_info", QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo().toString());
                    }
                    StatisticsReporter.logEventWithParams("pro_b_invite_team_join_click", stat);
                    requestJoinTeam();
                }
                break;
        }
    }

    /**
     * Enters the IM chat room named in matchData. Each outcome is only logged, and the future is
     * kept in enterRoomFuture. Requires matchData to be non-null, which fetchMatchData checks
     * before calling.
     */
    protected void enterRoom() {
        LogUtils.logWithTag("test_match_log", "enterRoom");
        if (isDestroyed() || isFinishing()) {
            return;
        }
        EnterChatRoomData roomData = new EnterChatRoomData(matchData.im_room_id);
        enterRoomFuture = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(roomData, 10);
        enterRoomFuture.setCallback(new RequestCallback<EnterChatRoomResultData>() {

            @Override
            public void onException(Throwable exception) {
                LogUtils.logWithTag("test_match_log", "onException");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.logWithTag("test_match_log", "onFailed = " + code);
            }

            @Override
            public void onSuccess(EnterChatRoomResultData resultData) {
                // The callback can arrive after the screen has started closing, so the state is
                // checked again here.
                if (AudioMatchActivity.this.isDestroyed() || isFinishing()) {
                    return;
                }
                LogUtils.logWithTag("test_match_log", "onSuccess");
            }
        });
    }

    /**
     * Reacts to app events by id. 114 opens the private chat once a partner is known. 113 and 115
     * reset the invite label and toast the payload text when there is one. 112 shows the partner's
     * invite dialog and logs its exposure.
     */
    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
        switch (event.getId()) {
            case 114:
                if (partnerInfo != null) {
                    openP2PChat();
                }
                break;
            case 113:
                tvOpenMic.setText("邀请开黑");
                PlayloadInfo info = (PlayloadInfo) event.getValue();
                if (info != null) {
                    ToastHelper.showToast(this, info.getTxt());
                }
                break;
            case 115:
                tvOpenMic.setText("邀请开黑");
                info = (PlayloadInfo) event.getValue();
                if (info != null) {
                    ToastHelper.showToast(this, info.getTxt());
                }
                break;
            case 112:
                if (inviteDialog != null) {
                    inviteDialog.show();
                    HashMap<String, String> stat = new HashMap<>();
                    stat.put("user_id", UserManager.getInstance().getUserId());
                    if (partnerInfo != null) {
                        stat.put("c_user_id", partnerInfo.user_id);
                    }
                    if (QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo() != null) {
                        stat.put("game_info", QuickMatchManager.attach(AudioMatchActivity.this).getGameInfo().toString());
                    }
                    stat.put("chat_type", String.valueOf(chatType));
                    StatisticsReporter.logEventWithParams("pro_b_invite_alert_exposure", stat);
                }
                break;
        }
    }

    /**
     * Asks the server to team up with the partner in this match room; callers check partnerInfo
     * first because it is dereferenced here. On SUCCESS, joinRequested picks the outcome; code
     * 17024 opens the team-card dialog instead. Other codes change nothing on screen.
     */
    public void requestJoinTeam() {
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.getInstance().getToken());
            json.put("target_user_id", partnerInfo.user_id);
            json.put("room_id", matchRoomId);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            ApiClient.getInstance().service.inviteTeamJoin(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onFail(int code, String msg) {

                }

                @Override
                public void onSuccess(String body) {
                    BaseModel model = JsonUtils.fromJson(body, BaseModel.class);
                    if (model != null && model.getCode() == BaseBean.SUCCESS) {
                        // If this user initiated, or there is no partner, it shows the wait notice
                        // and relabels the button; otherwise the answering side opens the private
                        // chat.
                        if (joinRequested || partnerInfo == null) {
                            ToastHelper.showToast(AudioMatchActivity.this, "已成功使用开黑卡，请等待对方使用");
                            tvOpenMic.setText("已使用开黑卡");
                        } else {
                            openP2PChat();
                        }
                    } else if (model != null && model.getCode() == 17024) {
                        showOpenCardDialog(false, false, matchRoomId, "", partnerInfo.user_id, "", CardType.TEAM_CARD.getValue());
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Shows the partner from matchData.boy_info and joins its audio room as a match. If the screen
     * is finishing, it returns before storing partnerInfo, so the invite paths that check
     * partnerInfo do nothing.
     */
    public void bindPartnerInfo() {
        if (matchData != null) {
            AudioRoomMatchData.GrilInfoBean partnerInfo = matchData.boy_info;
            if (partnerInfo != null) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Glide.with(this).load(partnerInfo.avatar_url).apply(requestOptions).into(audioMatchAvatar);

                audioMatchName.setText(partnerInfo.nick_name);
            }
            if (partnerInfo != null) {
                this.partnerInfo = partnerInfo;
                // The partner's user_id fills both id slots of the room info, with the match's
                // server and IM room ids between them.
                AudioRoomInfo mineRoomInfo = new AudioRoomInfo(partnerInfo.user_id, matchData.room_id, matchData.im_room_id, partnerInfo.user_id, 2);
                mineRoomInfo.setMatch(true);
                TeamPlayHelper.joinAudioRoom(mineRoomInfo);
            }
        }
    }

    /**
     * Forwards the result to MPermission so it can call whichever method is annotated for code
     * 256.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Asks NERtc which permissions are still missing. An empty list goes straight to
     * onPermissionSuccess. Otherwise the list is copied into an array and requested through
     * MPermission, and the answer comes back through onRequestPermissionsResult to the methods
     * annotated with the same code.
     */
    public void requestPermissions(int requestCode) {
        List<String> mNeedRequestPermission = NERtc.checkPermission(mContext);
        if (mNeedRequestPermission.isEmpty()) {
            onPermissionSuccess();
        } else {
            String[] permission = new String[mNeedRequestPermission.size()];
            for (int i = 0; i < mNeedRequestPermission.size(); i++) {
                permission[i] = mNeedRequestPermission.get(i);
            }
            MPermission.with(this)
                    .setRequestCode(requestCode)
                    .permissions(permission)
                    .request();
        }
    }

    @OnMPermissionGranted(256)
    public void onPermissionSuccess() {
        fetchMatchData();

    }

    /**
     * Runs for both a denial and a never-ask-again answer: it toasts a warning and then ends the
     * call.
     */
    @Override
    @OnMPermissionNeverAskAgain(256)
    @OnMPermissionDenied(256)
    public void onBasicPermissionFailed() {
        Toast.makeText(mContext, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT).show();
        leaveRoom();
    }

    /**
     * Loads the match info for matchRoomId; a failed call toasts the message and ends the call. On
     * SUCCESS with data, it enters the IM room and gives the server room id to the invite dialog.
     * bindPartnerInfo runs even when the data is null, and then it does nothing.
     */
    public void fetchMatchData() {
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.getInstance().getToken());
            json.put("room_id", matchRoomId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            ApiClient.getInstance().service.getMatchRoomInfo(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onFail(int code, String msg) {
                    ToastHelper.showToast(AudioMatchActivity.this, msg);
                    leaveRoom();
                }

                @Override
                public void onSuccess(String body) {
                    AudioRoomMatchBean model = JsonUtils.fromJson(body, AudioRoomMatchBean.class);
                    if (model != null && model.getCode() == BaseBean.SUCCESS) {
                        matchData = model.data;
                        if (matchData != null) {
                            enterRoom();
                            if (inviteDialog != null) {
                                inviteDialog.setRoomId(matchData.room_id);
                            }
                        }
                        bindPartnerInfo();
                    }
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Unregistering the observer and clearing the handler stop room messages and timer ticks from
     * reaching the views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * true adds messageObserver and false removes it.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(messageObserver, register);
    }

    Observer<List<ChatRoomMessage>> messageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            handleRoomMessages(messages);
        }
    };

    /**
     * Ends the call and toasts the reason text for each message carrying a room action of subtype
     * 1, 3, 4 or 5; other messages are ignored.
     */
    private void handleRoomMessages(List<ChatRoomMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        } else {
            for (ChatRoomMessage message : messages) {
                if (message.getAttachment() instanceof RoomActionAttachment) {
                    RoomActionAttachment attachment = (RoomActionAttachment) message.getAttachment();
                    if (attachment != null) {
                        if (attachment.getSubtype() == 1 || attachment.getSubtype() == 3 || attachment.getSubtype() == 4 || attachment.getSubtype() == 5) {
                            leaveRoom();
                            ToastHelper.showToast(this, attachment.getReason_text());
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Tells the server this user left the audio room, with on_startup false. It then reports the
     * leave with a null result and closes the screen, whether the request succeeds or fails.
     */
    private void leaveRoom() {
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.getInstance().getToken());
            json.put("on_startup", false);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            ApiClient.getInstance().service.leaveAudioRoom(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onFail(int code, String msg) {
                    TeamPlayHelper.onLeaveResult(null);
                    finish();
                }

                @Override
                public void onSuccess(String body) {
                    TeamPlayHelper.onLeaveResult(null);
                    finish();
                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Sends the refuse-team-join request for this match room and ignores the response; the card
     * dialog's onDismiss calls it when no card was used.
     */
    public void notifyRoomLeft() {
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.getInstance().getToken());
            json.put("room_id", matchRoomId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            ApiClient.getInstance().service.refuseTeamJoin(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onFail(int code, String msg) {

                }

                @Override
                public void onSuccess(String body) {

                }
            });

        } catch (Exception e) {

        }
    }

    /**
     * Registers an RTC listener; when the channel is left, it opens the private chat with the
     * partner's id, the match room id, action true and a default session customization, then
     * closes this screen. The chat therefore opens from onLeaveChannel2, not directly from this
     * method.
     */
    private void openP2PChat() {
        RtcCallbackDispatcher.addListener(new RtcCallbackDispatcher.RtcListener() {
            @Override
            public void onLeaveChannel2(int code) {
                super.onLeaveChannel2(code);
                Intent intent = new Intent(AudioMatchActivity.this, P2PMessageActivity.class);
                intent.putExtra("account", partnerInfo.user_id);
                intent.putExtra("room_id", matchRoomId);
                intent.putExtra("action", true);
                intent.putExtra("customization", new DefaultP2PSessionCustomization());
                startActivity(intent);
                finish();
            }
        });
        TeamPlayHelper.onLeaveResult(null);
    }

    /**
     * Opens the team-card purchase dialog after resetting cardUsed. onConfirm, onSessionCreated
     * and onBuyResult each mark the card used, then branch like a successful join request. If the
     * dialog is dismissed with no card used and no request of this user's own, that counts as a
     * refusal: it sends notifyRoomLeft, shows a notice and sets cardUsed so this happens only
     * once.
     */
    private void showOpenCardDialog(boolean needSvip, boolean gotoOpenSvip, final String roomId, final String imRoomId, final String peerId, final String giftId, String cardFrom) {
        cardUsed = false;
        final BuyCoupleCardDialog svipDialog = BuyCoupleCardDialog.newInstance();
        svipDialog.setParams(needSvip, gotoOpenSvip, roomId, imRoomId, peerId, giftId, cardFrom);
        svipDialog.setListener(new BuyCoupleCardDialog.BuyCardListener() {
            @Override
            public void onError(String msg) {
                ToastHelper2.showText(msg);
            }

            @Override
            public void onConfirm() {
                cardUsed = true;
                if (joinRequested || partnerInfo == null) {
                    ToastHelper.showToast(AudioMatchActivity.this, "已成功使用开黑卡，请等待对方使用");
                    tvOpenMic.setText("已使用开黑卡");
                } else {
                    openP2PChat();
                }


            }


            @Override
            public void onSessionCreated(String cardFrom) {
                cardUsed = true;
                if (joinRequested || partnerInfo == null) {
                    ToastHelper.showToast(AudioMatchActivity.this, "已成功使用开黑卡，请等待对方使用");
                    tvOpenMic.setText("已使用开黑卡");
                } else {
                    openP2PChat();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onBuyResult(boolean isFreeCard, String cardFrom, BuyCoupleCardInfo cardInfo) {
                cardUsed = true;
                if (joinRequested || partnerInfo == null) {
                    ToastHelper.showToast(AudioMatchActivity.this, "已成功使用开黑卡，请等待对方使用");
                    tvOpenMic.setText("已使用开黑卡");
                } else {
                    openP2PChat();
                }
            }

            @Override
            public void onDismiss() {
                if (!cardUsed && !joinRequested) {
                    cardUsed = true;
                    notifyRoomLeft();
                    showMessage("你已拒绝此次开黑");
                }
            }


        });
        svipDialog.show(getSupportFragmentManager(), BuyCoupleCardDialog.class.getName());
    }
}
