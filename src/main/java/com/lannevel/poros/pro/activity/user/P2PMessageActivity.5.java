package com.lannevel.poros.pro.activity.user;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannevel.base.guideview.DimenUtil;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.util.StrUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.utils.ToastHelper2;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.DeclarationActivity;
import com.lannevel.poros.pro.activity.DeclarationDetailActivity;
import com.lannevel.poros.pro.activity.HalfDeclarationActivity;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.user.social.UserInfoViewModel;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.BoxKeyNumBean;
import com.lannevel.poros.pro.entity.CpLevelUpDetail;
import com.lannevel.poros.pro.entity.IMMessageImpl;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.P2PRankUpgradeAwardInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.fragment.cp.RiseCpLevelDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.QuickMatchManager;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserAccountManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.PermissionEventListener;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionGameListener;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateTestAttachment;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * One-to-one chat screen for the account in sessionId. It also receives game-invite, permission
 * and history-fetch callbacks through the interfaces it implements.
 */
public class P2PMessageActivity extends BaseMessageActivity implements SessionGameListener, PermissionEventListener, OnFetchHistoryListener {
    private ImageView floatingButton;
    private boolean isCpEnd;
    private RiseCpLevelDialog cpFragment;
    public TextView titleText;
    private ImageView avatarImage2;
    /**
     * Both values are passed to checkPermissionsThenRun as the action and are also used as the
     * MPermission request code, so the permission result comes back with the same number. Any
     * other action value falls through to onPermissionSuccess.
     */
    private static final int REQ_ENTER_ROOM_BASIC = 513;
    private static final int REQ_ENTER_ROOM_RECONNECT = 516;
    CpLevelUpdateTestAttachment cpLevelAttachment;
    private String cpStatusText;
    private LeaderInfo.User_info leaderUser;
    private String channel;
    private ImageView actionIcon;
    private TextView genderText;
    private TextView ageText;
    private TextView cityText;
    private TextView titleView;
    private String channel2;
    private List<MsgUserModel.Member> memberList;
    private RelativeLayout bottomLayout3;
    private MessageFragment messageFragment;
    private TextView commonGamesTextView;
    private TextView coinText;
    private TextView intimacyText;
    private MsgUserModel userModel;
    private UserInfoViewModel viewModel;
    private GuideBuilder guideView;
    private boolean guideShown = false;
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> list) {
            if (!list.contains(P2PMessageActivity.this.sessionId)) {
            }
        }
    };
    /**
     * Online-state changes for other contacts are ignored. Only a change set that includes this
     * session's account triggers a refresh.
     */
    private OnlineStateChangeObserver onlineStateObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> set) {
            if (!set.contains(P2PMessageActivity.this.sessionId)) {
                return;
            }
            refreshOnlineState();
        }
    };


    /**
     * Builds a fresh highlight guide around anchorView on every call. A null anchor shows nothing
     * and leaves guideView unchanged.
     */
    private void showPlayButtonGuide(View anchorView) {
        if (anchorView == null) return;
        guideView = new GuideBuilder();
        guideView.setTargetView(anchorView);
        guideView.setOverlayTarget(false);
        // Padding is given in dp and converted with dp2px so the highlight scales with screen
        // density. The highlight reaches 20dp above, 10dp below and 25dp to each side of the
        // anchor, with 10dp corners.
        guideView.setHighTargetPaddingBottom(DimenUtil.dp2px(getApplicationContext(), 10f));
        guideView.setHighTargetPaddingTop(DimenUtil.dp2px(getApplicationContext(), 20f));
        guideView.setHighTargetPaddingLeft(DimenUtil.dp2px(getApplicationContext(), 25f));
        guideView.setHighTargetPaddingRight(DimenUtil.dp2px(getApplicationContext(), 25f));
        guideView.setHighTargetCorner(DimenUtil.dp2px(getApplicationContext(), 10f));
        guideView.setAlpha(0x99);
        guideView.setHighTargetGraphStyle(0);
        guideView.setOnVisibilityChangedListener(new GuideBuilder.GuideListener() {
            @Override
            public void onDismiss() {
                // The shown flag is stored only on dismissal, not when the guide appears. Clearing
                // guideView drops the reference once the guide is gone.
                SpUtils.putBoolean("leader_file_user_account_data", "key_p2p_play_button_guide", true);
                guideView = null;
            }
            @Override
            public void onShown() {

            }
        });
        ImageGuideComponent buttonComp = new ImageGuideComponent(R.drawable.guide_tag_down, 4, 32, 0, 10);
        guideView.addComponent(buttonComp);
        ImageGuideComponent textComp = new ImageGuideComponent(R.drawable.guide_p2p_play_text, 4, 32, 0, 106);
        guideView.addComponent(textComp);
        guideView.createGuide().show(this);
    }

    private boolean isVisibleEnough(int visibility) {
        return androidx.core.a.a.b(visibility) >= 0.5;
    }

    /**
     * A null config leaves every view as it is. avatarImage2 is visible only when both game_test
     * and toast are true. When messageFragment is null, the fragment update is skipped but the
     * visibility rule still runs.
     */
    private void updateGameEnter(BoxKeyNumBean.Data cfg) {
        if (cfg == null) return;
        if (messageFragment != null)  {
            messageFragment.showGameEnter(cfg.getGame_test());
        }
        if (cfg.getGame_test()) {
            if (cfg.getToast()) {
                avatarImage2.setVisibility(View.VISIBLE);
            } else { avatarImage2.setVisibility(View.GONE); }
        } else {
            avatarImage2.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false for a null list. Returns true on the first member whose user id equals
     * sessionId.
     */
    private boolean containsSessionUser(List<MsgUserModel.Member> members) {
        if (members == null) return false;
        for (MsgUserModel.Member m : members) {
            if (StringUtils2.isEqual(sessionId, m.getUser_id())) return true;
        }
        return false;
    }

    /**
     * Aligns the floating button's top-right corner with actionIcon's top-right corner in window
     * coordinates. Example: display width 1080, icon x 960, width 80 gives right edge 1040 and
     * rightMargin 40. Call this only after actionIcon is laid out, because before layout its
     * location and width read as 0. The button's layout params must be MarginLayoutParams, or the
     * cast throws.
     */
    private void positionFloatingButton() {
        int[] location = new int[2];
        actionIcon.getLocationInWindow(location);
        ViewGroup.MarginLayoutParams moveLayoutParams = (ViewGroup.MarginLayoutParams) floatingButton.getLayoutParams();
        moveLayoutParams.topMargin = location[1];
        moveLayoutParams.rightMargin = ScreenUtil.getDisplayWidth() - (location[0] + actionIcon.getWidth());
        floatingButton.setLayoutParams(moveLayoutParams);
        floatingButton.setVisibility(View.VISIBLE);
    }

    /**
     * Accepts a group invite. Server code 0 opens GroupActivity for that group; any other code
     * shows the server message. Network errors are ignored. If building the JSON fails, the
     * exception is logged and no request is sent.
     */
    private void handleIncomingSpecial(String targetGroupId, String inviteUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserAccountManager.getInstance().getAccountToken());
            jsonObject.put("group_id", targetGroupId);
            jsonObject.put("invite_user_id", inviteUserId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.acceptGroupInvite(body).C(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    // The response can arrive after the screen has closed. Starting an activity or
                    // showing a toast from a finishing activity is skipped here.
                    if (isDestroyed() || isFinishing()) return;
                    BaseModel res = JsonUtils.fromJson(jsonResult, BaseModel.class);
                    if (res.getCode() == 0) {
                        Intent intent = new Intent(P2PMessageActivity.this, GroupActivity.class);
                        intent.putExtra("group_id", targetGroupId);
                        startActivity(intent);
                    } else {
                        ToastCompat.show2(P2PMessageActivity.this, res.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The intimacy text is read once, so the dialog and the exposure event carry the same value.
     * One dialog instance is reused across calls and gets new data before each show. If showing
     * throws, the error is logged and the exposure event is still sent.
     */
    private void showCpLevelUpDialog(P2PRankUpgradeAwardInfo rankUpgradeAwardInfo) {
        String intimacy = intimacyText.getText().toString();
        try {
            if (cpFragment == null) {
                cpFragment = RiseCpLevelDialog.newInstance();
            }
            cpFragment.setData(rankUpgradeAwardInfo, sessionId, this, avatarUrl, intimacy);
            cpFragment.s0(getSupportFragmentManager(), RiseCpLevelDialog.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("user_id", UserAccountManager.getInstance().getUserId());
        eventMap.put("c_user_id", sessionId);
        eventMap.put("event_time", String.valueOf(System.currentTimeMillis()));
        eventMap.put("rise_to", rankUpgradeAwardInfo.group_name);
        eventMap.put("intimacy", intimacy);
        StatisticsReporter.logEventWithParams("pro_b_exposure_popup_rise_cp_level", eventMap);
    }

    /**
     * Joins the team as an invitee (is_invite 1). On code 0 it opens TeamPlayActivity with
     * TEAM_ID. Otherwise the server message appears in a dialog that cannot be dismissed by back
     * or outside touch, only by its confirm button.
     */
    private void inviteToTeam(String teamId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserAccountManager.getInstance().getAccountToken());
            jsonObject.put("team_id", teamId);
            jsonObject.put("is_invite", 1);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.joinTeam(body).C(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    if (isDestroyed() || isFinishing()) return;
                    TeamPlayInfo teamInfo = JsonUtils.fromJson(jsonResult, TeamPlayInfo.class);
                    if (teamInfo.getCode() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TEAM_ID", teamId);
                        Intent intent = new Intent(P2PMessageActivity.this, TeamPlayActivity.class).putExtras(bundle);
                        startActivity(intent);
                    } else {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setContent(teamInfo.getMsg());
                        builder.setConfirmText("知道了");
                        builder.setCancelable(false);
                        builder.build().s0(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    }

                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A pending level-up attachment is shown once and then cleared, so a later call does not show
     * the same dialog again. The rank fetch runs whether or not an attachment was pending. It
     * waits 200 ms and is skipped if the activity is closing by then.
     */
    private void checkRankUpgradeAward() {
        if (cpLevelAttachment != null) {
            P2PRankUpgradeAwardInfo rankUpgradeAwardInfo = new P2PRankUpgradeAwardInfo();
            rankUpgradeAwardInfo.group_name = cpLevelAttachment.getGroup_name();
            // award_list arrives as a JSON string and is parsed into a list of award Info entries.
            rankUpgradeAwardInfo.award_list = (ArrayList) new Gson().fromJson(cpLevelAttachment.getAward_list(), new TypeToken<List<P2PRankUpgradeAwardInfo.Info>>(){}.getType());
            showCpLevelUpDialog(rankUpgradeAwardInfo);
            cpLevelAttachment = null;
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed() && !isFinishing()) {
                    fetchP2PRankInfo();
                }
            }
        }, 200);
    }

    /**
     * Repeated taps within the fast-click window are dropped before any request is made.
     */
    private void checkDeclarationEligibility() {
        if (ClickUtils.isFastClick()) return;
        requestCpLevelUpDetail();
    }


    private void showDeclarationLevel(int level) {
        requestHalfDeclaration(level);
    }

    /**
     * Same as startWithSource with an empty source_from.
     */
    public static void startWithCustomization(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from) {
        startWithSource(ctx, account, custom, anchor, from, "");
    }

    /**
     * CLEAR_TOP with SINGLE_TOP makes an existing instance at the top of the stack receive this
     * intent instead of a second copy opening. The anchor extra is set only when an anchor is
     * given.
     */
    public static void startWithSource(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from, String sourceFrom) {
        Intent i = new Intent();
        i.putExtra("account", account);
        i.putExtra("p2p_chat_from", from);
        i.putExtra("source_from", sourceFrom);
        i.putExtra("customization", custom);
        if (anchor != null) {
            i.putExtra("anchor", anchor);
        }
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * Pass true to register and false to unregister. Calls must be paired so observers do not
     * outlive the activity. The online-state listener is gated on enableOnlineState in both
     * directions, so register and unregister stay symmetric.
     */
    private void registerObservers(boolean add) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeCustomNotification(customNotificationObserver, add);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, add);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, add);
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, add);
        }
    }

    /**
     * When permission is granted, a game invite goes to this session. Otherwise only a toast is
     * shown and nothing is sent.
     */
    private void onAudioPermissionResult(Boolean isGranted) throws Throwable {
        if (isGranted) {
            viewModel.inviteGame(sessionId);
        } else {
            ToastUtils.t("音视频通话所需权限未全部授权，部分功能可能无法正常运行！");
        }
    }

    /**
     * Adds a master extra. This entry sets neither anchor nor source_from.
     */
    public static void startWithMaster(Context ctx, String account, String master, SessionCustomization custom, IMMessage anchor, String from) {
        Intent i = new Intent();
        i.putExtra("account", account);
        i.putExtra("customization", custom);
        i.putExtra("master", master);
        i.putExtra("p2p_chat_from", from);
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * Asks whether this pair can level up. With level_swear true it opens the detail page, but
     * only once leaderUser is known, because the nickname comes from it. Otherwise it opens the
     * declaration page and logs a click event. An unparseable response is ignored, and on any
     * non-zero code the server message is toasted when present.
     */
    private void requestCpLevelUpDetail() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserAccountManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id", sessionId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getCpLevelUpDetail(body).C(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(jsonResult, CpLevelUpDetail.class);
                    if (cpLevelUpDetail == null) return;
                    if (cpLevelUpDetail.getCode() == 0) {
                        CpLevelUpDetail.DataBean cpLevelUpData = cpLevelUpDetail.getData();
                        if (cpLevelUpData != null) {
                            Intent intent;
                            if (cpLevelUpData.isLevel_swear()) {
                                if (leaderUser != null) {
                                    Bundle bundle = new Bundle();
                                    // The intimacy extra is omitted when intimacyText is null.
                                    bundle.putString("female_user_id", sessionId);
                                    bundle.putString("female_user_head", avatarUrl);
                                    bundle.putString("female_user_name", leaderUser.getNick_name());
                                    bundle.putString("rise_to", channel);
                                    if (intimacyText != null) {
                                        bundle.putString("intimacy", intimacyText.getText().toString());
                                    }
                                    intent = new Intent(P2PMessageActivity.this, DeclarationDetailActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            } else {
                                intent = new Intent(P2PMessageActivity.this, DeclarationActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("session_id", sessionId);
                                bundle.putString("target_user_head", avatarUrl);
                                bundle.putString("rise_to", channel);
                                if (intimacyText != null) {
                                    bundle.putString("intimacy", intimacyText.getText().toString());
                                }
                                intent.putExtras(bundle);
                                startActivity(intent);
                                HashMap<String, String> eventMap = new HashMap<>();
                                eventMap.put("user_id", UserAccountManager.getInstance().getUserId());
                                eventMap.put("c_user_id", sessionId);
                                eventMap.put("event_time", System.currentTimeMillis() + "");
                                eventMap.put("rise_to", channel);

                                eventMap.put("intimacy", intimacyText.getText().toString());
                                StatisticsReporter.logEventWithParams("pro_b_button_rise_cp_level", eventMap);
                            }
                        }

                    } else if(cpLevelUpDetail.getCode()==20463){
                        String s = cpLevelUpDetail.getMsg();
                        if(StringUtils2.isNotBlank(s)){
                            Toast.makeText(AppContextHolder.getContext(), s, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String title = cpLevelUpDetail.getMsg();
                        if(StrUtils.isNotEmpty(title) ){
                            Toast.makeText(AppContextHolder.getContext(), title, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Starts the chat with a list of accounts instead of a single account extra.
     */
    public static void startWithAccounts(Context ctx, ArrayList<String> accounts, SessionCustomization custom, String from) {
        Intent i = new Intent();
        i.putExtra("accounts", accounts);
        i.putExtra("customization", custom);
        i.putExtra("p2p_chat_from", from);
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    /**
     * Same endpoint as requestCpLevelUpDetail, with a level added as a string (level 3 is sent as
     * "3"). The level is also passed to the next page as an int.
     */
    private void requestHalfDeclaration(int level) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserAccountManager.getInstance().getAccountToken());
            jsonObject.put("male_user_id", sessionId);
            jsonObject.put("level", "" + level);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getCpLevelUpDetail(body).C(new ResponseCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    CpLevelUpDetail cpLevelUpDetail = JsonUtils.fromJson(jsonResult, CpLevelUpDetail.class);
                    if (cpLevelUpDetail == null) return;
                    if (cpLevelUpDetail.getCode() == 0) {
                        CpLevelUpDetail.DataBean cpLevelUpData = cpLevelUpDetail.getData();
                        boolean level_swear = cpLevelUpData.isLevel_swear();
                        Bundle bundle = new Bundle();
                        bundle.putString("female_user_id", sessionId);
                        if (userModel != null) {
                            // Avatar and nickname are added only when userModel has already
                            // loaded.
                            bundle.putString("female_user_head", userModel.getData().getAvatar_url());
                            bundle.putString("female_user_name", userModel.getData().getNick_name());
                        }
                        bundle.putInt("level", level);
                        if (level_swear) {
                            //宣誓详情页
                            bundle.putString("intimacy", intimacyText.getText().toString());
                            Intent intent = new Intent(P2PMessageActivity.this, DeclarationDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // 半宣誓页
                            Intent intent = new Intent(P2PMessageActivity.this, HalfDeclarationActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        String title = cpLevelUpDetail.getMsg();
                        if(StringUtils2.isNotBlank(title) ){
                            ToastHelper2.showText(cpLevelUpDetail.getMsg());
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {}
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Toggles between 1 line and 5 lines. Any current value other than 1 is treated as expanded
     * and collapses to 1. Bounds must be set by hand because setCompoundDrawables draws nothing
     * for a drawable with empty bounds.
     */
    private void toggleDescriptionExpanded(View anchor) {
        int lines = this.commonGamesTextView.getMaxLines();
        this.commonGamesTextView.setMaxLines(lines == 1 ? 5 : 1);
        Drawable startDrawable = getDrawable(lines == 1 ? R.drawable.arrow_up : R.drawable.arrow_down);
        startDrawable.setBounds(0, 0, startDrawable.getMinimumWidth(), startDrawable.getMinimumHeight());
        this.coinText.setCompoundDrawables(null, null, startDrawable, null);
        this.coinText.setText(lines == 1 ? "收起" : "展开");
    }

    /**
     * Every observer is bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    private void observeViewModel() {
        this.viewModel.getUserCenterInfo().f(this, this::openUserInfoSetting);
        this.viewModel.getBoxKeyData().f(this, this::updateBoxKeyNum);
        this.viewModel.getSmallGameTeam().f(this, this::handleGameTeamResult);
        this.viewModel.getTaskVideoData().f(this, this::handleTaskVideo);
        this.viewModel.getCountdownSeconds().f(this, this::onCountdownUpdate);
        PorosApplication.instance.getViewModel(g.g.b.b.a.class).g().f(this, new Observer<Object>() {
            @Override
            public void onChanged(Object data) {
                onEnterRoomClicked();
            }
        });
    }


    /**
     * Iterates over a copy, so changes to the caller's list during handling do not affect the
     * loop. Only the first message with a gift attachment is examined. Its gift is handled only if
     * that message is unread, and the loop stops there either way.
     */
    private void handleGiftMessages(List<IMMessage> list) {
        if (list == null) return;
        List<IMMessage> message_data_list = new ArrayList<>();
        message_data_list.addAll(deepCopyList(list));
        for (IMMessage message : message_data_list) {
            if (message.getAttachment() instanceof GiftAttachment) {
                if (((IMMessageImpl) message).isGift_unread()) {
                    GiftAttachment attachment = (GiftAttachment) message.getAttachment();
                    handleGiftAttachment(attachment);
                }
                break;
            }
        }
    }

    /**
     * Adds NEW_TASK so it can be started from a Context that is not an Activity.
     */
    public static void startWithAnchor(Context ctx, String account, SessionCustomization custom, IMMessage anchor, String from) {
        Intent i = new Intent();
        i.putExtra("account", account);
        i.putExtra("p2p_chat_from", from);
        i.putExtra("customization", custom);
        if (anchor != null) {
            i.putExtra("anchor", anchor);
        }
        i.setClass(ctx, P2PMessageActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    private void showSuperCpSettings() {
        QuickMatchManager.getInstance(this).onRoomLeft();
    }

    /**
     * is_super_cp is reported as the negation of isCpEnd.
     */
    private void trackSuperCpActivation() {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("c_user_id", sessionId);
        eventMap.put("is_super_cp", String.valueOf(!isCpEnd));
        StatisticsReporter.logEventWithParams("pro_b_activation_super_cp_click", eventMap);
    }

    /**
     * False when the user has turned off notifications for the app.
     */
    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(P2PMessageActivity.this).areNotificationsEnabled();
    }

    /**
     * Stores the channel in channel2 before logging. is_super_cp is reported as isCpEnd itself.
     */
    private void trackSuperCpNavExposure(String channel) {
        channel2 = channel;
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("c_user_id", sessionId);
        eventMap.put("channel", channel);
        eventMap.put("is_super_cp", String.valueOf(isCpEnd));
        StatisticsReporter.logEventWithParams("pro_b_super_cp_nav_exposure", eventMap);
    }

    // 检查当前操作所须要的权限是否已被用户授权
    private void checkPermissionsThenRun(int action) {
        // With no missing permission, the action runs at once. Otherwise only the missing
        // permissions are requested, with the action as request code so the result can be routed
        // back to it.
        List<String> permissions = NERtc.checkPermission(this); // 按具体的场景检测所需权限是否已被授权
        if (permissions.isEmpty()) {
            // 已经有权限
            if (action == REQ_ENTER_ROOM_BASIC) {
                onBasicPermissionSuccess();
            } else if (action == REQ_ENTER_ROOM_RECONNECT) {
                onReconnectPermissionSuccess();
            } else {
                onPermissionSuccess();
            }
        } else {
            // 请求权限
            String[] permissionArray = new String[permissions.size()];
            for (int i = 0; i < permissions.size(); i++) {
                permissionArray[i] = permissions.get(i);
            }
            // 权限请求
            MPermission.with(this).setRequestCode(action).permissions(permissionArray).request();
        }
    }

}
